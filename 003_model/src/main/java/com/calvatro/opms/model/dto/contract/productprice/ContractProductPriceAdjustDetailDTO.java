package com.calvatro.opms.model.dto.contract.productprice;

import com.calvatro.opms.model.dto.common.DataAuthDTO;


/**
 * One line of a contract product price adjustment: old and new terms with texts.
 */
public class ContractProductPriceAdjustDetailDTO extends DataAuthDTO {

    private static final long serialVersionUID = 1L;

    private String distributionChannelText;
    private String isIncludingDeliveryFeeText;
    private String newDistributionChannelText;
    private String newIsIncludingDeliveryFeeText;
    private String newServiceFeeTypeText;
    private String newSettlementPartyTypeText;
    private String serviceFeeTypeText;
    private String settlementPartyTypeText;
    private String isIncludingDeliveryFee;
    private String newServiceFeeType;
    private Integer newSettlementPartyType;
    private String serviceFeeType;
    private Integer settlementPartyType;
    private String newDistributionChannel;
    private String newIsIncludingDeliveryFee;
    private String distributionChannel;

    public String getDistributionChannelText() {
        return distributionChannelText;
    }

    public void setDistributionChannelText(String distributionChannelText) {
        this.distributionChannelText = distributionChannelText;
    }

    public String getIsIncludingDeliveryFeeText() {
        return isIncludingDeliveryFeeText;
    }

    public void setIsIncludingDeliveryFeeText(String isIncludingDeliveryFeeText) {
        this.isIncludingDeliveryFeeText = isIncludingDeliveryFeeText;
    }

    public String getNewDistributionChannelText() {
        return newDistributionChannelText;
    }

    public void setNewDistributionChannelText(String newDistributionChannelText) {
        this.newDistributionChannelText = newDistributionChannelText;
    }

    public String getNewIsIncludingDeliveryFeeText() {
        return newIsIncludingDeliveryFeeText;
    }

    public void setNewIsIncludingDeliveryFeeText(String newIsIncludingDeliveryFeeText) {
        this.newIsIncludingDeliveryFeeText = newIsIncludingDeliveryFeeText;
    }

    public String getNewServiceFeeTypeText() {
        return newServiceFeeTypeText;
    }

    public void setNewServiceFeeTypeText(String newServiceFeeTypeText) {
        this.newServiceFeeTypeText = newServiceFeeTypeText;
    }

    public String getNewSettlementPartyTypeText() {
        return newSettlementPartyTypeText;
    }

    public void setNewSettlementPartyTypeText(String newSettlementPartyTypeText) {
        this.newSettlementPartyTypeText = newSettlementPartyTypeText;
    }

    public String getServiceFeeTypeText() {
        return serviceFeeTypeText;
    }

    public void setServiceFeeTypeText(String serviceFeeTypeText) {
        this.serviceFeeTypeText = serviceFeeTypeText;
    }

    public String getSettlementPartyTypeText() {
        return settlementPartyTypeText;
    }

    public void setSettlementPartyTypeText(String settlementPartyTypeText) {
        this.settlementPartyTypeText = settlementPartyTypeText;
    }

    public String getIsIncludingDeliveryFee() {
        return isIncludingDeliveryFee;
    }

    public void setIsIncludingDeliveryFee(String isIncludingDeliveryFee) {
        this.isIncludingDeliveryFee = isIncludingDeliveryFee;
    }

    public String getNewServiceFeeType() {
        return newServiceFeeType;
    }

    public void setNewServiceFeeType(String newServiceFeeType) {
        this.newServiceFeeType = newServiceFeeType;
    }

    public Integer getNewSettlementPartyType() {
        return newSettlementPartyType;
    }

    public void setNewSettlementPartyType(Integer newSettlementPartyType) {
        this.newSettlementPartyType = newSettlementPartyType;
    }

    public String getServiceFeeType() {
        return serviceFeeType;
    }

    public void setServiceFeeType(String serviceFeeType) {
        this.serviceFeeType = serviceFeeType;
    }

    public Integer getSettlementPartyType() {
        return settlementPartyType;
    }

    public void setSettlementPartyType(Integer settlementPartyType) {
        this.settlementPartyType = settlementPartyType;
    }

    public String getNewDistributionChannel() {
        return newDistributionChannel;
    }

    public void setNewDistributionChannel(String newDistributionChannel) {
        this.newDistributionChannel = newDistributionChannel;
    }

    public String getNewIsIncludingDeliveryFee() {
        return newIsIncludingDeliveryFee;
    }

    public void setNewIsIncludingDeliveryFee(String newIsIncludingDeliveryFee) {
        this.newIsIncludingDeliveryFee = newIsIncludingDeliveryFee;
    }

    public String getDistributionChannel() {
        return distributionChannel;
    }

    public void setDistributionChannel(String distributionChannel) {
        this.distributionChannel = distributionChannel;
    }
}
