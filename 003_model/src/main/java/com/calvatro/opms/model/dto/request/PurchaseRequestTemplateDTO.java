package com.calvatro.opms.model.dto.request;

import java.io.Serializable;
import java.util.List;

/**
 * Purchase request template with its products.
 */
public class PurchaseRequestTemplateDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long currentTemplateId;
    private String templateCode;
    private String templateName;
    private Long merchantId;
    private Long storeId;
    private List<Long> ids;
    private List<PurchaseRequestTemplateProductDTO> products;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCurrentTemplateId() {
        return currentTemplateId;
    }

    public void setCurrentTemplateId(Long currentTemplateId) {
        this.currentTemplateId = currentTemplateId;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public List<PurchaseRequestTemplateProductDTO> getProducts() {
        return products;
    }

    public void setProducts(List<PurchaseRequestTemplateProductDTO> products) {
        this.products = products;
    }
}
