package com.calvatro.opms.business.manage.contract.price;

import com.calvatro.opms.model.dto.contract.productprice.ContractProductPriceDTO;
import com.calvatro.opms.model.dto.contract.productprice.QueryProductHasValidContractDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.po.contract.ContractPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.page.PageResult;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * Contract purchase-price operations. Methods ending in WithTx are the ones meant to run inside a
 * transaction, so callers should not split their writes across separate calls.
 */
public interface ContractProductPriceManage {


    /**
     * 查询合同商品金额信息（分页）
     *
     * @param productPriceDTO
     * @return
     */
    PageResponseVO<ContractProductPriceDTO> selectContractProductListWithPage(ContractProductPriceDTO productPriceDTO);

    /**
     * 查询合同商品金额信息（最新）
     * 当前有效合同采购价，否则当前首个采购合同的采购价
     *
     * */
    void setLatestProductInfo(List<ContractProductPriceDTO> productList);

    /**
     * 查询合同商品金额信息
     *
     * @param productPriceDTO
     * @return
     */
    List<ContractProductPriceDTO> selectContractProductList(ContractProductPriceDTO productPriceDTO);

    /**
     * 判断商品是否有有效的采购合同
     * @param dto
     */
    List<Long> queryProductHasValidContract(QueryProductHasValidContractDTO dto);
    /**
     * 保存合同采购价
     * @param productPriceDTOList
     */
    void saveContractProductPriceWithTx(List<ContractProductPriceDTO> productPriceDTOList) throws Exception;

    /**
     * 采购页查询合同采购价
     * @param productPriceDTO
     */
    PageResponseVO<ContractProductPriceDTO> selectContractProductPageForPurchasePlan(ContractProductPriceDTO productPriceDTO);

    /**
     *  采购页查询合同采购价
     * @param productPriceDTO
     */
    List<ContractProductPriceDTO> selectContractProductListForPurchasePlan(ContractProductPriceDTO productPriceDTO);
    /**
     * 查询采购计划中的商品供应商
     * @param contractProductPriceDTO
     * @return
     */
    List<ContractProductPriceDTO> selectPurchasePlanProductSupplier(ContractProductPriceDTO contractProductPriceDTO);

    /**
     * 修改主供应商
     * @param productPriceDTOList
     */
    void updateMainSupplierWithTx(List<ContractProductPriceDTO> productPriceDTOList) throws Exception;
    /**
     * 查询合同采购价(BBP)
     *
     * @param condition
     * @return
     */
    PageResponseVO<ContractProductPriceDTO> queryContractProductPriceView(PageRequestVO<ContractProductPriceDTO> condition);

    /**
     * 设置查询合同采购价的开始、结束日期
     *
     * @param record
     */
    void setStartEndDates(PageRequestVO<ContractProductPriceDTO> record);
    /**
     * 复制合同的商品及金额等信息
     *
     * @param contractPO
     */
    void copyContractGoodsToNewContract(ContractPO contractPO);

    /**
     * 查询合同采购价(BBP)列表
     *
     * @param form
     * @return
     */
    PageResult<ContractProductPriceDTO> queryPage(ContractProductPriceDTO form) throws OpmsException;

    /**
     * 新增合同采购价设置
     *
     * @param dto
     * @param contractNumber
     * @param contractType
     * @param isEntityAdd
     */
    Long addWithTx(ContractProductPriceDTO dto, String contractNumber, Integer contractType, boolean isEntityAdd) throws OpmsException;


    /**
     * 批量删除采购合同商品
     *
     * @param deleteDtolist
     */
    void deleteWithTx(List<ContractProductPriceDTO> deleteDtolist) throws OpmsException;

    /**
     * 修改合同采购价设置
     *
     * @param updateDto
     */
    int updateWithTx(ContractProductPriceDTO updateDto) throws OpmsException;

    /**
     * 上传合同采购价
     *
     * @param file
     * @param form
     * @return
     */
    List<ContractProductPriceDTO> uploadFile(MultipartFile file, ContractProductPriceDTO form) throws Exception;

    /**
     * 合同商品校验
     *
     * @param dto
     * @param contractNo
     * @param contractType
     */
    void verifyContractGoodsRule(ContractProductPriceDTO dto, String contractNo, Integer contractType) throws OpmsException;
}
