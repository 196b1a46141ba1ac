/*
 * Carries one order's invoice record as a flat bean between service layers and API clients. It
 * holds order and user identifiers, amounts, status codes, invoice title and tax details, receiver
 * contact and address, audit and certificate-file data, sync state, and a nested list of invoice
 * items. Every field is private and reached only through a setter/getter pair that stores or
 * returns the value as given, with no checks or conversion. The Swagger annotations feed generated
 * API docs. The javax.validation @Size bounds on String fields take effect only when a Bean
 * Validation validator is run on an instance. No call order is needed, and a new instance holds
 * null in every field.
 */
package com.calvatro.opms.model.client.oms;

import com.calvatro.project.base.IEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.Size;

/**
 * The ApiModel text is the model name shown in generated API docs. The class adds no behaviour of
 * its own beyond the accessor pairs below.
 */
@ApiModel("订单发票关系表DTO")
public class SoInvoiceDTO implements IEntity{
	
	@ApiModelProperty
	private Long id;
	/**
	 * On numeric fields such as this one, the notes text is documentation only. No validation
	 * annotation bounds any Long, Integer or BigDecimal field here, so null, negative or oversized
	 * values are all accepted.
	 */
	@ApiModelProperty(
			value = "用户id",
			notes = "最大长度：19"
	)
	private Long userId;
	/**
	 * With min = 0, both null and the empty string pass validation. A 20-character order code
	 * validates, while a 21-character one yields a constraint violation.
	 */
	@Size(min = 0,max = 20)
	@ApiModelProperty(
			value = "订单编号",
			notes = "最大长度：20"
	)
	private String orderCode;
	@ApiModelProperty(
			value = "发票金额",
			notes = "最大长度：18"
	)
	private BigDecimal invoiceValue;
	/**
	 * Documented as 1 for invoiced and 0 for not. As an Integer it may also be null, so comparing
	 * it with an int literal through unboxing throws a NullPointerException when unset.
	 */
	@ApiModelProperty(
			value = "是否已开发票：1：是；0否；",
			notes = "最大长度：10"
	)
	private Integer isInvoice;
	@Size(min = 0,max = 500)
	@ApiModelProperty(
			value = "发票编码",
			notes = "最大长度：500"
	)
	private String invoiceCode;
	/**
	 * The annotation documents 1 as an ordinary invoice and 2 as a VAT invoice. Nothing in the
	 * class restricts the field to those two values.
	 */
	@ApiModelProperty(
			value = "发票类型：1：普通发票 ；2 ：增值税发票",
			notes = "最大长度：10"
	)
	private Integer invoiceType;
	@ApiModelProperty(
			value = "发票状态:0开票中,1成功,2有售后,3红冲,4失败",
			notes = "最大长度：10"
	)
	private Integer invoiceStatus;
	@ApiModelProperty(
			value = "开票失败原因",
			notes = "最大长度：200"
	)
	private String invoiceFailedReason;
	/**
	 * The annotation documents 1 as company and 2 as personal. The title content below is a
	 * separate string, and no check keeps the two consistent.
	 */
	@ApiModelProperty(
			value = "发票抬头类型:1公司,2个人",
			notes = "最大长度：10"
	)
	private Integer invoiceTitleType;
	@Size(min = 0,max = 500)
	@ApiModelProperty(
			value = "发票抬头内容，类型为1，值默认填写个人。",
			notes = "最大长度：500"
	)
	private String invoiceTitleContent;
	/**
	 * The annotation asks for invoiceContentId whenever this flag is 1. No code in the bean
	 * enforces that pairing, so whoever fills an instance must set both fields together.
	 */
	@ApiModelProperty(
			value = "是否需要明细：1：是；0否；",
			notes = "最大长度：10"
	)
	private Integer isNeedDetails;
	@ApiModelProperty(
			value = "发票内容id：如果明细为1；则此字段必须要有值。",
			notes = "最大长度：10"
	)
	private Integer invoiceContentId;
	@Size(min = 0,max = 500)
	@ApiModelProperty(
			value = "发票内容",
			notes = "最大长度：500"
	)
	private String invoiceContent;
	/**
	 * Documented as 0 no and 1 yes, with one default per invoice type. Uniqueness of the default
	 * across records cannot be checked inside a single bean.
	 */
	@ApiModelProperty(
			value = "是否默认发票信息:0：否 1 是；增票和普票各有一个默认发票信息。",
			notes = "最大长度：10"
	)
	private Integer isDefauiltInvoiceInformation;
	/**
	 * Validation allows at most 50 characters here.
	 */
	@Size(min = 0,max = 50)
	@ApiModelProperty(
			value = "单位名称",
			notes = "最大长度：500"
	)
	private String unitName;
	/**
	 * The taxpayer code, registered address and phone, bank and account fields below hold
	 * tax-registration details. Each is bounded only by length; content format, such as an account
	 * made of digits, is not checked.
	 */
	@Size(min = 0,max = 80)
	@ApiModelProperty(
			value = "纳税人识别码",
			notes = "最大长度：80"
	)
	private String taxpayerIdentificationCode;
	@Size(min = 0,max = 500)
	@ApiModelProperty(
			value = "注册地址",
			notes = "最大长度：500"
	)
	private String registerAddress;
	@Size(min = 0,max = 30)
	@ApiModelProperty(
			value = "注册电话",
			notes = "最大长度：30"
	)
	private String registerPhone;
	@Size(min = 0,max = 500)
	@ApiModelProperty(
			value = "开户银行",
			notes = "最大长度：500"
	)
	private String bankDeposit;
	@Size(min = 0,max = 60)
	@ApiModelProperty(
			value = "银行账户",
			notes = "最大长度：60"
	)
	private String bankAccount;
	/**
	 * Plain ordering value with no bounds; a lower or higher value means nothing to this class
	 * itself.
	 */
	@ApiModelProperty(
			value = "排序",
			notes = "最大长度：10"
	)
	private Integer invoiceSort;
	/**
	 * The receiver address runs from country down to a fourth-level area as independent strings.
	 * None of them is required, and no cross-field consistency is checked.
	 */
	@Size(min = 0,max = 400)
	@ApiModelProperty(
			value = "收货人地址",
			notes = "最大长度：400"
	)
	private String goodReceiverAddress;
	@Size(min = 0,max = 10)
	@ApiModelProperty(
			value = "收货人地址邮编",
			notes = "最大长度：10"
	)
	private String goodReceiverPostcode;
	/**
	 * Validation allows at most 50 characters for the receiver name.
	 */
	@Size(min = 0,max = 50)
	@ApiModelProperty(
			value = "收货人姓名",
			notes = "最大长度：100"
	)
	private String goodReceiverName;
	@Size(min = 0,max = 50)
	@ApiModelProperty(
			value = "收货人手机",
			notes = "最大长度：50"
	)
	private String goodReceiverMobile;
	@Size(min = 0,max = 50)
	@ApiModelProperty(
			value = "收货人电话",
			notes = "最大长度：50"
	)
	private String goodReceiverPhone;
	@Size(min = 0,max = 100)
	@ApiModelProperty(
			value = "收货人国家",
			notes = "最大长度：100"
	)
	private String goodReceiverCountry;
	@Size(min = 0,max = 50)
	@ApiModelProperty(
			value = "收货人省份",
			notes = "最大长度：50"
	)
	private String goodReceiverProvince;
	@Size(min = 0,max = 100)
	@ApiModelProperty(
			value = "收货人城市",
			notes = "最大长度：100"
	)
	private String goodReceiverCity;
	@Size(min = 0,max = 100)
	@ApiModelProperty(
			value = "收货人四级区域",
			notes = "最大长度：100"
	)
	private String goodReceiverArea;
	/**
	 * The annotation documents 0 as not audited, 1 as approved and 2 as rejected. auditUserid and
	 * auditUsername record who audited, with nothing linking them to this status.
	 */
	@ApiModelProperty(
			value = "审核状态:0未审核，1 审核通过，2审核不通过",
			notes = "最大长度：10"
	)
	private Integer auditStatus;
	@ApiModelProperty(
			value = "审核人id",
			notes = "最大长度：19"
	)
	private Long auditUserid;
	@Size(min = 0,max = 120)
	@ApiModelProperty(
			value = "审核人姓名",
			notes = "最大长度：120"
	)
	private String auditUsername;
	/**
	 * The certificate fields store paths of up to 600 characters as plain strings. The bean does
	 * not check that a file exists at the path.
	 */
	@Size(min = 0,max = 600)
	@ApiModelProperty(
			value = "税务登记证副本",
			notes = "最大长度：600"
	)
	private String registrationCertificatePath;
	@Size(min = 0,max = 600)
	@ApiModelProperty(
			value = "一般纳税人证书",
			notes = "最大长度：600"
	)
	private String generalTaxpayerCertificatePath;
	@Size(min = 0,max = 600)
	@ApiModelProperty(
			value = "增票授权委托书",
			notes = "最大长度：600"
	)
	private String increaseTicketAuthorizePath;
	/**
	 * The annotation gives 0 as the default, but this field is an Integer with no initializer, so
	 * a new instance holds null until it is set.
	 */
	@ApiModelProperty(
			value = "是否可用:默认0否;1是",
			notes = "最大长度：10"
	)
	private Integer isAvailable;
	/**
	 * The annotation describes starting at 0 and adding 1 on each update. Nothing in this class
	 * increments the value; it only carries what the caller sets.
	 */
	@ApiModelProperty(
			value = "版本号:默认0,每次更新+1",
			notes = "最大长度：10"
	)
	private Integer versionNo;
	/**
	 * The creator and last-modifier IP and MAC strings that follow are each limited to 60
	 * characters, and their format is not validated.
	 */
	@Size(min = 0,max = 60)
	@ApiModelProperty(
			value = "创建人IP",
			notes = "最大长度：60"
	)
	private String createUserip;
	@Size(min = 0,max = 60)
	@ApiModelProperty(
			value = "创建人MAC地址",
			notes = "最大长度：60"
	)
	private String createUsermac;
	@Size(min = 0,max = 60)
	@ApiModelProperty(
			value = "最后修改人IP",
			notes = "最大长度：60"
	)
	private String updateUserip;
	@Size(min = 0,max = 60)
	@ApiModelProperty(
			value = "最后修改人MAC",
			notes = "最大长度：60"
	)
	private String updateUsermac;
	/**
	 * The client program version string is bounded at 40 characters.
	 */
	@Size(min = 0,max = 40)
	@ApiModelProperty(
			value = "客户端程序的版本号",
			notes = "最大长度：40"
	)
	private String clientVersionno;
	@Size(min = 0,max = 100)
	@ApiModelProperty(
			value = "收货人邮箱",
			notes = "最大长度：100"
	)
	private String goodReceiverMail;
	@Size(min = 0,max = 600)
	@ApiModelProperty(
			value = "银行开户许可证",
			notes = "最大长度：600"
	)
	private String bankAcctOpenLicensePath;
	/**
	 * The annotation documents 1 as electronic and 2 as paper. pdfUrl is a separate string of up
	 * to 500 characters, and no check requires it for electronic invoices.
	 */
	@ApiModelProperty(
			value = "发票种类：1:电子发票;2:纸质发票",
			notes = "最大长度：10"
	)
	private Integer invoiceMode;
	@Size(min = 0,max = 500)
	@ApiModelProperty(
			value = "pdf文件下载路径",
			notes = "最大长度：500"
	)
	private String pdfUrl;
	/**
	 * The annotation calls this a unique code, but one bean cannot enforce uniqueness; only the
	 * 60-character bound is checked on validation.
	 */
	@Size(min = 0,max = 60)
	@ApiModelProperty(
			value = "唯一code",
			notes = "最大长度：60"
	)
	private String extraCode;
	/**
	 * The annotation lists the sync states as 0 no sync needed, 10 pending, 15 failed, 20 synced
	 * and 30 callback succeeded. Any other integer is still stored without complaint.
	 */
	@ApiModelProperty(
			value = "同步标记： 0 无需同步  10待同步 15 同步失败 20 已同步  30 回调成功",
			notes = "最大长度：10"
	)
	private Integer syncFlag;
	@Size(min = 0,max = 60)
	@ApiModelProperty(
			value = "发票代码",
			notes = "最大长度：60"
	)
	private String invoiceNum;
	/**
	 * java.util.Date is mutable, and the setter and getter pass the same object through. A caller
	 * that mutates the date after setting it changes the stored invoice date.
	 */
	@ApiModelProperty(
			value = "开票日期",
			notes = "最大长度：19"
	)
	private Date invoiceDate;
	@Size(min = 0,max = 200)
	@ApiModelProperty(
			value = "渠道来源",
			notes = "最大长度：200"
	)
	private String channel;
	/**
	 * The two totals are independent of invoiceValue. For example, setting 100.00 here and 13.00
	 * as the tax leaves invoiceValue at whatever was set, because nothing sums them.
	 */
	@ApiModelProperty(
			value = "合计不含税金额",
			notes = "最大长度：20"
	)
	private BigDecimal totalAmountWithoutTax;
	@ApiModelProperty(
			value = "合计税额",
			notes = "最大长度：20"
	)
	private BigDecimal totalTaxAmount;
	@Size(min = 0,max = 200)
	@ApiModelProperty(
			value = "流水号",
			notes = "最大长度：200"
	)
	private String serialno;

	private List<SoInvoiceItemDTO> soInvoiceItemDTOList;

	
	/**
	 * Every setter assigns the argument directly, including null, and every getter returns the
	 * stored reference. No defaults, trimming or range checks are applied anywhere in the
	 * accessors.
	 */
	public void setId(Long  id){
		this.id=id;
	}
	
	public Long getId(){
		return this.id;
	}	
	public void setUserId(Long  userId){
		this.userId=userId;
	}
	
	public Long getUserId(){
		return this.userId;
	}	
	public void setOrderCode(String  orderCode){
		this.orderCode=orderCode;
	}
	
	public String getOrderCode(){
		return this.orderCode;
	}	
	/**
	 * BigDecimal is immutable, so sharing the caller's reference cannot later change the stored
	 * amount.
	 */
	public void setInvoiceValue(BigDecimal  invoiceValue){
		this.invoiceValue=invoiceValue;
	}
	
	public BigDecimal getInvoiceValue(){
		return this.invoiceValue;
	}	
	public void setIsInvoice(Integer  isInvoice){
		this.isInvoice=isInvoice;
	}
	
	public Integer getIsInvoice(){
		return this.isInvoice;
	}	
	public void setInvoiceCode(String  invoiceCode){
		this.invoiceCode=invoiceCode;
	}
	
	public String getInvoiceCode(){
		return this.invoiceCode;
	}	
	public void setInvoiceType(Integer  invoiceType){
		this.invoiceType=invoiceType;
	}
	
	public Integer getInvoiceType(){
		return this.invoiceType;
	}	
	public void setInvoiceStatus(Integer  invoiceStatus){
		this.invoiceStatus=invoiceStatus;
	}
	
	public Integer getInvoiceStatus(){
		return this.invoiceStatus;
	}

	public String getInvoiceFailedReason() {
		return invoiceFailedReason;
	}

	public void setInvoiceFailedReason(String invoiceFailedReason) {
		this.invoiceFailedReason = invoiceFailedReason;
	}

	public void setInvoiceTitleType(Integer  invoiceTitleType){
		this.invoiceTitleType=invoiceTitleType;
	}
	
	public Integer getInvoiceTitleType(){
		return this.invoiceTitleType;
	}	
	public void setInvoiceTitleContent(String  invoiceTitleContent){
		this.invoiceTitleContent=invoiceTitleContent;
	}
	
	public String getInvoiceTitleContent(){
		return this.invoiceTitleContent;
	}	
	public void setIsNeedDetails(Integer  isNeedDetails){
		this.isNeedDetails=isNeedDetails;
	}
	
	public Integer getIsNeedDetails(){
		return this.isNeedDetails;
	}	
	public void setInvoiceContentId(Integer  invoiceContentId){
		this.invoiceContentId=invoiceContentId;
	}
	
	public Integer getInvoiceContentId(){
		return this.invoiceContentId;
	}	
	public void setInvoiceContent(String  invoiceContent){
		this.invoiceContent=invoiceContent;
	}
	
	public String getInvoiceContent(){
		return this.invoiceContent;
	}	
	/**
	 * The accessor names keep the field's spelling isDefauiltInvoiceInformation. Bean-based
	 * mapping, such as JSON binding, matches on that exact property name.
	 */
	public void setIsDefauiltInvoiceInformation(Integer  isDefauiltInvoiceInformation){
		this.isDefauiltInvoiceInformation=isDefauiltInvoiceInformation;
	}
	
	public Integer getIsDefauiltInvoiceInformation(){
		return this.isDefauiltInvoiceInformation;
	}	
	public void setUnitName(String  unitName){
		this.unitName=unitName;
	}
	
	public String getUnitName(){
		return this.unitName;
	}	
	public void setTaxpayerIdentificationCode(String  taxpayerIdentificationCode){
		this.taxpayerIdentificationCode=taxpayerIdentificationCode;
	}
	
	public String getTaxpayerIdentificationCode(){
		return this.taxpayerIdentificationCode;
	}	
	public void setRegisterAddress(String  registerAddress){
		this.registerAddress=registerAddress;
	}
	
	public String getRegisterAddress(){
		return this.registerAddress;
	}	
	public void setRegisterPhone(String  registerPhone){
		this.registerPhone=registerPhone;
	}
	
	public String getRegisterPhone(){
		return this.registerPhone;
	}	
	public void setBankDeposit(String  bankDeposit){
		this.bankDeposit=bankDeposit;
	}
	
	public String getBankDeposit(){
		return this.bankDeposit;
	}	
	public void setBankAccount(String  bankAccount){
		this.bankAccount=bankAccount;
	}
	
	public String getBankAccount(){
		return this.bankAccount;
	}	
	public void setInvoiceSort(Integer  invoiceSort){
		this.invoiceSort=invoiceSort;
	}
	
	public Integer getInvoiceSort(){
		return this.invoiceSort;
	}	
	public void setGoodReceiverAddress(String  goodReceiverAddress){
		this.goodReceiverAddress=goodReceiverAddress;
	}
	
	public String getGoodReceiverAddress(){
		return this.goodReceiverAddress;
	}	
	public void setGoodReceiverPostcode(String  goodReceiverPostcode){
		this.goodReceiverPostcode=goodReceiverPostcode;
	}
	
	public String getGoodReceiverPostcode(){
		return this.goodReceiverPostcode;
	}	
	public void setGoodReceiverName(String  goodReceiverName){
		this.goodReceiverName=goodReceiverName;
	}
	
	public String getGoodReceiverName(){
		return this.goodReceiverName;
	}	
	public void setGoodReceiverMobile(String  goodReceiverMobile){
		this.goodReceiverMobile=goodReceiverMobile;
	}
	
	public String getGoodReceiverMobile(){
		return this.goodReceiverMobile;
	}	
	public void setGoodReceiverPhone(String  goodReceiverPhone){
		this.goodReceiverPhone=goodReceiverPhone;
	}
	
	public String getGoodReceiverPhone(){
		return this.goodReceiverPhone;
	}	
	public void setGoodReceiverCountry(String  goodReceiverCountry){
		this.goodReceiverCountry=goodReceiverCountry;
	}
	
	public String getGoodReceiverCountry(){
		return this.goodReceiverCountry;
	}	
	public void setGoodReceiverProvince(String  goodReceiverProvince){
		this.goodReceiverProvince=goodReceiverProvince;
	}
	
	public String getGoodReceiverProvince(){
		return this.goodReceiverProvince;
	}	
	public void setGoodReceiverCity(String  goodReceiverCity){
		this.goodReceiverCity=goodReceiverCity;
	}
	
	public String getGoodReceiverCity(){
		return this.goodReceiverCity;
	}	
	public void setGoodReceiverArea(String  goodReceiverArea){
		this.goodReceiverArea=goodReceiverArea;
	}
	
	public String getGoodReceiverArea(){
		return this.goodReceiverArea;
	}	
	public void setAuditStatus(Integer  auditStatus){
		this.auditStatus=auditStatus;
	}
	
	public Integer getAuditStatus(){
		return this.auditStatus;
	}	
	public void setAuditUserid(Long  auditUserid){
		this.auditUserid=auditUserid;
	}
	
	public Long getAuditUserid(){
		return this.auditUserid;
	}	
	public void setAuditUsername(String  auditUsername){
		this.auditUsername=auditUsername;
	}
	
	public String getAuditUsername(){
		return this.auditUsername;
	}	
	public void setRegistrationCertificatePath(String  registrationCertificatePath){
		this.registrationCertificatePath=registrationCertificatePath;
	}
	
	public String getRegistrationCertificatePath(){
		return this.registrationCertificatePath;
	}	
	public void setGeneralTaxpayerCertificatePath(String  generalTaxpayerCertificatePath){
		this.generalTaxpayerCertificatePath=generalTaxpayerCertificatePath;
	}
	
	public String getGeneralTaxpayerCertificatePath(){
		return this.generalTaxpayerCertificatePath;
	}	
	public void setIncreaseTicketAuthorizePath(String  increaseTicketAuthorizePath){
		this.increaseTicketAuthorizePath=increaseTicketAuthorizePath;
	}
	
	public String getIncreaseTicketAuthorizePath(){
		return this.increaseTicketAuthorizePath;
	}	
	public void setIsAvailable(Integer  isAvailable){
		this.isAvailable=isAvailable;
	}
	
	public Integer getIsAvailable(){
		return this.isAvailable;
	}	
	public void setVersionNo(Integer  versionNo){
		this.versionNo=versionNo;
	}
	
	public Integer getVersionNo(){
		return this.versionNo;
	}	
	public void setCreateUserip(String  createUserip){
		this.createUserip=createUserip;
	}
	
	public String getCreateUserip(){
		return this.createUserip;
	}	
	public void setCreateUsermac(String  createUsermac){
		this.createUsermac=createUsermac;
	}
	
	public String getCreateUsermac(){
		return this.createUsermac;
	}	
	public void setUpdateUserip(String  updateUserip){
		this.updateUserip=updateUserip;
	}
	
	public String getUpdateUserip(){
		return this.updateUserip;
	}	
	public void setUpdateUsermac(String  updateUsermac){
		this.updateUsermac=updateUsermac;
	}
	
	public String getUpdateUsermac(){
		return this.updateUsermac;
	}	
	public void setClientVersionno(String  clientVersionno){
		this.clientVersionno=clientVersionno;
	}
	
	public String getClientVersionno(){
		return this.clientVersionno;
	}	
	public void setGoodReceiverMail(String  goodReceiverMail){
		this.goodReceiverMail=goodReceiverMail;
	}
	
	public String getGoodReceiverMail(){
		return this.goodReceiverMail;
	}	
	public void setBankAcctOpenLicensePath(String  bankAcctOpenLicensePath){
		this.bankAcctOpenLicensePath=bankAcctOpenLicensePath;
	}
	
	public String getBankAcctOpenLicensePath(){
		return this.bankAcctOpenLicensePath;
	}	
	public void setInvoiceMode(Integer  invoiceMode){
		this.invoiceMode=invoiceMode;
	}
	
	public Integer getInvoiceMode(){
		return this.invoiceMode;
	}	
	public void setPdfUrl(String  pdfUrl){
		this.pdfUrl=pdfUrl;
	}
	
	public String getPdfUrl(){
		return this.pdfUrl;
	}	
	public void setExtraCode(String  extraCode){
		this.extraCode=extraCode;
	}
	
	public String getExtraCode(){
		return this.extraCode;
	}	
	public void setSyncFlag(Integer  syncFlag){
		this.syncFlag=syncFlag;
	}
	
	public Integer getSyncFlag(){
		return this.syncFlag;
	}	
	public void setInvoiceNum(String  invoiceNum){
		this.invoiceNum=invoiceNum;
	}
	
	public String getInvoiceNum(){
		return this.invoiceNum;
	}	
	/**
	 * The Date is stored without a defensive copy.
	 */
	public void setInvoiceDate(Date  invoiceDate){
		this.invoiceDate=invoiceDate;
	}
	
	/**
	 * Returns the same Date instance that is held internally. Mutating it alters this DTO's
	 * invoice date.
	 */
	public Date getInvoiceDate(){
		return this.invoiceDate;
	}	
	public void setChannel(String  channel){
		this.channel=channel;
	}
	
	public String getChannel(){
		return this.channel;
	}	
	public void setTotalAmountWithoutTax(BigDecimal  totalAmountWithoutTax){
		this.totalAmountWithoutTax=totalAmountWithoutTax;
	}
	
	public BigDecimal getTotalAmountWithoutTax(){
		return this.totalAmountWithoutTax;
	}	
	public void setTotalTaxAmount(BigDecimal  totalTaxAmount){
		this.totalTaxAmount=totalTaxAmount;
	}
	
	public BigDecimal getTotalTaxAmount(){
		return this.totalTaxAmount;
	}	
	public void setSerialno(String  serialno){
		this.serialno=serialno;
	}
	
	public String getSerialno(){
		return this.serialno;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding or removing items through the result
	 * changes this DTO. It returns null if the list was never set.
	 */
	public List<SoInvoiceItemDTO> getSoInvoiceItemDTOList() {
		return soInvoiceItemDTOList;
	}

	/**
	 * Stores the caller's list reference without copying. Later changes the caller makes to that
	 * list show up through the getter.
	 */
	public void setSoInvoiceItemDTOList(List<SoInvoiceItemDTO> soInvoiceItemDTOList) {
		this.soInvoiceItemDTOList = soInvoiceItemDTOList;
	}
}
