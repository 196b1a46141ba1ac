package com.calvatro.opms.model.po.distribution;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A special kind of Order Domain Object共享出库单明细
 * 
 */
public class DistributionOrderProductPO implements Serializable {
 
	/**
	 * The serialization id is fixed at 1L. Adding or removing fields keeps instances serialized
	 * before the change readable, with missing fields left null. Changing this value makes those
	 * stored instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 共享出库单明细ID
	 */
	private Long id;
	
	/**
	 * 共享出库单编号
	 */
	private String distributionCode;
	 
	/**
	 * 共享申请单编号
	 */
	private String requestCode;
	
	/**
	 * 申请单明细
	 */
	private Long requestProductId;
	
	/**
	 * 来源出库单明细编号 
	 */
	private Long srcDoProductId;
	
	/**
	 * 商品id
	 */
	private Long mpId;
	
	/**
	 * 商品编号
	 */
	private String mpCode;
	
	/**
	 * 商品名称
	 */
	private String mpName;
	
	/**
	 * 条形码
	 */
	private String mpBarcode;
	
	/**
	 * 计量单位
	 */
	private String mpMeasureUnit;
	
	/**
	 * 品牌规格
	 */
	private String mpSpec;
	
	/**
	 * 商品类型
	 * 
	 * 商品类型{    0:普通商品,1:非普通商品}
	 */
	private Integer mpType;
	
	/**
	 * 商品品牌编号
	 */
	private String mpBrandCode;
	
	/**
	 * 商品品牌名称
	 */
	private String mpBrandName;
	
	/**
	 * 商品转换率
	 */
	private BigDecimal mpConversionRate;
	
	/**
	 * 商品类目编号
	 */
	private String categoryCode;
	
	/**
	 * 商品类目名称
	 */
	private String categoryName;
	
	/**
	 * 申请数
	 */
	private BigDecimal requestCount;
	
	/**
	 * 分配数
	 */
	private BigDecimal distributionCount;
	
	/**
	 * 发货数
	 */
	private BigDecimal deliveryCount;
	
	/**
	 * 收货数
	 */
	private BigDecimal receiveCount;
	
	/**
	 * 退货数
	 */
	private BigDecimal returnCount;
	
	/**
	 * 出库方当前库存数
	 */
	private BigDecimal currentDelvieryStockCount;
	
	/**
	 * 入库方当前库存数
	 */
	private BigDecimal currentReceiveStockCount;
	
	/**
	 * 含税总金额
	 */
	private BigDecimal costWithTaxAmt;
	
	/**
	 * 未税总金额
	 */
	private BigDecimal costWithoutTaxAmt;
	
	/**
	 * 总税额
	 */
	private BigDecimal costTaxAmt;
	
	/**
	 * 税率
	 */
	private BigDecimal costTaxRate;
	
	/**
	 * 含税单价
	 */
	private BigDecimal costWithTaxUnitAmt;
	
	/**
	 * 未税单价
	 */
	private BigDecimal costWithoutTaxUnitAmt;
	
	/**
	 * 出库方店铺id
	 */
	private Long deliveryStoreId;
	
	/**
	 * 出库方店铺code
	 */
	private String deliveryStoreCode;
	
	/**
	 * 出库方店铺名称
	 */
	private String deliveryStoreName;
	
	/**
	 * 出库方仓库id
	 */
	private Long deliveryWarehouseId;
	
	/**
	 * 出库方仓库编号
	 */
	private String deliveryWarehouseCode;
	
	/**
	 * 出库方仓库名称
	 */
	private String deliveryWarehouseName;
	
	/**
	 * 出库方公司id
	 */
	private Long deliveryMerchantId;
	
	/**
	 * 出库方公司code
	 */
	private String deliveryMerchantCode;
	
	/**
	 * 出库方公司名称
	 */
	private String deliveryMerchantName;
	
	/**
	 * 入库方店铺id
	 */
	private Long receiveStoreId;
	
	/**
	 * 入库方店铺编号
	 */
	private String receiveStoreCode;
	
	/**
	 * 入库方店铺名称
	 */
	private String receiveStoreName;
	
	/**
	 * 入库方仓库id
	 */
	private Long receiveWarehouseId;
	
	/**
	 * 入库方仓库编号
	 */
	private String receiveWarehouseCode;
	
	/**
	 * 入库方仓库名称
	 */
	private String receiveWarehouseName;
	
	/**
	 * 入库方公司id
	 */
	private Long receiveMerchantId;
	
	/**
	 * 入库方公司编号
	 */
	private String receiveMerchantCode;
	
	/**
	 * 入库方公司名称
	 */
	private String receiveMerchantName;
	
	/**
	 * 收货地址
	 */
	private String receiveAddress;
	
	/**
	 * 发货状态
	 */
	private Integer deliveryStatus;
	
	/**
	 * 收货状态
	 */
	private Integer receiveStatus;
	
	/**
	 * 备注
	 */
	private String remark;
	
	/**
	 * 企业ID
	 */
	private Long companyId;
	
	/**
	 * 是否删除
	 * 是否删除{1:已删除,0:正常}
	 */
	private Long isDeleted;
	
	/**
	 * 乐观锁版本号
	 */
	private Integer versionNo;
	
	/**
	 * 创建人ID
	 */
	private Long createUserid; 
	
	/**
	 * 创建人
	 */
	private String createUsername; 
	
	/**
	 * 创建时间
	 */
	private Date createTime;
	
	/**
	 * 数据库时间
	 * 数据库时间
	 */
	private Date createTimeDb;
	
	/**
	 * 服务器IP
	 */
	private String serverIp;
	
	/**
	 * 修改人ID
	 */
	private Long updateUserid; 
	
	/**
	 * 修改人
	 */
	private String updateUsername; 
	
	/**
	 * 修改时间
	 */
	private Date updateTime;
	
	/**
	 * 数据库时间
	 * 数据库时间
	 */
	private Date updateTimeDb;
	
	
	/**
	 * 设置 共享出库单明细ID
	 *
	 * @param id 共享出库单明细ID
	 *
	 */
	public void setId(Long id){
		// Every field is a boxed type with no default, so any value may be null until set. Callers
		// must null-check before unboxing or doing BigDecimal arithmetic.
		this.id = id;
	}

	/**
	 * 获取 共享出库单明细ID
	 *
	 * @return 共享出库单明细ID
	 */
	public Long getId(){
		return id;
	}
	
	/**
	 * 设置 共享出库单编号
	 *
	 * @param distributionCode 共享出库单编号
	 *
	 */
	public void setDistributionCode(String distributionCode){
		this.distributionCode = distributionCode;
	}

	/**
	 * 获取 共享出库单编号
	 *
	 * @return 共享出库单编号
	 */
	public String getDistributionCode(){
		return distributionCode;
	}
	
	/**
	 * 设置 共享申请单编号
	 *
	 * @param requestCode 共享申请单编号
	 *
	 */
	public void setRequestCode(String requestCode){
		this.requestCode = requestCode;
	}

	/**
	 * 获取 共享申请单编号
	 *
	 * @return 共享申请单编号
	 */
	public String getRequestCode(){
		return requestCode;
	}
	
	/**
	 * 设置 申请单明细
	 *
	 * @param requestProductId 申请单明细
	 *
	 */
	public void setRequestProductId(Long requestProductId){
		this.requestProductId = requestProductId;
	}

	/**
	 * 获取 申请单明细
	 *
	 * @return 申请单明细
	 */
	public Long getRequestProductId(){
		return requestProductId;
	}
	
	/**
	 * 设置 来源出库单明细编号 
	 *
	 * @param srcDoProductId 来源出库单明细编号 
	 *
	 */
	public void setSrcDoProductId(Long srcDoProductId){
		this.srcDoProductId = srcDoProductId;
	}

	/**
	 * 获取 来源出库单明细编号 
	 *
	 * @return 来源出库单明细编号 
	 */
	public Long getSrcDoProductId(){
		return srcDoProductId;
	}
	
	/**
	 * 设置 商品id
	 *
	 * @param mpId 商品id
	 *
	 */
	public void setMpId(Long mpId){
		this.mpId = mpId;
	}

	/**
	 * 获取 商品id
	 *
	 * @return 商品id
	 */
	public Long getMpId(){
		return mpId;
	}
	
	/**
	 * 设置 商品编号
	 *
	 * @param mpCode 商品编号
	 *
	 */
	public void setMpCode(String mpCode){
		this.mpCode = mpCode;
	}

	/**
	 * 获取 商品编号
	 *
	 * @return 商品编号
	 */
	public String getMpCode(){
		return mpCode;
	}
	
	/**
	 * 设置 商品名称
	 *
	 * @param mpName 商品名称
	 *
	 */
	public void setMpName(String mpName){
		this.mpName = mpName;
	}

	/**
	 * 获取 商品名称
	 *
	 * @return 商品名称
	 */
	public String getMpName(){
		return mpName;
	}
	
	/**
	 * 设置 条形码
	 *
	 * @param mpBarcode 条形码
	 *
	 */
	public void setMpBarcode(String mpBarcode){
		this.mpBarcode = mpBarcode;
	}

	/**
	 * 获取 条形码
	 *
	 * @return 条形码
	 */
	public String getMpBarcode(){
		return mpBarcode;
	}
	
	/**
	 * 设置 计量单位
	 *
	 * @param mpMeasureUnit 计量单位
	 *
	 */
	public void setMpMeasureUnit(String mpMeasureUnit){
		this.mpMeasureUnit = mpMeasureUnit;
	}

	/**
	 * 获取 计量单位
	 *
	 * @return 计量单位
	 */
	public String getMpMeasureUnit(){
		return mpMeasureUnit;
	}
	
	/**
	 * 设置 品牌规格
	 *
	 * @param mpSpec 品牌规格
	 *
	 */
	public void setMpSpec(String mpSpec){
		this.mpSpec = mpSpec;
	}

	/**
	 * 获取 品牌规格
	 *
	 * @return 品牌规格
	 */
	public String getMpSpec(){
		return mpSpec;
	}
	
	/**
	 * 设置 商品类型
	 *
	 * @param mpType 商品类型
	 *
	 */
	public void setMpType(Integer mpType){
		// The field comment gives the codes as 0 for an ordinary product and 1 for a non-ordinary
		// one. The setter accepts any Integer, including null, without checking the range.
		this.mpType = mpType;
	}

	/**
	 * 获取 商品类型
	 *
	 * @return 商品类型
	 */
	public Integer getMpType(){
		return mpType;
	}
	
	/**
	 * 设置 商品品牌编号
	 *
	 * @param mpBrandCode 商品品牌编号
	 *
	 */
	public void setMpBrandCode(String mpBrandCode){
		this.mpBrandCode = mpBrandCode;
	}

	/**
	 * 获取 商品品牌编号
	 *
	 * @return 商品品牌编号
	 */
	public String getMpBrandCode(){
		return mpBrandCode;
	}
	
	/**
	 * 设置 商品品牌名称
	 *
	 * @param mpBrandName 商品品牌名称
	 *
	 */
	public void setMpBrandName(String mpBrandName){
		this.mpBrandName = mpBrandName;
	}

	/**
	 * 获取 商品品牌名称
	 *
	 * @return 商品品牌名称
	 */
	public String getMpBrandName(){
		return mpBrandName;
	}
	
	/**
	 * 设置 商品转换率
	 *
	 * @param mpConversionRate 商品转换率
	 *
	 */
	public void setMpConversionRate(BigDecimal mpConversionRate){
		// The conversion rate is stored exactly as passed. Callers that divide by it must guard
		// against null and zero themselves, because nothing here rejects either.
		this.mpConversionRate = mpConversionRate;
	}

	/**
	 * 获取 商品转换率
	 *
	 * @return 商品转换率
	 */
	public BigDecimal getMpConversionRate(){
		return mpConversionRate;
	}
	
	/**
	 * 设置 商品类目编号
	 *
	 * @param categoryCode 商品类目编号
	 *
	 */
	public void setCategoryCode(String categoryCode){
		this.categoryCode = categoryCode;
	}

	/**
	 * 获取 商品类目编号
	 *
	 * @return 商品类目编号
	 */
	public String getCategoryCode(){
		return categoryCode;
	}
	
	/**
	 * 设置 商品类目名称
	 *
	 * @param categoryName 商品类目名称
	 *
	 */
	public void setCategoryName(String categoryName){
		this.categoryName = categoryName;
	}

	/**
	 * 获取 商品类目名称
	 *
	 * @return 商品类目名称
	 */
	public String getCategoryName(){
		return categoryName;
	}
	
	/**
	 * 设置 申请数
	 *
	 * @param requestCount 申请数
	 *
	 */
	public void setRequestCount(BigDecimal requestCount){
		// The request, distribution, delivery, receive and return counts are independent
		// BigDecimal fields. No ordering between them, such as delivery not exceeding
		// distribution, is enforced in this class.
		this.requestCount = requestCount;
	}

	/**
	 * 获取 申请数
	 *
	 * @return 申请数
	 */
	public BigDecimal getRequestCount(){
		return requestCount;
	}
	
	/**
	 * 设置 分配数
	 *
	 * @param distributionCount 分配数
	 *
	 */
	public void setDistributionCount(BigDecimal distributionCount){
		this.distributionCount = distributionCount;
	}

	/**
	 * 获取 分配数
	 *
	 * @return 分配数
	 */
	public BigDecimal getDistributionCount(){
		return distributionCount;
	}
	
	/**
	 * 设置 发货数
	 *
	 * @param deliveryCount 发货数
	 *
	 */
	public void setDeliveryCount(BigDecimal deliveryCount){
		this.deliveryCount = deliveryCount;
	}

	/**
	 * 获取 发货数
	 *
	 * @return 发货数
	 */
	public BigDecimal getDeliveryCount(){
		return deliveryCount;
	}
	
	/**
	 * 设置 收货数
	 *
	 * @param receiveCount 收货数
	 *
	 */
	public void setReceiveCount(BigDecimal receiveCount){
		this.receiveCount = receiveCount;
	}

	/**
	 * 获取 收货数
	 *
	 * @return 收货数
	 */
	public BigDecimal getReceiveCount(){
		return receiveCount;
	}
	
	/**
	 * 设置 退货数
	 *
	 * @param returnCount 退货数
	 *
	 */
	public void setReturnCount(BigDecimal returnCount){
		this.returnCount = returnCount;
	}

	/**
	 * 获取 退货数
	 *
	 * @return 退货数
	 */
	public BigDecimal getReturnCount(){
		return returnCount;
	}
	
	/**
	 * 设置 出库方当前库存数
	 *
	 * @param currentDelvieryStockCount 出库方当前库存数
	 *
	 */
	public void setCurrentDelvieryStockCount(BigDecimal currentDelvieryStockCount){
		// The field and accessor names keep the spelling "Delviery". Renaming them changes the
		// bean property name that reflective or mapped callers see.
		this.currentDelvieryStockCount = currentDelvieryStockCount;
	}

	/**
	 * 获取 出库方当前库存数
	 *
	 * @return 出库方当前库存数
	 */
	public BigDecimal getCurrentDelvieryStockCount(){
		return currentDelvieryStockCount;
	}
	
	/**
	 * 设置 入库方当前库存数
	 *
	 * @param currentReceiveStockCount 入库方当前库存数
	 *
	 */
	public void setCurrentReceiveStockCount(BigDecimal currentReceiveStockCount){
		this.currentReceiveStockCount = currentReceiveStockCount;
	}

	/**
	 * 获取 入库方当前库存数
	 *
	 * @return 入库方当前库存数
	 */
	public BigDecimal getCurrentReceiveStockCount(){
		return currentReceiveStockCount;
	}
	
	/**
	 * 设置 含税总金额
	 *
	 * @param costWithTaxAmt 含税总金额
	 *
	 */
	public void setCostWithTaxAmt(BigDecimal costWithTaxAmt){
		// Total and unit amounts, with tax and without, are stored separately and are never
		// recomputed from one another here. Updating one leaves the others unchanged, so callers
		// must keep them consistent.
		this.costWithTaxAmt = costWithTaxAmt;
	}

	/**
	 * 获取 含税总金额
	 *
	 * @return 含税总金额
	 */
	public BigDecimal getCostWithTaxAmt(){
		return costWithTaxAmt;
	}
	
	/**
	 * 设置 未税总金额
	 *
	 * @param costWithoutTaxAmt 未税总金额
	 *
	 */
	public void setCostWithoutTaxAmt(BigDecimal costWithoutTaxAmt){
		this.costWithoutTaxAmt = costWithoutTaxAmt;
	}

	/**
	 * 获取 未税总金额
	 *
	 * @return 未税总金额
	 */
	public BigDecimal getCostWithoutTaxAmt(){
		return costWithoutTaxAmt;
	}
	
	/**
	 * 设置 总税额
	 *
	 * @param costTaxAmt 总税额
	 *
	 */
	public void setCostTaxAmt(BigDecimal costTaxAmt){
		this.costTaxAmt = costTaxAmt;
	}

	/**
	 * 获取 总税额
	 *
	 * @return 总税额
	 */
	public BigDecimal getCostTaxAmt(){
		return costTaxAmt;
	}
	
	/**
	 * 设置 税率
	 *
	 * @param costTaxRate 税率
	 *
	 */
	public void setCostTaxRate(BigDecimal costTaxRate){
		// The tax rate is stored as given, with no scale or range check. Whether it is a fraction
		// or a percentage is not fixed by this class.
		this.costTaxRate = costTaxRate;
	}

	/**
	 * 获取 税率
	 *
	 * @return 税率
	 */
	public BigDecimal getCostTaxRate(){
		return costTaxRate;
	}
	
	/**
	 * 设置 含税单价
	 *
	 * @param costWithTaxUnitAmt 含税单价
	 *
	 */
	public void setCostWithTaxUnitAmt(BigDecimal costWithTaxUnitAmt){
		this.costWithTaxUnitAmt = costWithTaxUnitAmt;
	}

	/**
	 * 获取 含税单价
	 *
	 * @return 含税单价
	 */
	public BigDecimal getCostWithTaxUnitAmt(){
		return costWithTaxUnitAmt;
	}
	
	/**
	 * 设置 未税单价
	 *
	 * @param costWithoutTaxUnitAmt 未税单价
	 *
	 */
	public void setCostWithoutTaxUnitAmt(BigDecimal costWithoutTaxUnitAmt){
		this.costWithoutTaxUnitAmt = costWithoutTaxUnitAmt;
	}

	/**
	 * 获取 未税单价
	 *
	 * @return 未税单价
	 */
	public BigDecimal getCostWithoutTaxUnitAmt(){
		return costWithoutTaxUnitAmt;
	}
	
	
	/**
	 *
	 * @return long 1L
	 */
	public static long getSerialVersionUID(){
		// This static accessor exposes the fixed serialization id. Being static, it is not a bean
		// property of instances.
		return serialVersionUID;
	}
	

	/**
	 * These id accessors have no Javadoc but behave like the rest: a plain store and return, with
	 * null allowed.
	 */
	public Long getDeliveryStoreId() {
		return deliveryStoreId;
	}

	public void setDeliveryStoreId(Long deliveryStoreId) {
		this.deliveryStoreId = deliveryStoreId;
	}

	public Long getDeliveryWarehouseId() {
		return deliveryWarehouseId;
	}

	public void setDeliveryWarehouseId(Long deliveryWarehouseId) {
		this.deliveryWarehouseId = deliveryWarehouseId;
	}

	public Long getDeliveryMerchantId() {
		return deliveryMerchantId;
	}

	public void setDeliveryMerchantId(Long deliveryMerchantId) {
		this.deliveryMerchantId = deliveryMerchantId;
	}

	public Long getReceiveStoreId() {
		return receiveStoreId;
	}

	public void setReceiveStoreId(Long receiveStoreId) {
		this.receiveStoreId = receiveStoreId;
	}

	public Long getReceiveWarehouseId() {
		return receiveWarehouseId;
	}

	public void setReceiveWarehouseId(Long receiveWarehouseId) {
		this.receiveWarehouseId = receiveWarehouseId;
	}

	public Long getReceiveMerchantId() {
		return receiveMerchantId;
	}

	public void setReceiveMerchantId(Long receiveMerchantId) {
		this.receiveMerchantId = receiveMerchantId;
	}

	/**
	 * 设置 出库方店铺编号
	 *
	 * @param deliveryStoreCode 出库方店铺编号
	 *
	 */
	public void setDeliveryStoreCode(String deliveryStoreCode){
		this.deliveryStoreCode = deliveryStoreCode;
	}

	/**
	 * 获取 出库方店铺编号
	 *
	 * @return 出库方店铺编号
	 */
	public String getDeliveryStoreCode(){
		return deliveryStoreCode;
	}
	
	/**
	 * 设置 出库方店铺名称
	 *
	 * @param deliveryStoreName 出库方店铺名称
	 *
	 */
	public void setDeliveryStoreName(String deliveryStoreName){
		this.deliveryStoreName = deliveryStoreName;
	}

	/**
	 * 获取 出库方店铺名称
	 *
	 * @return 出库方店铺名称
	 */
	public String getDeliveryStoreName(){
		return deliveryStoreName;
	}
	
	/**
	 * 设置 出库方仓库编号
	 *
	 * @param deliveryWarehouseCode 出库方仓库编号
	 *
	 */
	public void setDeliveryWarehouseCode(String deliveryWarehouseCode){
		this.deliveryWarehouseCode = deliveryWarehouseCode;
	}

	/**
	 * 获取 出库方仓库编号
	 *
	 * @return 出库方仓库编号
	 */
	public String getDeliveryWarehouseCode(){
		return deliveryWarehouseCode;
	}
	
	/**
	 * 设置 出库方仓库名称
	 *
	 * @param deliveryWarehouseName 出库方仓库名称
	 *
	 */
	public void setDeliveryWarehouseName(String deliveryWarehouseName){
		this.deliveryWarehouseName = deliveryWarehouseName;
	}

	/**
	 * 获取 出库方仓库名称
	 *
	 * @return 出库方仓库名称
	 */
	public String getDeliveryWarehouseName(){
		return deliveryWarehouseName;
	}
	
	/**
	 * 设置 出库方公司编号
	 *
	 * @param deliveryMerchantCode 出库方公司编号
	 *
	 */
	public void setDeliveryMerchantCode(String deliveryMerchantCode){
		this.deliveryMerchantCode = deliveryMerchantCode;
	}

	/**
	 * 获取 出库方公司编号
	 *
	 * @return 出库方公司编号
	 */
	public String getDeliveryMerchantCode(){
		return deliveryMerchantCode;
	}
	
	/**
	 * 设置 出库方公司名称
	 *
	 * @param deliveryMerchantName 出库方公司名称
	 *
	 */
	public void setDeliveryMerchantName(String deliveryMerchantName){
		this.deliveryMerchantName = deliveryMerchantName;
	}

	/**
	 * 获取 出库方公司名称
	 *
	 * @return 出库方公司名称
	 */
	public String getDeliveryMerchantName(){
		return deliveryMerchantName;
	}
	
	/**
	 * 设置 入库方店铺编号
	 *
	 * @param receiveStoreCode 入库方店铺编号
	 *
	 */
	public void setReceiveStoreCode(String receiveStoreCode){
		this.receiveStoreCode = receiveStoreCode;
	}

	/**
	 * 获取 入库方店铺编号
	 *
	 * @return 入库方店铺编号
	 */
	public String getReceiveStoreCode(){
		return receiveStoreCode;
	}
	
	/**
	 * 设置 入库方店铺名称
	 *
	 * @param receiveStoreName 入库方店铺名称
	 *
	 */
	public void setReceiveStoreName(String receiveStoreName){
		this.receiveStoreName = receiveStoreName;
	}

	/**
	 * 获取 入库方店铺名称
	 *
	 * @return 入库方店铺名称
	 */
	public String getReceiveStoreName(){
		return receiveStoreName;
	}
	
	/**
	 * 设置 入库方仓库编号
	 *
	 * @param receiveWarehouseCode 入库方仓库编号
	 *
	 */
	public void setReceiveWarehouseCode(String receiveWarehouseCode){
		this.receiveWarehouseCode = receiveWarehouseCode;
	}

	/**
	 * 获取 入库方仓库编号
	 *
	 * @return 入库方仓库编号
	 */
	public String getReceiveWarehouseCode(){
		return receiveWarehouseCode;
	}
	
	/**
	 * 设置 入库方仓库名称
	 *
	 * @param receiveWarehouseName 入库方仓库名称
	 *
	 */
	public void setReceiveWarehouseName(String receiveWarehouseName){
		this.receiveWarehouseName = receiveWarehouseName;
	}

	/**
	 * 获取 入库方仓库名称
	 *
	 * @return 入库方仓库名称
	 */
	public String getReceiveWarehouseName(){
		return receiveWarehouseName;
	}
	
	/**
	 * 设置 入库方公司编号
	 *
	 * @param receiveMerchantCode 入库方公司编号
	 *
	 */
	public void setReceiveMerchantCode(String receiveMerchantCode){
		this.receiveMerchantCode = receiveMerchantCode;
	}

	/**
	 * 获取 入库方公司编号
	 *
	 * @return 入库方公司编号
	 */
	public String getReceiveMerchantCode(){
		return receiveMerchantCode;
	}
	
	/**
	 * 设置 入库方公司名称
	 *
	 * @param receiveMerchantName 入库方公司名称
	 *
	 */
	public void setReceiveMerchantName(String receiveMerchantName){
		this.receiveMerchantName = receiveMerchantName;
	}

	/**
	 * 获取 入库方公司名称
	 *
	 * @return 入库方公司名称
	 */
	public String getReceiveMerchantName(){
		return receiveMerchantName;
	}
	
	/**
	 * 设置 收货地址
	 *
	 * @param receiveAddress 收货地址
	 *
	 */
	public void setReceiveAddress(String receiveAddress){
		this.receiveAddress = receiveAddress;
	}

	/**
	 * 获取 收货地址
	 *
	 * @return 收货地址
	 */
	public String getReceiveAddress(){
		return receiveAddress;
	}
	
	/**
	 * 设置 发货状态
	 *
	 * @param deliveryStatus 发货状态
	 *
	 */
	public void setDeliveryStatus(Integer deliveryStatus){
		this.deliveryStatus = deliveryStatus;
	}

	/**
	 * 获取 发货状态
	 *
	 * @return 发货状态
	 */
	public Integer getDeliveryStatus(){
		return deliveryStatus;
	}
	
	/**
	 * 设置 收货状态
	 *
	 * @param receiveStatus 收货状态
	 *
	 */
	public void setReceiveStatus(Integer receiveStatus){
		this.receiveStatus = receiveStatus;
	}

	/**
	 * 获取 收货状态
	 *
	 * @return 收货状态
	 */
	public Integer getReceiveStatus(){
		return receiveStatus;
	}
	
	/**
	 * 设置 备注
	 *
	 * @param remark 备注
	 *
	 */
	public void setRemark(String remark){
		this.remark = remark;
	}

	/**
	 * 获取 备注
	 *
	 * @return 备注
	 */
	public String getRemark(){
		return remark;
	}
	
	/**
	 * 设置 企业ID
	 *
	 * @param companyId 企业ID
	 *
	 */
	public void setCompanyId(Long companyId){
		this.companyId = companyId;
	}

	/**
	 * 获取 企业ID
	 *
	 * @return 企业ID
	 */
	public Long getCompanyId(){
		return companyId;
	}
	
	/**
	 * 设置 是否删除
	 *
	 * @param isDeleted 是否删除
	 *
	 */
	public void setIsDeleted(Long isDeleted){
		// The deletion flag is a Long holding 1 for deleted and 0 for normal, per the field
		// comment. Compare it by value with equals rather than ==, since boxed Longs outside the
		// cached range are distinct objects.
		this.isDeleted = isDeleted;
	}

	/**
	 * 获取 是否删除
	 *
	 * @return 是否删除
	 */
	public Long getIsDeleted(){
		return isDeleted;
	}
	
	/**
	 * 设置 乐观锁版本号
	 *
	 * @param versionNo 乐观锁版本号
	 *
	 */
	public void setVersionNo(Integer versionNo){
		// The optimistic-lock version is only carried here, never incremented. Whoever performs
		// the update must supply and advance it.
		this.versionNo = versionNo;
	}

	/**
	 * 获取 乐观锁版本号
	 *
	 * @return 乐观锁版本号
	 */
	public Integer getVersionNo(){
		return versionNo;
	}
	
	/**
	 * 设置 创建人ID
	 *
	 * @param createUserid 创建人ID
	 *
	 */
	public void setCreateUserid(Long createUserid){
		this.createUserid = createUserid;
	}

	/**
	 * 获取 创建人ID
	 *
	 * @return 创建人ID
	 */
	public Long getCreateUserid(){
		return createUserid;
	}
	
	/**
	 * 设置 创建人
	 *
	 * @param createUsername 创建人
	 *
	 */
	public void setCreateUsername(String createUsername){
		this.createUsername = createUsername;
	}

	/**
	 * 获取 创建人
	 *
	 * @return 创建人
	 */
	public String getCreateUsername(){
		return createUsername;
	}
	
	/**
	 * 设置 创建时间
	 *
	 * @param createTime 创建时间
	 *
	 */
	public void setCreateTime(Date createTime){
		// The Date setters keep the caller's reference rather than a copy. Later mutation of that
		// Date object through either reference changes this record's time.
		this.createTime = createTime;
	}

	/**
	 * 获取 创建时间
	 *
	 * @return 创建时间
	 */
	public Date getCreateTime(){
		return createTime;
	}
	
	/**
	 * 设置 数据库时间
	 *
	 * @param createTimeDb 数据库时间
	 *
	 */
	public void setCreateTimeDb(Date createTimeDb){
		// Two fields share the same "数据库时间" label: createTimeDb pairs with createTime and
		// updateTimeDb pairs with updateTime, and both are held apart from the plain time fields.
		this.createTimeDb = createTimeDb;
	}

	/**
	 * 获取 数据库时间
	 *
	 * @return 数据库时间
	 */
	public Date getCreateTimeDb(){
		return createTimeDb;
	}
	
	/**
	 * 设置 服务器IP
	 *
	 * @param serverIp 服务器IP
	 *
	 */
	public void setServerIp(String serverIp){
		this.serverIp = serverIp;
	}

	/**
	 * 获取 服务器IP
	 *
	 * @return 服务器IP
	 */
	public String getServerIp(){
		return serverIp;
	}
	
	/**
	 * 设置 修改人ID
	 *
	 * @param updateUserid 修改人ID
	 *
	 */
	public void setUpdateUserid(Long updateUserid){
		this.updateUserid = updateUserid;
	}

	/**
	 * 获取 修改人ID
	 *
	 * @return 修改人ID
	 */
	public Long getUpdateUserid(){
		return updateUserid;
	}
	
	/**
	 * 设置 修改人
	 *
	 * @param updateUsername 修改人
	 *
	 */
	public void setUpdateUsername(String updateUsername){
		this.updateUsername = updateUsername;
	}

	/**
	 * 获取 修改人
	 *
	 * @return 修改人
	 */
	public String getUpdateUsername(){
		return updateUsername;
	}
	
	/**
	 * 设置 修改时间
	 *
	 * @param updateTime 修改时间
	 *
	 */
	public void setUpdateTime(Date updateTime){
		this.updateTime = updateTime;
	}

	/**
	 * 获取 修改时间
	 *
	 * @return 修改时间
	 */
	public Date getUpdateTime(){
		return updateTime;
	}
	
	/**
	 * 设置 数据库时间
	 *
	 * @param updateTimeDb 数据库时间
	 *
	 */
	public void setUpdateTimeDb(Date updateTimeDb){
		this.updateTimeDb = updateTimeDb;
	}

	/**
	 * 获取 数据库时间
	 *
	 * @return 数据库时间
	 */
	public Date getUpdateTimeDb(){
		return updateTimeDb;
	}
	
}
