/*
 * Fetches one page of merchant products of a fixed data type from a remote SOA service, then fills
 * in display fields on each row from two other services. The caller's filter object is deep-copied
 * into the remote request, and the data type, page size and page number are then overwritten on
 * that request. The returned rows go through setProductAttribute, which looks up the spec/model
 * value by mpId, and then through setMerchantInfo, which looks up merchant code and name by
 * merchantId. Both helpers change the same list in place and return early when there is nothing to
 * look up, so rows with no match keep their original values.
 */
package com.calvatro.opms.business.manage.supply;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.facade.ProductServiceFacade;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.client.merchant.MerchantDTO;
import com.calvatro.opms.model.client.merchant.MerchantProductListByPageInDTO;
import com.calvatro.opms.model.client.product.MerchantProductAttributeDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.page.PageResult;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import ody.soa.SoaSdk;
import ody.soa.product.request.MerchantProductListMerchantProductByPageRequest;
import ody.soa.product.response.MerchantProductListMerchantProductByPageResponse;
import ody.soa.util.DeepCopier;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 采购商品列表管理实现
 */
@Service
public class PurchaseProductListManageImpl implements PurchaseProductListManage {

    /**
     * Data type stamped on every paging request; getMerchantProductType returns it to other
     * callers.
     */
    private static final Integer MERCHANT_PRODUCT_TYPE = 2;

    @Autowired
    private ProductServiceFacade productServiceFacade;

    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;

    @Override
    public PageResult<MerchantProductListMerchantProductByPageResponse> listMerchantProductByPage(PageRequestVO<MerchantProductListByPageInDTO> merchantProductListByPageInDTO) {
        // Both the page wrapper and its filter object are required; a missing one raises a
        // business exception rather than a NullPointerException further down.
        if (merchantProductListByPageInDTO == null || merchantProductListByPageInDTO.getObj() == null) {
            throw OdyExceptionFactory.businessException("160287", new Object[0]);
        }
        MerchantProductListByPageInDTO obj = merchantProductListByPageInDTO.getObj();
        // Only the filter fields come from the copy; paging is taken from the wrapper, so any
        // paging values on obj are replaced.
        MerchantProductListMerchantProductByPageRequest inputDto = DeepCopier.copy(obj, MerchantProductListMerchantProductByPageRequest.class);
        inputDto.setDataType(getMerchantProductType());
        inputDto.setItemsPerPage(merchantProductListByPageInDTO.getItemsPerPage());
        inputDto.setCurrentPage(merchantProductListByPageInDTO.getCurrentPage());
        // The request is copied again into a fresh instance before the call, and the response is
        // mapped into a PageResult by filling its list and total.
        PageResult<MerchantProductListMerchantProductByPageResponse>
                pageResultOutputDTO = SoaSdk.invoke(new MerchantProductListMerchantProductByPageRequest().copyFrom(inputDto))
                .toPageResult(new PageResult<>(), MerchantProductListMerchantProductByPageResponse.class, PageResult::setListObj, PageResult::setTotal);
        // A null page result is passed back to the caller as null, with no enrichment.
        if(pageResultOutputDTO == null){
            return null;
        }
        List<MerchantProductListMerchantProductByPageResponse> productDtoList = pageResultOutputDTO.getListObj();
        // 设置mpStandard属性
        setProductAttribute(productDtoList);
        // 设置商家属性
        setMerchantInfo(productDtoList);
        // The enrichment steps changed these row objects in place, so this stores the same list
        // back on the page.
        pageResultOutputDTO.setListObj(productDtoList);
        return pageResultOutputDTO;
    }

    public static Integer getMerchantProductType() {
        return MERCHANT_PRODUCT_TYPE;
    }

    /**
     * 设置规格型号属性
     * @param productDtoList 采购商品列表
     */
    public void setProductAttribute(List<MerchantProductListMerchantProductByPageResponse> productDtoList) {
        if(CollectionUtils.isEmpty(productDtoList)){
            return;
        }
        // Collects every row's mpId so that the attributes for the whole page come from a single
        // batch query.
        List<Long> mpIds = OpmsModelUtils.getPropertyCollection(productDtoList, "mpId");
        MerchantProductAttributeDTO queryDTO = new MerchantProductAttributeDTO();
        queryDTO.setMpIds(mpIds);
        List<MerchantProductAttributeDTO> resultDtoList = productServiceFacade.queryMerchantProductAttribute(queryDTO);
        if (CollectionUtils.isEmpty(resultDtoList)) {
            return;
        }
        // mpId对应的属性dto
        Map<Long, MerchantProductAttributeDTO> mpId2Map = OpmsModelUtils.getId2BeanMap(resultDtoList, "mpId");
        // Rows whose mpId has no entry in the attribute results keep their existing mpStandard.
        for(MerchantProductListMerchantProductByPageResponse productDTO : productDtoList){
            MerchantProductAttributeDTO attributeDTO = mpId2Map.get(productDTO.getMpId());
            if(attributeDTO != null){
                // 赋值规格型号
                productDTO.setMpStandard(attributeDTO.getMpStandard());
            }
        }
    }

    /**
     * 设置商家属性
     * @param productDtoList 采购商品列表
     */
    public void setMerchantInfo(List<MerchantProductListMerchantProductByPageResponse> productDtoList) {
        if(CollectionUtils.isEmpty(productDtoList)){
            return;
        }
        // Repeated ids are removed on the next line, so a page of 20 rows from 3 merchants sends
        // only 3 ids.
        List<Long> merchantIds = OpmsModelUtils.getPropertyCollection(productDtoList, "merchantId");
        // 去重处理
        List<Long> uniqueIds = merchantIds.stream().distinct().collect(Collectors.toList());
        MerchantDTO merchantDTO = new MerchantDTO();
        // A page size of Integer.MAX_VALUE with page 1 asks for every requested merchant in one
        // page, because only the first page is read.
        merchantDTO.setItemsPerPage(Integer.MAX_VALUE);
        merchantDTO.setCurrentPage(1);
        merchantDTO.setMerchantIds(uniqueIds);
        PageResponseVO<MerchantDTO> resultDtoList = merchantStoreServiceFacade.queryMerchantList(merchantDTO);
        if (CollectionUtils.isEmpty(resultDtoList.getListObj())) {
            return;
        }
        // merchantId对应的Dto
        Map<Long, MerchantDTO> mpId2Map = OpmsModelUtils.getId2BeanMap(resultDtoList.getListObj(), "merchantId");
        for(MerchantProductListMerchantProductByPageResponse productDTO : productDtoList){
            // The map is keyed by merchantId even though its name mentions mpId; rows with no
            // matching merchant keep their current code and name.
            MerchantDTO dto = mpId2Map.get(productDTO.getMerchantId());
            if(dto != null){
                // 赋值商家编码和名称
                productDTO.setMerchantCode(dto.getMerchantCode());
                productDTO.setMerchantName(dto.getMerchantName());
            }
        }
    }

}
