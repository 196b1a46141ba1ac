/*
 * Pairs an org classification id with its name for a response, using plain accessors only.
 */
package com.calvatro.opms.model.client.merchant;

public class OrgClassificationResponseVO {

    /**
     * A primitive long, so an instance that was never given an id reports 0 rather than null.
     */
    private long orgClassificationId;

    private String orgClassificationName;

    public long getOrgClassificationId() {
        return orgClassificationId;
    }

    public void setOrgClassificationId(long orgClassificationId) {
        this.orgClassificationId = orgClassificationId;
    }

    public String getOrgClassificationName() {
        return orgClassificationName;
    }

    public void setOrgClassificationName(String orgClassificationName) {
        this.orgClassificationName = orgClassificationName;
    }
}
