/*
 * MyBatis mapper over contract product price rows. It covers paged and plain list queries, batch
 * lookups of rows that already exist, and separate batch insert and update methods. It also flags
 * main and alternative suppliers for purchase planning, copies a contract's goods to a new
 * contract, deletes goods by contract, and marks rows deleted by id. Most methods take a
 * ContractProductPriceDTO as the query condition, so the SQL reads only the fields a caller has
 * set.
 */
package com.calvatro.opms.business.mapper.contract.productprice;

import com.calvatro.opms.model.dto.contract.productprice.ContractProductPriceDTO;
import com.calvatro.opms.model.dto.contract.productprice.QueryProductHasValidContractDTO;
import com.calvatro.opms.model.po.contract.ContractPO;
import com.calvatro.opms.model.vo.PageRequestVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ContractProductPricePOMapper  {

    /**
     * selectPage has two overloads, one taking a PageRequestVO wrapper and one taking a bare DTO.
     * MyBatis resolves mapper methods to statements by name, so both overloads reach the same
     * statement, and that statement must accept either argument type.
     */
    List<ContractProductPriceDTO> selectPage(PageRequestVO<ContractProductPriceDTO> queryCondition);
    List<ContractProductPriceDTO> selectPage(ContractProductPriceDTO queryCondition);
    /**
     * The lists are bound under the names ids and codes, so the statements iterate them by those
     * names.
     */
    List<ContractProductPriceDTO> selectListByContractIds(@Param("ids") List<Long> idList);
    List<ContractProductPriceDTO> selectListByContractCodes(@Param("codes") List<String> codes);

    /**
     * 批量查询合同商品价格
     * @param contractProductPriceDTOList
     * @return
     */
    List<ContractProductPriceDTO> batchQueryExistContractProductPrice(List<ContractProductPriceDTO>  contractProductPriceDTOList);

    /**
     * 通过商户Id+商品编码批量查询合同商品价格
     * @param contractProductPriceDTOList
     * @return
     */
    List<ContractProductPriceDTO> batchQueryExistContractProductPriceByMerchantIdAndMpCode(List<ContractProductPriceDTO>  contractProductPriceDTOList);



    void batchInsert(List<ContractProductPriceDTO> productPriceDTOList);
    void batchUpdateContractProductPrice(List<ContractProductPriceDTO> productPriceDTOList);

    /**
     * Returns only ids, not full price rows.
     */
    List<Long> queryProductHasValidContract(QueryProductHasValidContractDTO queryCondition);


    /**
     * 按合同类型检查商品是否已存在于合同中
     * @param queryCondition
     * @return
     */
    List<ContractProductPriceDTO> checkMpExistInContractByType(ContractProductPriceDTO queryCondition);


    /**
     * 根据查询条件区分mpCode是否存在于另一个生效合同中
     * @param queryCondition1
     * @return
     */
    List<ContractProductPriceDTO> checkMpExistInContractByCondition(ContractProductPriceDTO queryCondition1);

    List<ContractProductPriceDTO> selectContractProductListForPurchasePlan(ContractProductPriceDTO queryCondition);
    List<ContractProductPriceDTO> selectPurchasePlanProductSupplier(ContractProductPriceDTO contractProductPriceDTO);

    /**
     * Both bind the id list and companyId by name. They return void, so callers get no count of
     * changed rows.
     */
    void updateAlternativeSuppliers(@Param("mpIds")List<Long> mpIds, @Param("companyId") Long companyId);
    void updateMainSupplier(@Param("ids") List<Long> ids, @Param("companyId") Long companyId);

    List<ContractProductPriceDTO> queryContractProductPriceView(ContractProductPriceDTO queryCondition);

    List<ContractProductPriceDTO> selectByMpIds(@Param("ids") List<Long> mpIds);

    /***
     * 复制旧合同商品信息到新合同
     * @param contractPO 新合同信息
     */
    void copyContractGoodsToNew(ContractPO contractPO);

    /**
     * MyBatis returns the number of rows the delete affected as this int.
     */
    int deleteGoodsByContractId(ContractProductPriceDTO queryCondition);

    int count(ContractProductPriceDTO queryCondition);

    int updateConcatByContractId(ContractProductPriceDTO queryCondition);

    List<ContractProductPriceDTO> queryList(ContractProductPriceDTO contractProductPriceDTO);

    int checkByContract(ContractProductPriceDTO contractProductPriceDTO);

    int checkContractTypeBySupplier(ContractProductPriceDTO contractProductPriceDTO);

    Long insert(ContractProductPriceDTO record);

    int updateContractProductPriceMsg(ContractProductPriceDTO contractProductPriceDTO);

    /**
     * Takes two named parameters. The new field values come from record and the target rows from
     * ids, so the statement must address properties through those prefixes.
     */
    int updateIsDeleteByIds(@Param("record") ContractProductPriceDTO contractProductPriceDTO , @Param("ids")List<Long> idList);
}
