package com.calvatro.opms.model.po;

import com.calvatro.project.support.base.model.BasePO;

/**
 * Base of the OPMS tables: the platform audit columns plus the version and server ip that DBAspect fills on insert.
 */
public class OpmsBasePO extends BasePO {
    private static final long serialVersionUID = 1L;

    /**
     * versionNo is an Integer, so it is null until set, and unboxing it before then throws
     * NullPointerException.
     */
    private Integer versionNo;
    private String serverIp;

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }
}
