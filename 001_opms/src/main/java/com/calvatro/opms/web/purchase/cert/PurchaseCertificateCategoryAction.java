/*
 * Serves REST endpoints that link certificate configs to product categories and reads the merchant
 * category tree through ProductCategoryFacade. The read endpoints hand their query arguments
 * straight to the manage service and wrap what it returns. Both add and listNodes ask for merchant
 * root categories of type 1 and use category data only when exactly one root comes back. add uses
 * that data to drop categories whose isLeaves is 2, then writes one row per remaining category.
 * listNodes turns the same data into a tree, and delete removes every row that carries a given
 * certificateId.
 */
package com.calvatro.opms.web.purchase.cert;

import com.calvatro.db.query.PageVO;
import com.calvatro.opms.business.facade.ProductCategoryFacade;
import com.calvatro.opms.business.manage.purchase.cert.PurchaseCertificateCategoryManage;
import com.calvatro.opms.model.dto.purchase.cert.PurchaseCertificateCategoryDTO;
import com.calvatro.opms.model.vo.purchase.cert.PurchaseCertificateCategoryVO;
import com.calvatro.opms.model.vo.purchase.cert.TreeNode;
import com.calvatro.project.model.vo.ListResult;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.PageResult;
import com.calvatro.project.model.vo.Result;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.controller.BaseController;
import com.calvatro.project.support.base.db.Q;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import net.sf.json.JSONArray;

import ody.soa.product.request.CategoryListAllCategoryRequest;
import ody.soa.product.request.CategoryListRootCategoryRequest;
import ody.soa.product.response.CategoryListAllCategoryResponse;
import ody.soa.product.response.CategoryListRootCategoryResponse;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api
@RequestMapping(value = "purchaseCertificateCategory")
@RestController
public class PurchaseCertificateCategoryAction extends BaseController {
    @Resource
    private PurchaseCertificateCategoryManage service;

    @Resource
    private ProductCategoryFacade productCategoryFacade;

    /**
     * 分页查询
     *
     * @return PageResult
     */
    @ApiOperation(value = "分页查询", notes = "{\"filters\":{\"key1\":value1, \"key2\":value2}}")
    @PostMapping("/listPage")
    public PageResult<PurchaseCertificateCategoryVO> listPage(@RequestBody PageQueryArgs args) {
        // Paging, filtering and counting all happen in the service; this method only wraps the
        // page it gets back.
        PageVO<PurchaseCertificateCategoryVO> vo = service.listPage(args);
        return PageResult.ok(vo);
    }

    /**
     * 列表查询
     *
     * @return ListResult
     */
    @ApiOperation(value = "列表查询", notes = "{\"filters\":{\"key1\":value1, \"key2\":value2}}")
    @PostMapping("/list")
    public ListResult<PurchaseCertificateCategoryVO> list(@RequestBody QueryArgs args) {
        List<PurchaseCertificateCategoryVO> vo = service.list(args);
        return ListResult.ok(vo);
    }

    /**
     * 查询
     *
     * @return ObjectResult
     */
    @ApiOperation(value = "查询")
    @GetMapping("/get")
    public ObjectResult<PurchaseCertificateCategoryVO> getById(@RequestParam("id") Long id) {
        return ObjectResult.ok(service.getById(id));
    }

    /**
     * 添加
     *
     * @param u
     * @return Result
     */
    @ApiOperation(value = "添加")
    @PostMapping("/add")
    public Result add(@RequestBody @Valid PurchaseCertificateCategoryDTO u) throws Exception {
        notNull(u);
        //去除isLeaves为2的类目
        List<Long> cateIds=u.getCategorysId();
        // list starts empty, so when the root lookup does not give exactly one root, no category
        // matches below and every requested id is kept.
        CategoryListAllCategoryRequest cate = new CategoryListAllCategoryRequest();
        CategoryListRootCategoryRequest rootCate = new CategoryListRootCategoryRequest();
        List<CategoryListAllCategoryResponse> list = new ArrayList<>();
        // The same type value is used in listNodes; change both together so add filters against
        // the same tree the client is shown.
        rootCate.setType(1);
        List<CategoryListRootCategoryResponse> root = productCategoryFacade.queryMerchantProductRootCategory(rootCate);
        // Categories are only loaded when exactly one merchant root category comes back; with zero
        // or several roots, list stays empty.
        if (root.size() == 1) {
            cate.setFirstCategoryId(root.get(0).getId());
            list = productCategoryFacade.queryAllCategorys(cate);
        }
        // Removes in place from the DTO's own list, by index. After a removal, j is stepped back
        // so the element that shifted into slot j is checked next, and break stops the inner scan.
        // Example: [5,7,9] where 7 has isLeaves 2 becomes [5,9] at j=1, j drops to 0, the loop
        // raises it to 1, and 9 is checked. A null getCategorysId would throw here on size().
        for(int j=0;j<cateIds.size();j++){
            for(int i=0;i<list.size();i++){
                // Compared through longValue because == on two Long objects compares references,
                // not values.
                if(cateIds.get(j).longValue()==list.get(i).getId().longValue()){
                    if(list.get(i).getIsLeaves()==2){
                        cateIds.remove(j);
                        j--;
                        break;
                    }
                }
            }
        }
        // The same DTO is reused, with only categoryId overwritten before each add. An empty id
        // list adds nothing and still returns OK.
        for (Long cateId : cateIds) {
            u.setCategoryId(cateId);
            service.addWithTx(u);
        }
        return Result.OK;
    }


    /**
     * 修改
     *
     * @param u
     * @return Result
     */
    @ApiOperation(value = "修改")
    @PostMapping("/update")
    public Result update(@RequestBody @Valid PurchaseCertificateCategoryDTO u) throws Exception {
        notNull(u);
        fieldNotNull(u, "id");
        List<Long> cateIds = u.getCategorysId();
        // Each pass writes u with the current categoryId, so the calls differ only in that field.
        for (Long cateId : cateIds) {
            u.setCategoryId(cateId);
            service.updateWithTx(u);
        }
        // This call runs after the loop. At that point u holds the last categoryId from the loop,
        // or the request's own categoryId if the list was empty.
        service.updateWithTx(u);
        return Result.OK;
    }

    /**
     * 删除
     *
     * @param certificateId
     * @return Result
     */
    @ApiOperation(value = "删除")
    @PostMapping("/delete")
    public Result delete(@RequestBody Long certificateId) throws Exception {
        // The body is a bare Long. Every row whose certificateId matches is deleted one at a time
        // by its own id, and if nothing matches, nothing is deleted and OK is still returned.
        List<PurchaseCertificateCategoryVO> vo = service.list(new Q().eq("certificateId", certificateId));
        for (PurchaseCertificateCategoryVO purchaseCertificateCategoryVO : vo) {
            service.deleteWithTx(purchaseCertificateCategoryVO.getId());
        }
        return Result.OK;
    }

    /**
     * Builds a flat TreeNode list (id, name as label, parentId) from all categories under the
     * single merchant root, then lets service.treeMenuList nest it, starting from parent id 0L.
     */
    @ApiOperation(value = "查询子结点")
    @GetMapping("/listNodes")
    public ObjectResult<JSONArray> listNodes() throws Exception {
        // data stays null, and the result carries null, unless exactly one root category is found.
        JSONArray data = null;
        CategoryListAllCategoryRequest cate = new CategoryListAllCategoryRequest();
        CategoryListRootCategoryRequest rootCate = new CategoryListRootCategoryRequest();
        rootCate.setType(1);
        List<CategoryListRootCategoryResponse> root = productCategoryFacade.queryMerchantProductRootCategory(rootCate);
        if (root.size() == 1) {
            cate.setFirstCategoryId(root.get(0).getId());
            List<CategoryListAllCategoryResponse> list = productCategoryFacade.queryAllCategorys(cate);
            List<TreeNode> nodeList = new ArrayList<>();
            for (CategoryListAllCategoryResponse cateDto : list) {
                TreeNode node = new TreeNode();
                node.setId(cateDto.getId());
                node.setLabel(cateDto.getName());
                node.setParentId(cateDto.getParentId());
                nodeList.add(node);
            }
            // JSONArray.fromObject turns each TreeNode bean into a JSON object built from its
            // getters, and that is the form treeMenuList receives.
            JSONArray array = JSONArray.fromObject(nodeList);
            data = service.treeMenuList(array, 0L);
            // Prints the whole tree to standard output on every call.
            System.out.println("所有商品类目结点" + data);
        }
        return ObjectResult.ok(data);
    }

}
