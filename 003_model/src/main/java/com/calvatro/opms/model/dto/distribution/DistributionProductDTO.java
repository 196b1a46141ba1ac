/*
 * Describes one distribution product line. It inherits the stored line fields from
 * DistributionOrderProductPO and adds order-level values, status texts, quantity figures, paging,
 * and the filter fields used to list or select lines. All added members are plain fields with
 * getters and setters, and none is initialised, so each reads null until set. A field declared
 * here hides, and does not replace, any parent field of the same name, so check the parent before
 * adding one.
 */
package com.calvatro.opms.model.dto.distribution;

import com.calvatro.opms.model.po.distribution.DistributionOrderProductPO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Distribution order product line (the table row plus order fields, query filters and texts).
 */
public class DistributionProductDTO extends DistributionOrderProductPO {

    /**
     * Stream version used when this class is serialized; changing it breaks reading of streams
     * written before the change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * createTimeStart and createTimeEnd are String bounds, while endCreateTime further down is a
     * Date; the three are independent fields, and nothing here converts or checks one against
     * another.
     */
    private String createTimeEnd;
    private String createTimeStart;
    private String srcDistributionCode;
    /**
     * Fields ending in TXT or Text hold display strings for a status or type; they are set on
     * their own and are not derived from the numeric orderStatus or distributionType held here.
     */
    private String deliveryStatusTXT;
    /**
     * srcDistributionCode, distributionInCode and distributionOutCode are three separate codes,
     * and the class links none of them to the others.
     */
    private String distributionInCode;
    private String distributionOutCode;
    private String distributionTypeText;
    private String orderStatusText;
    private String receiveStatusTXT;
    private String wmsNotifyStatusText;
    private String wmsSendStatusText;
    /**
     * differenceCount, handleCount, sourceReceiveCount and sourceReturnCount are BigDecimal
     * quantities stored as given. No method here computes differenceCount from the others, so it
     * must be set explicitly. Compare them with compareTo, because equals also checks scale.
     */
    private BigDecimal differenceCount;
    private BigDecimal handleCount;
    private BigDecimal sourceReceiveCount;
    private BigDecimal sourceReturnCount;
    /**
     * currentPage and itemsPerPage are boxed, so a request without paging reads null rather than
     * 0; no defaults or bounds are applied here.
     */
    private Integer currentPage;
    private Integer itemsPerPage;
    private Integer isIsolate;
    /**
     * deliveryTimeStart and deliveryTimeEnd form a Date range, and receiveTimeEnd is an upper
     * bound on receive time; nothing here checks that a start comes before its end.
     */
    private Date deliveryTimeEnd;
    private Date receiveTimeEnd;
    private Date endCreateTime;
    /**
     * ids and mpIds are separate id lists. The getters return the stored lists themselves, so
     * changes through them alter this object, and an unset list is null, not empty.
     */
    private List<Long> ids;
    private List<Long> mpIds;
    /**
     * orderStatus, distributionType, isIsolate, receiveTime and deliveryTime repeat names used on
     * DistributionOrderDTO, but this line object has its own copies; nothing here fills them from
     * an order, so they hold only what a caller sets.
     */
    private Integer orderStatus;
    private Date deliveryTimeStart;
    private Integer distributionType;
    private Date receiveTime;
    private Date deliveryTime;

    public String getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public String getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeStart(String createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public String getSrcDistributionCode() {
        return srcDistributionCode;
    }

    public void setSrcDistributionCode(String srcDistributionCode) {
        this.srcDistributionCode = srcDistributionCode;
    }

    public String getDeliveryStatusTXT() {
        return deliveryStatusTXT;
    }

    public void setDeliveryStatusTXT(String deliveryStatusTXT) {
        this.deliveryStatusTXT = deliveryStatusTXT;
    }

    public String getDistributionInCode() {
        return distributionInCode;
    }

    public void setDistributionInCode(String distributionInCode) {
        this.distributionInCode = distributionInCode;
    }

    public String getDistributionOutCode() {
        return distributionOutCode;
    }

    public void setDistributionOutCode(String distributionOutCode) {
        this.distributionOutCode = distributionOutCode;
    }

    public String getDistributionTypeText() {
        return distributionTypeText;
    }

    public void setDistributionTypeText(String distributionTypeText) {
        this.distributionTypeText = distributionTypeText;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    public void setOrderStatusText(String orderStatusText) {
        this.orderStatusText = orderStatusText;
    }

    public String getReceiveStatusTXT() {
        return receiveStatusTXT;
    }

    public void setReceiveStatusTXT(String receiveStatusTXT) {
        this.receiveStatusTXT = receiveStatusTXT;
    }

    public String getWmsNotifyStatusText() {
        return wmsNotifyStatusText;
    }

    public void setWmsNotifyStatusText(String wmsNotifyStatusText) {
        this.wmsNotifyStatusText = wmsNotifyStatusText;
    }

    public String getWmsSendStatusText() {
        return wmsSendStatusText;
    }

    public void setWmsSendStatusText(String wmsSendStatusText) {
        this.wmsSendStatusText = wmsSendStatusText;
    }

    public BigDecimal getDifferenceCount() {
        return differenceCount;
    }

    public void setDifferenceCount(BigDecimal differenceCount) {
        this.differenceCount = differenceCount;
    }

    public BigDecimal getHandleCount() {
        return handleCount;
    }

    public void setHandleCount(BigDecimal handleCount) {
        this.handleCount = handleCount;
    }

    public BigDecimal getSourceReceiveCount() {
        return sourceReceiveCount;
    }

    public void setSourceReceiveCount(BigDecimal sourceReceiveCount) {
        this.sourceReceiveCount = sourceReceiveCount;
    }

    public BigDecimal getSourceReturnCount() {
        return sourceReturnCount;
    }

    public void setSourceReturnCount(BigDecimal sourceReturnCount) {
        this.sourceReturnCount = sourceReturnCount;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getItemsPerPage() {
        return itemsPerPage;
    }

    public void setItemsPerPage(Integer itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    public Integer getIsIsolate() {
        return isIsolate;
    }

    public void setIsIsolate(Integer isIsolate) {
        this.isIsolate = isIsolate;
    }

    public Date getDeliveryTimeEnd() {
        return deliveryTimeEnd;
    }

    public void setDeliveryTimeEnd(Date deliveryTimeEnd) {
        this.deliveryTimeEnd = deliveryTimeEnd;
    }

    public Date getReceiveTimeEnd() {
        return receiveTimeEnd;
    }

    public void setReceiveTimeEnd(Date receiveTimeEnd) {
        this.receiveTimeEnd = receiveTimeEnd;
    }

    public Date getEndCreateTime() {
        return endCreateTime;
    }

    public void setEndCreateTime(Date endCreateTime) {
        this.endCreateTime = endCreateTime;
    }

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public List<Long> getMpIds() {
        return mpIds;
    }

    public void setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Date getDeliveryTimeStart() {
        return deliveryTimeStart;
    }

    public void setDeliveryTimeStart(Date deliveryTimeStart) {
        this.deliveryTimeStart = deliveryTimeStart;
    }

    public Integer getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(Integer distributionType) {
        this.distributionType = distributionType;
    }

    public Date getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(Date receiveTime) {
        this.receiveTime = receiveTime;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }
}
