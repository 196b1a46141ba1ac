/*
 * Serves purchase-request templates, each a header row plus product rows that point back to it
 * through the template code. Add and update both run checkPurchaseRequestTemplate first. They then
 * write the header, then the product rows, and finish with an operation log entry keyed by the
 * template id. Reading one template by code loads its product rows and then overlays product and
 * price details from ProductServiceFacade, so returned names, specs and prices come from that
 * service wherever it has a match. The list and page queries return header rows from the mapper as
 * they are.
 */
package com.calvatro.opms.business.manage.request.template;

import com.google.common.collect.Maps;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.ProductServiceFacade;
import com.calvatro.opms.business.mapper.purchase.template.PurchaseRequestTemplateMapper;
import com.calvatro.opms.business.mapper.purchase.template.PurchaseRequestTemplateProductMapper;
import com.calvatro.opms.business.utils.LogHelper;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.business.utils.OpmsStringUtils;
import com.calvatro.opms.model.client.merchant.ProductDTO;
import com.calvatro.opms.model.client.product.MerchantProductPriceDTO;
import com.calvatro.opms.model.dto.request.PurchaseRequestTemplateDTO;
import com.calvatro.opms.model.dto.request.PurchaseRequestTemplateProductDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.page.PageResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PurchaseRequestTemplateManageImpl implements PurchaseRequestTemplateManage{

    @Autowired
    private PurchaseRequestTemplateMapper purchaseRequestTemplateMapper;
    @Autowired
    private PurchaseRequestTemplateProductMapper purchaseRequestTemplateProductMapper;
    @Autowired
    private ProductServiceFacade productServiceFacade;


    @Override
    public PurchaseRequestTemplateDTO queryPurchaseRequestTemplate(String templateCode) {
        // A code with no template returns null before any product lookup, so callers must handle a
        // missing template.
        PurchaseRequestTemplateDTO info = purchaseRequestTemplateMapper.selectByCode(templateCode);
        if(info == null){
            return null;
        }
        // Product rows are looked up by the code stored on the template; if that code is blank the
        // products are not loaded, and setLatestProductInfo then has nothing to enrich.
        if(StringUtils.isNotBlank(info.getTemplateCode())) {
            info.setProducts(purchaseRequestTemplateProductMapper.selectByTemplateCode(info.getTemplateCode()));
        }

        //查询商品信息
        setLatestProductInfo(info);

        return info;
    }

    @Override
    public List<PurchaseRequestTemplateDTO> queryPurchaseRequestTemplates(PurchaseRequestTemplateDTO request) {
        // The criteria are wrapped in a PageRequestVO with only obj set, because the mapper query
        // takes that wrapper; no page number or size is set here.
        PageRequestVO pageRequestVO = new PageRequestVO();
        pageRequestVO.setObj(request);
        return purchaseRequestTemplateMapper.queryPurchaseRequestTemplates(pageRequestVO);
    }

    @Override
    public PageResult<PurchaseRequestTemplateDTO> queryPurchaseRequestTemplateList(PageRequestVO<PurchaseRequestTemplateDTO> request) {
        // The count runs first; a null or zero count returns a new PageResult with nothing set,
        // and the list query is skipped.
        Integer count = purchaseRequestTemplateMapper.queryPurchaseRequestTemplateListCount(request);
        if (count == null || count == 0) {
            return new PageResult<>();
        }
        List<PurchaseRequestTemplateDTO> list = purchaseRequestTemplateMapper.queryPurchaseRequestTemplateList(request);
        PageResult<PurchaseRequestTemplateDTO> result = new PageResult<>();
        result.setListObj(list);
        result.setTotal(count);
        return result;
    }


    /**
     * Checks shared by add and update; each failure throws a business exception with its own code.
     * The name is required only when id is null, which is the add case. The product list is
     * required in both cases.
     */
    private void checkPurchaseRequestTemplate(PurchaseRequestTemplateDTO detailDTO){
        if (detailDTO.getId() == null && (StringUtils.isBlank(detailDTO.getTemplateName()))) {
            throw OdyExceptionFactory.businessException("160281");
        }

        if (CollectionUtils.isEmpty(detailDTO.getProducts())){
            throw OdyExceptionFactory.businessException("160282");// 模板下商品不能为空
        }

        // 校验模板名是否重复（排除当前模板）
        PurchaseRequestTemplateDTO query = new PurchaseRequestTemplateDTO();
        // The duplicate-name query also carries the template's own id as currentTemplateId; on add
        // that id is null.
        query.setTemplateName(detailDTO.getTemplateName());
        query.setCurrentTemplateId(detailDTO.getId());

        PageRequestVO<PurchaseRequestTemplateDTO> pageRequest = new PageRequestVO<>();
        pageRequest.setObj(query);

        List<PurchaseRequestTemplateDTO> results = purchaseRequestTemplateMapper.queryPurchaseRequestTemplates(pageRequest);
        // Any returned row counts as a clash, and the check runs before any write.
        if (CollectionUtils.isNotEmpty(results)) {
            throw OdyExceptionFactory.businessException("160283");// 模板名重复，请重新输入
        }

        // 要货数量必填
        for (PurchaseRequestTemplateProductDTO product : detailDTO.getProducts()) {
            // The first product without a purchase count stops validation, and its mpName is
            // passed as an argument to the error.
            if (product.getPurchaseCount() == null ) {
                throw OdyExceptionFactory.businessException("160284", product.getMpName());
            }
        }
    }

    /**
     * The template code is generated and stored on the DTO before validation, so it stays set even
     * when validation throws. After the header insert, each product row is stamped with this code.
     */
    @Override
    public Long addPurchaseRequestTemplateWithTx(PurchaseRequestTemplateDTO detailDTO){

        // 模板编号
        detailDTO.setTemplateCode(OpmsStringUtils.generateOrderCode(""));

        // 添加校验
        checkPurchaseRequestTemplate(detailDTO);

        int rowCount = purchaseRequestTemplateMapper.insert(detailDTO);
        // 保存商品
        if (rowCount > 0 && detailDTO.getId() != null) {
            // Product rows are written only when the insert reports at least one row and has left
            // an id on the DTO. Each row gets the new template code, which ties it to the header.
            for (PurchaseRequestTemplateProductDTO purchaseRequestTemplateProductPo : detailDTO.getProducts()) {
                purchaseRequestTemplateProductPo.setTemplateCode(detailDTO.getTemplateCode());
            }
            purchaseRequestTemplateProductMapper.insertBatch(detailDTO.getProducts());
        }

        // When id is set, addOpLog uses this DTO directly and does not reload the template.
        addOpLog("新增", detailDTO, "新增要货模板");

        return detailDTO.getId();
    }

    /**
     * Writes the operation log entry, using the template id as the key. If the DTO has no id but
     * does have a code, the template is first reloaded by code to get the id, and that reload also
     * runs the product enrichment. By the time the log call runs, the id must be non-null.
     */
    private void addOpLog(String opType, PurchaseRequestTemplateDTO dto, String desc) {
        if(dto.getId() == null && dto.getTemplateCode() != null) {
            dto = queryPurchaseRequestTemplate(dto.getTemplateCode());
        }
        Map<String, Object> context = Maps.newHashMap();
        context.put("operatorType", opType);
        LogHelper.logOperation(desc, "PurchaseRequestTemplate", dto.getId().toString(), context);
    }

    /**
     * Validation runs first, then the header update. Products are split by id: a row without an id
     * is new and is inserted with the DTO's template code, while a row with an id is updated. Rows
     * left out of the list are not deleted here; removing them is done through
     * delPurchaseRequestTemplateProductsWithTx. Example: products with ids 5 and null give one
     * update for id 5 and one insert.
     */
    @Override
    public int updatePurchaseRequestTemplateWithTx(PurchaseRequestTemplateDTO detailDTO){

        // 添加校验
        checkPurchaseRequestTemplate(detailDTO);
        // 主表
        purchaseRequestTemplateMapper.updateSelectiveById(detailDTO);
        // 商品
        if (CollectionUtils.isNotEmpty(detailDTO.getProducts())) {
            List<PurchaseRequestTemplateProductDTO> insertList = new ArrayList<>();
            List<PurchaseRequestTemplateProductDTO> updateList = new ArrayList<>();
            for (PurchaseRequestTemplateProductDTO purchaseRequestTemplateProductPo : detailDTO.getProducts()) {
                if (purchaseRequestTemplateProductPo.getId() == null) {
                    purchaseRequestTemplateProductPo.setTemplateCode(detailDTO.getTemplateCode());
                    insertList.add(purchaseRequestTemplateProductPo);
                } else {
                    updateList.add(purchaseRequestTemplateProductPo);
                }
            }
            // Updates are sent before inserts, and each batch call is skipped when its list is
            // empty.
            if (CollectionUtils.isNotEmpty(updateList)){
                purchaseRequestTemplateProductMapper.batchUpdateSelectiveById(updateList);
            }
            if (CollectionUtils.isNotEmpty(insertList)) {
                purchaseRequestTemplateProductMapper.insertBatch(insertList);
            }
        }

        addOpLog("修改", detailDTO, "修改要货模板");
        return 0;
    }

    @Override
    public void delPurchaseRequestTemplateProductsWithTx(PurchaseRequestTemplateProductDTO distributionProductDTO) {
        // A null DTO or an empty id list returns without error and without touching the mapper.
        if (distributionProductDTO == null || CollectionUtils.isEmpty(distributionProductDTO.getIds())) {
            return;
        }

        purchaseRequestTemplateProductMapper.deleteByIds(distributionProductDTO.getIds());
    }

    @Override
    public void delPurchaseRequestTemplatesWithTx(PurchaseRequestTemplateDTO distributionProductDTO) {
        // The same no-op rule applies. Only the template mapper is called here, so product rows
        // are not removed by this method.
        if (distributionProductDTO == null || CollectionUtils.isEmpty(distributionProductDTO.getIds())) {
            return;
        }
        purchaseRequestTemplateMapper.deleteByIds(distributionProductDTO.getIds());
    }

    /**
     * Overlays current product data onto each template product row. One product query covers every
     * mpId: page 1, with a page size equal to the number of mpIds, filtered by the template's
     * store and merchant. Prices come from a second call using the same mpIds.
     */
    private void setLatestProductInfo(PurchaseRequestTemplateDTO requestTemplateDTO) {
        // 没有则不需要查询
        if (requestTemplateDTO == null || CollectionUtils.isEmpty(requestTemplateDTO.getProducts())) {
            return;
        }

        // Example: rows for mpIds 11 and 22 give the list [11, 22], so the product query asks for
        // page 1 with 2 items per page.
        List<Long> mpIds = OpmsModelUtils.getPropertyCollection(requestTemplateDTO.getProducts(), "mpId");

        // 调product接口-商品查询
        ProductDTO queryProductDTO = new ProductDTO();
        queryProductDTO.setCurrentPage(1);
        queryProductDTO.setItemsPerPage(mpIds.size());
        queryProductDTO.setStoreIds(Arrays.asList(requestTemplateDTO.getStoreId()));
        queryProductDTO.setMerchantIds(Arrays.asList(requestTemplateDTO.getMerchantId()));
        queryProductDTO.setMpIds(mpIds);
        // Product results are indexed by their mpId so that each row can be matched with a single
        // map lookup.
        List<ProductDTO> productDtoList = productServiceFacade.queryProductList(queryProductDTO);
        //转换为map
        Map<Long, ProductDTO> mpId2ProductMap = OpmsModelUtils.getId2BeanMap(productDtoList, "mpId");

        // 价格
        MerchantProductPriceDTO queryPriceDTO = new MerchantProductPriceDTO();
        queryPriceDTO.setMerchantProductId(mpIds);
        // The price map is keyed by the price DTO's id but looked up with each row's mpId, so the
        // price service's id is matched as the merchant product id.
        List<MerchantProductPriceDTO> productPriceDtoList = productServiceFacade.queryMerchantProductPrice(queryPriceDTO);
        //转换为map
        Map<Long, MerchantProductPriceDTO> mpId2PriceMap = OpmsModelUtils.getId2BeanMap(productPriceDtoList, "id");

        // 赋值
        for (PurchaseRequestTemplateProductDTO dto : requestTemplateDTO.getProducts()) {
            // 商品信息
            ProductDTO productDTO = mpId2ProductMap.get(dto.getMpId());
            // A row with no product match keeps its stored values. A match overwrites spec, name,
            // type, category, brand and channel fields, and costTaxAmt takes the product's
            // costWithTaxUnitAmt.
            if (productDTO != null) {
                dto.setMpSpec(productDTO.getMpStandard());
                dto.setMpName(productDTO.getMpName());
                dto.setMpType(productDTO.getMpType());
                dto.setCategoryName(productDTO.getCategoryNodeName());
                dto.setMpBrandName(productDTO.getBrandName());
                dto.setMpTurnoverChannel(productDTO.getTurnoverChannel());
                dto.setMpTurnoverChannelText(productDTO.getTurnoverChannelText());
                dto.setCostTaxAmt(productDTO.getCostWithTaxUnitAmt());
                // 如果成本税率没填，默认是 商品的采购税率
                if (dto.getCostTaxRate() == null) {
                    // A cost tax rate already on the row is kept; only a missing one is filled
                    // from the product's purchase tax rate.
                    dto.setCostTaxRate(productDTO.getPurchaseTaxRate());
                }
            }
            // 价格信息
            MerchantProductPriceDTO priceDTO = mpId2PriceMap.get(dto.getMpId());
            // Prices are applied whether or not the product matched, so a row can get prices
            // without product details, or the reverse.
            if (priceDTO != null) {
                dto.setCostWithTaxUnitAmt(priceDTO.getPurchasePriceWithTax());
                dto.setCostWithoutTaxUnitAmt(priceDTO.getPurchasePriceWithoutTax());

            }
        }
    }

}
