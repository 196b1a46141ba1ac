/*
 * Serves category queries under productCategory. Two endpoints resolve the root categories from
 * ProductCategoryFacade, take the first one and return its direct children, using the posted DTO
 * as the filter with its parentId overwritten. The first endpoint uses a merchant-scoped lookup
 * instead when a merchant id is given. A third endpoint returns a page built from a JSON array
 * held in the class, with no facade call.
 */
package com.calvatro.opms.web.common.query;

import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.ProductCategoryFacade;
import com.calvatro.opms.model.client.ProductCategoryDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.page.PageResult;

import java.util.ArrayList;
import java.util.List;

import ody.soa.product.request.CategoryListRootCategoryRequest;
import ody.soa.product.response.CategoryListRootCategoryResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("productCategory")
public class QryCategoryAction extends BaseAction {
    @Autowired
    ProductCategoryFacade productCategoryFacade;

    @PostMapping("/queryFirLevelCategoryList")
    @ResponseBody
    public Object queryFirLevelCategoryList(@RequestBody ProductCategoryDTO categoryDTO){

        // A merchant id switches to the merchant-scoped lookup; a DTO without one falls through to
        // the children of the first root.
        if (categoryDTO != null && categoryDTO.getMerchantId() != null) {
            return returnSuccess(productCategoryFacade.queryCategoryListByMerchantId(categoryDTO));
        }
        return returnSuccess(getTemperature(categoryDTO));
    }

    /**
     * 获取商品的产类树信息
     * @param vo
     * @return
     */
    @PostMapping("/getProductCategoryTreeByFullPathId")
    @ResponseBody
    public Object getProductCategoryTreeByFullPathId(@RequestBody ProductCategoryDTO vo) {
        // Despite the endpoint name, this returns the children of the first root, with vo as the
        // filter, the same path the first endpoint takes without a merchant id.
        List<ProductCategoryDTO> subCategoryList=this.getTemperature(vo);
        return returnSuccess(subCategoryList);
    }

    @PostMapping("/getProductInfo")
    @ResponseBody
    public Object getProductInfoList(@RequestBody PageRequestVO<ProductCategoryDTO> vo){
        // The result does not depend on the request's page number, page size or filter; every call
        // returns the same entries.
        PageResult<ProductCategoryDTO> productInfo = getTemperatureInfo(vo);
        return returnSuccess(productInfo);
    }
    /**
     * 查询根类目，再查询第一个根类目下的子类目列表；
     * 无根类目时抛出业务异常
     * @param categoryDTO
     * @return
     */
    private List<ProductCategoryDTO> getTemperature(ProductCategoryDTO categoryDTO) {
        // The type is 1 on every call, and the facade answers with the root categories for that
        // type.
        CategoryListRootCategoryRequest categoryInDTO=new CategoryListRootCategoryRequest();
        categoryInDTO.setType(1);
        List<CategoryListRootCategoryResponse> responseDTO = productCategoryFacade.queryMerchantProductRootCategory(categoryInDTO);
        // Only the first root is used: with roots of ids 10 and 20, parentId becomes 10 and only
        // the children of 10 come back. The caller's DTO is changed in place, because its parentId
        // is overwritten. A null or empty root list raises business exception 160328 instead of
        // returning an empty list.
        if (responseDTO != null && !responseDTO.isEmpty()) {
            categoryDTO.setParentId(responseDTO.get(0).getId());
            return productCategoryFacade.queryMerchantProductChildrenCategoryList(categoryDTO);
        } else
            throw OdyExceptionFactory.businessException("160328");
    }
    private PageResult<ProductCategoryDTO> getTemperatureInfo(PageRequestVO<ProductCategoryDTO> categoryDTO) {
        PageResult<ProductCategoryDTO> pageResult=new PageResult<>();
        String test="[{\"mpId\":269028,\"mpCode\":\"112403\",\"mpName\":\"ccoop电动牙刷粉色刷柄/KP6020\",\"categoryId\":10003970,\"categoryNodeName\":\"待分配\",\"mpUnit\":\"个\",\"mpPrice\":151.05," +
                "\"mpPriceWithoutTax\":129.10,\"mpTax\":17.00,\"mpStandard\":\"1*1\",\"mpStock\":0.0000,\"brandName\":\"酷铺\",\"barcode\":\"6928128300403\",\"barcodeId\":null},{\"mpId\":269029,\"mpCode\":" +
                "\"112402\",\"mpName\":\"ccoop电动牙刷白色刷柄/KP6010\",\"categoryId\":10001008,\"categoryNodeName\":\"成人电动牙刷\",\"mpUnit\":\"个\",\"mpPrice\":162.86,\"mpPricewithoutTax\":139.20," +
                "\"mpTax\":17.00,\"mpStandard\":\"1*1\",\"mpStock\":0.0000,\"brandName\":\"酷铺\",\"barcode\":\"6928128300397\",\"barcodeId\":null},{\"mpId\":269030,\"mpCode\":\"112401\"," +
                "\"mpName\":\"ccoop剃须刀蓝色刀架/KP395\",\"categoryId\":10001022,\"categoryNodeName\":\"男用刀架\",\"mpUnit\":\"个\",\"mpPrice\":41.48,\"mpPricewithoutTax\":35.45," +
                "\"mpTax\":17.00,\"mpStandard\":\"1*1\",\"mpStock\":0.0000,\"brandName\":\"酷铺\",\"barcode\":\"6928128300380\",\"barcodeId\":null},{\"mpId\":269032,\"mpCode\":\"110256\"," +
                "\"mpName\":\"ccoop保温杯250ml\",\"categoryId\":10003393,\"categoryNodeName\":\"女童短内裤单条装\",\"mpUnit\":\"个\",\"mpPrice\":35.60,\"mpPricewithoutTax\":30.42,\"mpTax\":17.00," +
                "\"mpStandard\":\"1\",\"mpStock\":0.0000,\"brandName\":\"酷铺\",\"barcode\":\"6933799200792\",\"barcodeId\":null},{\"mpId\":269033,\"mpCode\":\"110255\"," +
                "\"mpName\":\"ccoop保温杯380ml\",\"categoryId\":10001055,\"categoryNodeName\":\"欧美进口饼干点心\",\"mpUnit\":\"个\",\"mpPrice\":44.00,\"mpPricewithoutTax\":37.60,\"mpTax\":17.00," +
                "\"mpStandard\":\"1\",\"mpStock\":0.0000,\"brandName\":\"酷铺\",\"barcode\":\"6933799200808\",\"barcodeId\":null},{\"mpId\":276419,\"mpCode\":\"111308\"," +
                "\"mpName\":\"合味道香辣海鲜味油炸方便面.\",\"categoryId\":10003970,\"categoryNodeName\":\"待分配\",\"mpUnit\":\"个\",\"mpPrice\":6.66,\"mpPricewithoutTax\":5.69," +
                "\"mpTax\":17.00,\"mpStandard\":\"1*1\",\"mpStock\":0.0000,\"brandName\":\"合味道\",\"barcode\":\"4897878100095\",\"barcodeId\":null},{\"mpId\":276421,\"mpCode\":\"111307\"," +
                "\"mpName\":\"合味道蟹柳味油炸方便面.\",\"categoryId\":10001205,\"categoryNodeName\":\"其它亚洲进口速食\",\"mpUnit\":\"个\",\"mpPrice\":6.66,\"mpPricewithoutTax\":5.69," +
                "\"mpTax\":17.00,\"mpStandard\":\"1*1\",\"mpStock\":0.0000,\"brandName\":\"合味道\",\"barcode\":\"4897878100088\",\"barcodeId\":null},{\"mpId\":276423,\"mpCode\":\"111306\"," +
                "\"mpName\":\"合味道鸡肉味油炸方便面.\",\"categoryId\":10001205,\"categoryNodeName\":\"其它亚洲进口速食\",\"mpUnit\":\"个\",\"mpPrice\":6.66,\"mpPricewithoutTax\":5.69," +
                "\"mpTax\":17.00,\"mpStandard\":\"1*1\",\"mpStock\":0.0000,\"brandName\":\"合味道\",\"barcode\":\"4897878100064\",\"barcodeId\":null},{\"mpId\":276425,\"mpCode\":\"111305\"," +
                "\"mpName\":\"合味道海鲜味油炸方便面.\",\"categoryId\":10000464,\"categoryNodeName\":\"海鲜杯碗速食面\",\"mpUnit\":\"个\",\"mpPrice\":6.66,\"mpPricewithoutTax\":5.69," +
                "\"mpTax\":17.00,\"mpStandard\":\"1*1\",\"mpStock\":0.0000,\"brandName\":\"合味道\",\"barcode\":\"4897878100057\",\"barcodeId\":null},{\"mpId\":276428,\"mpCode\":\"111304\"," +
                "\"mpName\":\"合味道什锦味油炸方便面\",\"categoryId\":10000920,\"categoryNodeName\":\"爽肤水/喷雾\",\"mpUnit\":\"个\",\"mpPrice\":6.66,\"mpPricewithoutTax\":5.69,\"mpTax\":17.00," +
                "\"mpStandard\":\"20171213\",\"mpStock\":0.0000,\"brandName\":\"添加一个品牌\",\"barcode\":\"4897878100040\",\"barcodeId\":null}]";
        List<ProductCategoryDTO> categoryDtos=new ArrayList<>();
        // The JSON array holds ten entries, so total is 10 on every call whatever categoryDTO
        // contains. Parsing into the raw List.class leaves the element type to JsonUtils, and
        // erasure means the List<ProductCategoryDTO> declaration is not checked at runtime. The
        // list created just above is replaced here.
        categoryDtos= JsonUtils.JsonStringToObject(test,List.class);
        pageResult.setListObj(categoryDtos);
        pageResult.setTotal(categoryDtos.size());
        return pageResult;
    }

}
