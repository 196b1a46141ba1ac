/*
 * Describes one product line of a distribution order for the open API. It holds the product id,
 * code, name, barcode, unit and spec; the distributed, delivered and received quantities; unit
 * costs with and without tax; and the source line id and source distribution code. All values are
 * stored as given, and no quantity or cost is derived from another.
 */
package com.calvatro.opms.model.dto.api.distribution;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Product line of a distribution order in the open API.
 */
public class DistributionProductApiDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * mpId is separate from id; the setters never copy one into the other.
     */
    private Long mpId;
    /**
     * receiveCount, distributionCount and deliveryCount are independent BigDecimal fields, so
     * nothing limits receiveCount to deliveryCount or deliveryCount to distributionCount.
     */
    private BigDecimal receiveCount;
    private Long id;
    private String mpCode;
    private String mpName;
    private String mpBarcode;
    private String mpMeasureUnit;
    /**
     * mpSpec is plain text; no format is enforced.
     */
    private String mpSpec;
    private BigDecimal distributionCount;
    private BigDecimal deliveryCount;
    /**
     * Both unit costs are kept as given, and the class holds no tax rate to check one against the
     * other. When comparing them, use compareTo rather than equals, since equals also weighs
     * scale.
     */
    private BigDecimal costWithTaxUnitAmt;
    private BigDecimal costWithoutTaxUnitAmt;
    /**
     * srcDoProductId and srcDistributionCode are set independently, so a line may carry one
     * without the other.
     */
    private Long srcDoProductId;
    private String srcDistributionCode;

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public BigDecimal getReceiveCount() {
        return receiveCount;
    }

    public void setReceiveCount(BigDecimal receiveCount) {
        this.receiveCount = receiveCount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMpCode() {
        return mpCode;
    }

    public void setMpCode(String mpCode) {
        this.mpCode = mpCode;
    }

    public String getMpName() {
        return mpName;
    }

    public void setMpName(String mpName) {
        this.mpName = mpName;
    }

    public String getMpBarcode() {
        return mpBarcode;
    }

    public void setMpBarcode(String mpBarcode) {
        this.mpBarcode = mpBarcode;
    }

    public String getMpMeasureUnit() {
        return mpMeasureUnit;
    }

    public void setMpMeasureUnit(String mpMeasureUnit) {
        this.mpMeasureUnit = mpMeasureUnit;
    }

    public String getMpSpec() {
        return mpSpec;
    }

    public void setMpSpec(String mpSpec) {
        this.mpSpec = mpSpec;
    }

    public BigDecimal getDistributionCount() {
        return distributionCount;
    }

    public void setDistributionCount(BigDecimal distributionCount) {
        this.distributionCount = distributionCount;
    }

    public BigDecimal getDeliveryCount() {
        return deliveryCount;
    }

    public void setDeliveryCount(BigDecimal deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    public BigDecimal getCostWithTaxUnitAmt() {
        return costWithTaxUnitAmt;
    }

    public void setCostWithTaxUnitAmt(BigDecimal costWithTaxUnitAmt) {
        this.costWithTaxUnitAmt = costWithTaxUnitAmt;
    }

    public BigDecimal getCostWithoutTaxUnitAmt() {
        return costWithoutTaxUnitAmt;
    }

    public void setCostWithoutTaxUnitAmt(BigDecimal costWithoutTaxUnitAmt) {
        this.costWithoutTaxUnitAmt = costWithoutTaxUnitAmt;
    }

    public Long getSrcDoProductId() {
        return srcDoProductId;
    }

    public void setSrcDoProductId(Long srcDoProductId) {
        this.srcDoProductId = srcDoProductId;
    }

    public String getSrcDistributionCode() {
        return srcDistributionCode;
    }

    public void setSrcDistributionCode(String srcDistributionCode) {
        this.srcDistributionCode = srcDistributionCode;
    }
}
