/*
 * Serves REST endpoints for certificates attached to purchase order products: paging, listing,
 * get, add, full update and delete, all through the service. Partial updates name the exact fields
 * to write. One sets the certificate code, file and dates, one clears only the uploaded file, and
 * two set the audit status for a list of items. In the audit updates the controller stamps each
 * item with the current user's name and id and with one shared timestamp before the batch write.
 */
package com.calvatro.opms.web.purchase.cert;

import com.calvatro.db.query.PageVO;
import com.calvatro.opms.business.facade.ProductCategoryFacade;
import com.calvatro.opms.business.manage.purchase.cert.PurchaseOrderProductCertificateService;
import com.calvatro.opms.model.dto.purchase.cert.PurchaseOrderProductCertificateDTO;
import com.calvatro.opms.model.vo.purchase.cert.PurchaseOrderProductCertificateVO;
import com.calvatro.project.model.vo.ListResult;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.PageResult;
import com.calvatro.project.model.vo.Result;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.controller.BaseController;
import com.calvatro.project.util.ValidUtils;
import com.calvatro.user.client.api.UserContainer;
import com.calvatro.user.client.model.dto.UserInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "采购单-资质证书")
@RequestMapping(value = "purchaseOrderProductCertificate")
@RestController
public class PurchaseOrderProductCertificateAction extends BaseController {
    @Resource
   private PurchaseOrderProductCertificateService service;

    @Resource
    private ProductCategoryFacade productCategoryFacade;
    /**
     * 分页查询
     *
     * @return PageResult
     */
    @ApiOperation(value = "分页查询", notes = "{\"filters\":{\"key1\":value1, \"key2\":value2}}")
    @PostMapping("/listPage")
    public PageResult<PurchaseOrderProductCertificateVO> listPage(@RequestBody PageQueryArgs args) {
        PageVO<PurchaseOrderProductCertificateVO> vo = service.listPage(args);
        return PageResult.ok(vo);
    }

    /**
     * 列表查询
     *
     * @return ListResult
     */
    @ApiOperation(value = "列表查询", notes = "{\"filters\":{\"key1\":value1, \"key2\":value2}}")
    @PostMapping("/list")
    public ListResult<PurchaseOrderProductCertificateVO> list(@RequestBody QueryArgs args) {
        List<PurchaseOrderProductCertificateVO> vo = service.list(args);
        return ListResult.ok(vo);
    }

    /**
     * 修改证书信息
     * @param u
     * @return
     */
    @ApiOperation(value = "修改证书信息")
    @PostMapping("/updateCertificateInfo")
    public Result updateCertificateInfo(@RequestBody @Valid PurchaseOrderProductCertificateDTO u) throws Exception {
        notNull(u);
        fieldNotNull(u, "id");
         // Only the listed fields are written from u; any other values in the request are not
         // saved by this call.
         service.updateFieldsByIdWithTx(u, "id", "certificateCode", "certificateUrl", "certificateUrlName","certificateStartDate", "certificateEndDate");
        return Result.OK;
    }

    /**
     * 删除证书信息
     * @param u
     * @return
     */
    @ApiOperation(value = "删除证书信息")
    @PostMapping("/deleteCertificateInfo")
    public Result deleteCertificateInfo(@RequestBody PurchaseOrderProductCertificateDTO u) throws Exception {
        notNull(u);
        fieldNotNull(u, "id");
        // The record stays in place; only the file URL and its name are set to null, and only
        // those two fields are written.
        u.setCertificateUrl(null);
        u.setCertificateUrlName(null);
        service.updateFieldsByIdWithTx(u, "certificateUrl", "certificateUrlName");
        return Result.OK;
    }

    /**
     * 更新审核状态
     * @param vo
     * @return
     */
    @ApiOperation(value = "更新审核状态")
    @PostMapping("/updateAuditorStatus")
    public Result updateAuditorStatus(@RequestBody PurchaseOrderProductCertificateDTO vo) throws Exception {
        notNull(vo);
        // The items to audit come from the nested list inside the request DTO; none of the outer
        // DTO's own fields are used.
        List<PurchaseOrderProductCertificateDTO> list=vo.getList();
        notEmpty(list);
        // Created once, so every item in the call gets the same audit time.
        Date auditDate=new Date();
        UserInfo user = UserContainer.getUserInfo();
        // Each item must carry an id and an auditorStatus. Those checks and the auditor stamping
        // happen item by item, before the single batch write.
        for(PurchaseOrderProductCertificateDTO dto:list){
            if(dto.getId()==null){
                ValidUtils.throwError("id不能为空");
            }
            if(dto.getAuditorStatus()==null){
                ValidUtils.throwError("审核状态不能为空");
            }
            dto.setAuditor(user.getUsername());
            dto.setAuditorDate(auditDate);
            // The user id is stored as its decimal string form.
            dto.setAuditorId(String.valueOf(user.getUserId()));
        }
        service.batchUpdateFieldsByIdWithTx(list, "id", "auditorStatus", "auditorDate","auditor","auditorId");
        return Result.OK;
    }

    /**
     * 批量修改证书信息
     * @param u
     * @return
     */
    @ApiOperation(value = "批量修改证书信息")
    @PostMapping("/batchUpdateCertificateInfo")
    public Result batchUpdateCertificateInfo(@RequestBody List<PurchaseOrderProductCertificateDTO> u) throws Exception {
        notNull(u);
       // Only the certificate file, code and date fields are written. This method checks the list
       // for null but, unlike the audit endpoints, does not reject an empty list.
       service.batchUpdateFieldsByIdWithTx(u, "certificateUrl", "certificateUrlName", "certificateCode", "certificateCode","certificateStartDate", "certificateEndDate");
        return Result.OK;
    }


    /**
     * 批量更新审核状态
     * @param list
     * @return
     */
    @ApiOperation(value = "批量更新审核状态")
    @PostMapping("/batchUpdateAuditorStatus")
    public Result batchUpdateAuditorStatus(@RequestBody List<PurchaseOrderProductCertificateDTO> list) throws Exception {
        // Works like updateAuditorStatus, except that the request body itself is the list of
        // items.
        notNull(list);
        notEmpty(list);
        Date auditDate=new Date();
        UserInfo user = UserContainer.getUserInfo();
        for(PurchaseOrderProductCertificateDTO dto:list){
            if(dto.getId()==null){
                ValidUtils.throwError("id不能为空");
            }
             if(dto.getAuditorStatus()==null){
                ValidUtils.throwError("审核状态不能为空");
            }
            dto.setAuditor(user.getUsername());
            dto.setAuditorDate(auditDate);
            dto.setAuditorId(String.valueOf(user.getUserId()));
        }
        service.batchUpdateFieldsByIdWithTx(list, "id","auditorStatus", "auditorDate","auditor","auditorId");
        return Result.OK;
    }
    

    /**
     * 查询
     *
     * @return ObjectResult
     */
    @ApiOperation(value = "查询")
    @GetMapping("/get")
    public ObjectResult<PurchaseOrderProductCertificateVO> getById(@RequestParam("id")Long id) {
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
    public ObjectResult<Long> add(@RequestBody @Valid PurchaseOrderProductCertificateDTO u) throws Exception {
        notNull(u);
        // Beyond @Valid and the null check, no further checks are made before the insert, and the
        // Long that addWithTx returns is passed back.
        return ObjectResult.ok(service.addWithTx(u));
    }


    /**
     * 修改
     *
     * @param u
     * @return Result
     */
    @ApiOperation(value = "修改")
    @PostMapping("/update")
    public Result update(@RequestBody @Valid PurchaseOrderProductCertificateDTO u) throws Exception {
        notNull(u);
        fieldNotNull(u, "id");
        // Writes the whole DTO through updateWithTx, unlike the field-limited updates above.
        service.updateWithTx(u);
        return Result.OK;
    }

    /**
     * 删除
     *
     * @param ids
     * @return Result
     */
    @ApiOperation(value = "删除")
    @PostMapping("/delete")
    public Result delete(@RequestBody Long[] ids) throws Exception {
        notNull(ids);
        service.deletesWithTx(ids);
        return Result.OK;
    }

}
