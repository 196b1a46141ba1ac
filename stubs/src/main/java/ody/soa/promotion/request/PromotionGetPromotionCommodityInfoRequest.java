// Stand-in for the promotion centre request "PromotionGetPromotionCommodityInfoRequest" sent through SoaSdk.invoke; answers PageResponse<PromotionGetPromotionCommodityInfoResponse>.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.PromotionGetPromotionCommodityInfoResponse;
import ody.soa.util.PageResponse;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Paged promotion query whose fields are set before the call; the generic parameters fix the
 * answer type, and every setter stores its value unchanged, with nothing checking that the start
 * time precedes the end time or that the page fields are positive.
 */
public class PromotionGetPromotionCommodityInfoRequest extends SoaSdkRequest<PromotionGetPromotionCommodityInfoRequest, PageResponse<PromotionGetPromotionCommodityInfoResponse>> implements Serializable {
    private Integer currentPage;
    private Integer itemsPerPage;
    private Long channelCode;
    private Date startTime;
    private Date endTime;
    private List<Long> merchantIds;
    private List<Long> mmpIds;
    private Integer promotionType;
    private List<Long> storeIds;
    private Long themeId;
    private String themeName;
    private Integer type;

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

    public Long getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(Long channelCode) {
        this.channelCode = channelCode;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public List<Long> getMerchantIds() {
        return merchantIds;
    }

    public void setMerchantIds(List<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }

    public List<Long> getMmpIds() {
        return mmpIds;
    }

    public void setMmpIds(List<Long> mmpIds) {
        this.mmpIds = mmpIds;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    public List<Long> getStoreIds() {
        return storeIds;
    }

    public void setStoreIds(List<Long> storeIds) {
        this.storeIds = storeIds;
    }

    public Long getThemeId() {
        return themeId;
    }

    public void setThemeId(Long themeId) {
        this.themeId = themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
