/*
 * Holds the header of a warehouse stock initialization: merchant and warehouse identity, a status
 * code, who completed it and when, a remark and a version number. Every accessor only stores or
 * returns its field. Status changes, timestamps and the completing user are therefore set by
 * callers, in whatever order they choose.
 */
package com.calvatro.opms.model.po.warehouseinit;

import com.calvatro.project.support.base.model.BasePO;

import java.util.Date;

/**
 * Every field declared here is a reference type and starts as null.
 */
public class WarehouseStockInitOrderPO extends BasePO{

	/**
	 * 开始日志单据编码
	 */
	private String orderCode;

	/**
	 * 商家id
	 */
	private Long merchantId;
	
	/**
	 * 商家编码
	 */
	private String merchantCode;

	/**
	 * 商家名称
	 */
	private String merchantName;

	/**
	 * 商家仓库id
	 */
	private Long warehouseId;

	/**
	 * 商家仓库code
	 */
	private String warehouseCode;

	/**
	 * 商家仓库名称
	 */
	private String warehouseName;

	/**
	 * 库存初始化状态
	 */
	private Integer stockInitStatus;

	/**
	 * 初始化完成人id
	 */
	private Long initUserId;

	/**
	 * 初始化完成人
	 */
	private String initUserName;

	/**
	 * 初始化时间
	 */
	private Date initTime;

	/**
	 * 初始化完成时间
	 */
	private Date initCompleteTime;

	/**
	 * 备注
	 */
	private String remark;

	/**
	 * 单据版本号
	 */
	private Integer versionNo;

	public WarehouseStockInitOrderPO() {
	}


    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderCode() {
        return orderCode;
    }
    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getMerchantId() {
        return merchantId;
    }
    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantCode() {
        return merchantCode;
    }
    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantName() {
        return merchantName;
    }
    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }
    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }
    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }
    /**
     * The status is an unchecked Integer code. The setter takes any value or null and does not
     * touch initUserId, initUserName or initCompleteTime.
     */
    public void setStockInitStatus(Integer stockInitStatus) {
        this.stockInitStatus = stockInitStatus;
    }

    public Integer getStockInitStatus() {
        return stockInitStatus;
    }
    /**
     * The completion time is separate from initTime, and the class does not check that it falls on
     * or after it. The Date is kept by reference, not copied.
     */
    public void setInitCompleteTime(Date initCompleteTime) {
        this.initCompleteTime = initCompleteTime;
    }

    public Date getInitCompleteTime() {
        return initCompleteTime;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
    /**
     * Stored only; nothing here increments or compares it.
     */
    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    public Integer getVersionNo() {
        return versionNo;
    }


	public Long getInitUserId() {
		return initUserId;
	}


	/**
	 * The user id and the name in initUserName are set separately, so they can disagree.
	 */
	public void setInitUserId(Long initUserId) {
		this.initUserId = initUserId;
	}


	public String getInitUserName() {
		return initUserName;
	}


	public void setInitUserName(String initUserName) {
		this.initUserName = initUserName;
	}


	public Date getInitTime() {
		return initTime;
	}


	public void setInitTime(Date initTime) {
		this.initTime = initTime;
	}


}
