package com.calvatro.opms.business.manage.contract.priceadjust;

import com.calvatro.opms.model.dto.contract.productprice.ContractProductPriceAdjustDTO;
import com.calvatro.opms.model.dto.contract.productprice.ContractProductPriceAdjustDetailDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.page.PageResult;

import java.util.List;

/**
 * 合同商品调价单
 */
public interface ContractProductPriceAdjustManage {

    /**
     * 创建合同调价单
     *
     * @param record
     */
    void createContractPriceAdjustWithTx(ContractProductPriceAdjustDTO record) throws OpmsException;

    /**
     * 更新合同调价单
     *
     * @param updateDto
     */
    void updateContractPriceAdjustWithTx(ContractProductPriceAdjustDTO updateDto) throws OpmsException;

    /**
     * 根据调价单号更新调价单状态
     *
     * @param changeDto
     */
    void changeStatusByAdjustCodeWithTx(ContractProductPriceAdjustDTO changeDto, Integer status) throws OpmsException;

    /**
     * 根据调价单号查询调价单信息
     *
     * @param adjustCode
     * @return
     */
    ContractProductPriceAdjustDTO queryContractPriceAdjustByCode(String adjustCode);

    /**
     * 查询合同调价单信息
     *
     * @param condition
     * @return
     */
    List<ContractProductPriceAdjustDTO> queryContractPriceAdjustList(ContractProductPriceAdjustDTO condition) throws OpmsException;

    /**
     * 查询合同调价单信息
     *
     * @param condition
     * @return
     */
    PageResult<ContractProductPriceAdjustDTO> queryContractPriceAdjustPage(PageRequestVO<ContractProductPriceAdjustDTO> condition) throws OpmsException;

    /**
     * 查询合同调价单详情信息
     *
     * @param condition
     * @return
     */
    List<ContractProductPriceAdjustDetailDTO> queryContractPriceAdjustDetailList(ContractProductPriceAdjustDetailDTO condition) throws OpmsException;


}
