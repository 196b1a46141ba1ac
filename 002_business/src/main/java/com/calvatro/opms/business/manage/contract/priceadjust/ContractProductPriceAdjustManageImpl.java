/*
 * Manages contract product price-adjustment orders and their detail rows through two mappers, one
 * for order headers and one for details, which share the adjustCode as their only link. Creating
 * an order inserts the header and then the details, each stamped with a generated id and the
 * order's adjustCode. Updating an order overwrites the header and makes the stored detail set
 * match the request by deleting, updating and inserting rows. Status changes follow a fixed
 * transition table, and approval pushes each detail's prices into the contract product price
 * table. Queries copy PO rows into DTOs and add display text from the dictionary or the config
 * categories.
 */
package com.calvatro.opms.business.manage.contract.priceadjust;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.google.common.collect.Maps;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.mapper.contract.productprice.ContractPriceAdjustDetailMapper;
import com.calvatro.opms.business.mapper.contract.productprice.ContractPriceAdjustMapper;
import com.calvatro.opms.business.utils.DictionaryUtil;
import com.calvatro.opms.business.utils.LogHelper;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.business.utils.aspect.DBAspect;
import com.calvatro.opms.model.dto.contract.productprice.ContractProductPriceAdjustDTO;
import com.calvatro.opms.model.dto.contract.productprice.ContractProductPriceAdjustDetailDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.po.contract.productprice.ContractPriceAdjustDetailPO;
import com.calvatro.opms.model.po.contract.productprice.ContractPriceAdjustPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.page.PageResult;
import com.calvatro.project.support.config.code.ConfigManager;
import com.calvatro.soa.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("contractPriceAdjustManage")
public class ContractProductPriceAdjustManageImpl implements ContractProductPriceAdjustManage {

    /**
     * Writes and reads order headers, and on approval also runs the statements that change
     * contract product prices.
     */
    @Autowired
    private ContractPriceAdjustMapper priceAdjustMapper;

    /**
     * Reads and writes detail rows, which are always selected by adjustCode.
     */
    @Autowired
    private ContractPriceAdjustDetailMapper priceAdjustDetailMapper;

    /**
     * Supplies the code-to-label maps used to describe detail fields in queries.
     */
    @Autowired
    private ConfigManager configManager;

    /**
     * 创建合同调价单
     *
     * @param record
     */
    @Override
    public void createContractPriceAdjustWithTx(ContractProductPriceAdjustDTO record) throws OpmsException {

        // An order with no details is rejected with 160043 before anything is written.
        if (record == null || CollectionUtils.isEmpty(record.getDetails())) {
            //详细调价信息为空
            throw OdyExceptionFactory.businessException("160043");
        }

        // 保存调价单
        ContractPriceAdjustPO adjustPo = OpmsModelUtils.copy(record, ContractPriceAdjustPO.class);
        // The id returned by insert becomes the object id of the operation log written below.
        Long objectId = priceAdjustMapper.insert(adjustPo);

        //保存调价详情
        List<ContractPriceAdjustDetailPO> detailPoList = OpmsModelUtils.copyList(record.getDetails(), ContractPriceAdjustDetailPO.class);
        // Each detail takes the adjustCode copied from the request header. If generating any id
        // fails, the method throws here, so the batch insert below never runs.
        for (ContractPriceAdjustDetailPO detailPo : detailPoList) {
            setNewDetailFields(detailPo, adjustPo.getAdjustCode());
        }
        priceAdjustDetailMapper.batchInsert(detailPoList);

        //记录操作日志
        Map<String, Object> context = Maps.newHashMap();
        context.put("operatorType", "创建");
        LogHelper.logOperation("创建合同商品调价单", "ContractProductPriceAdjust", objectId.toString(), context);
    }

    /**
     * 更新合同调价单
     *
     * @param updateDto
     */
    @Override
    public void updateContractPriceAdjustWithTx(ContractProductPriceAdjustDTO updateDto) throws OpmsException {
        if (updateDto == null) {
            //调价单信息为空
            throw OdyExceptionFactory.businessException("160043");
        }

        // The lookup is narrowed by id and adjustCode only, so other fields in the update request
        // do not filter which order is found.
        ContractProductPriceAdjustDTO queryDto = new ContractProductPriceAdjustDTO();
        queryDto.setId(updateDto.getId());
        queryDto.setAdjustCode(updateDto.getAdjustCode());

        List<ContractProductPriceAdjustDTO> resultList = this.queryContractPriceAdjustList(queryDto);

        if (CollectionUtils.isEmpty(resultList)) {
            //没有查询到合同调价单信息
            throw OdyExceptionFactory.businessException("160096");
        }

        // Only the first match is used. Its status must be 0 or 1 before any write happens.
        ContractProductPriceAdjustDTO resultDto = resultList.get(0);
        if (!resultDto.getStatus().equals(0) && !resultDto.getStatus().equals(1)) {
            //只有状态为0或1的调价单能更新
            throw OdyExceptionFactory.businessException("160097");
        }

        // 保存调价单
        ContractPriceAdjustPO adjustPo = OpmsModelUtils.copy(updateDto, ContractPriceAdjustPO.class);
        // The stored id is forced onto the row, so the header update hits the order that was found
        // even when the caller gave only an adjustCode.
        adjustPo.setId(resultDto.getId());

        // Detail rows are synchronised next, matched by the adjustCode in the request rather than
        // the stored one.
        priceAdjustMapper.updateContractPriceAdjustById(adjustPo);

        // 更新调价详情修改
        updateDetailList(updateDto);
    }

    /**
     * 根据调价单号更新调价单状态
     *
     * @param changeDto
     * @param status
     */
    @Override
    public void changeStatusByAdjustCodeWithTx(ContractProductPriceAdjustDTO changeDto, Integer status) throws OpmsException {
        if (changeDto == null || StringUtils.isBlank(changeDto.getAdjustCode())) {
            //合同调价单号为空
            throw OdyExceptionFactory.businessException("160043");
        }

        // Every detail row of the order is loaded before the status check, so this query runs even
        // when the transition is later refused.
        ContractPriceAdjustDetailPO contractPriceAdjustDetailPo = new ContractPriceAdjustDetailPO();
        contractPriceAdjustDetailPo.setAdjustCode(changeDto.getAdjustCode());

        List<ContractPriceAdjustDetailPO> contractPriceAdjustDetailPos = priceAdjustDetailMapper.queryContractPriceAdjustDetailList(contractPriceAdjustDetailPo);
        List<ContractPriceAdjustDetailPO> detailPosWithoutStoreCode = new ArrayList<>(contractPriceAdjustDetailPos.size());
        List<ContractPriceAdjustDetailPO> detailPosWithStoreCode = new ArrayList<>(contractPriceAdjustDetailPos.size());

        // Details are split by whether storeCode is blank. Each row is also stamped with the
        // current company id from SystemContext, which the price update statements receive with
        // it.
        for (ContractPriceAdjustDetailPO priceAdjustDetailPo : contractPriceAdjustDetailPos) {
            String storeCode = priceAdjustDetailPo.getStoreCode();
            if (StringUtils.isBlank(storeCode)) {
                detailPosWithoutStoreCode.add(priceAdjustDetailPo);
            } else {
                detailPosWithStoreCode.add(priceAdjustDetailPo);
            }
            priceAdjustDetailPo.setCompanyId(SystemContext.getCompanyId());
        }

        ContractPriceAdjustPO queryPo = new ContractPriceAdjustPO();
        queryPo.setAdjustCode(changeDto.getAdjustCode());
        // The header is looked up by adjustCode alone, and the first match is the one whose status
        // is checked and rewritten.
        List<ContractPriceAdjustPO> poList = priceAdjustMapper.queryContractPriceAdjustList(queryPo);

        if (CollectionUtils.isEmpty(poList)) {
            //没有查询到合同调价单信息
            throw OdyExceptionFactory.businessException("160096");
        }

        ContractPriceAdjustPO resultPo = poList.get(0);

        // Transition rules: target 2 (effective) and target 3 (failed) both require current status
        // 1, and target 1 requires current status 0. Any other target requires current status 0 or
        // 1. A breach throws 160098. Example: an order at 1 moved to 2 updates contract prices
        // from both detail groups, sets auditTime and is saved with status 2.
        if (status.equals(2)) {
            //已生效 需要操作合同采购价表
            if (!resultPo.getStatus().equals(1)) {
                throw OdyExceptionFactory.businessException("160098");
            }
            //修改合同采购价
            if (CollectionUtils.isNotEmpty(detailPosWithoutStoreCode)) {
                // Rows without a store code and rows with one go to separate update statements. An
                // empty group is skipped rather than sent as an empty batch.
                priceAdjustMapper.updateContractProductPriceByAdjustOrderWithoutStoreCode(detailPosWithoutStoreCode);
            }
            if (CollectionUtils.isNotEmpty(detailPosWithStoreCode)) {
                priceAdjustMapper.updateContractProductPriceByAdjustOrderWithStoreCode(detailPosWithStoreCode);
            }
            // Approval and rejection both stamp the audit time. Moving to 1 or to any other target
            // leaves it unchanged.
            resultPo.setAuditTime(new Date());
        } else if (status.equals(3)) {
            //已失败 驳回时间
            if (!resultPo.getStatus().equals(1)) {
                throw OdyExceptionFactory.businessException("160098");
            }
            //需要填写失败的审核时间
            resultPo.setAuditTime(new Date());
        } else if (status.equals(1)) {
            //待审核
            if (!resultPo.getStatus().equals(0)) {
                throw OdyExceptionFactory.businessException("160098");
            }
        } else {
            // Covers every target other than 1, 2 and 3, for example returning an order at status
            // 1 back to 0.
            if (!resultPo.getStatus().equals(0) && !resultPo.getStatus().equals(1)) {
                throw OdyExceptionFactory.businessException("160098");
            }
        }

        // The whole header row, including any new auditTime, is written back by its id.
        resultPo.setStatus(status);
        priceAdjustMapper.updateContractPriceAdjustById(resultPo);
    }

    /**
     * 根据调价单号查询调价单信息
     *
     * @param adjustCode
     * @return
     */
    @Override
    public ContractProductPriceAdjustDTO queryContractPriceAdjustByCode(String adjustCode) {

        // A blank code returns null without querying.
        if (StringUtils.isBlank(adjustCode)) {
            return null;
        }
        ContractPriceAdjustPO adjustPo = priceAdjustMapper.selectContractPriceAdjustByCode(adjustCode);
        ContractProductPriceAdjustDTO adjustDto = OpmsModelUtils.copy(adjustPo, ContractProductPriceAdjustDTO.class);

        // Status text is added only when a row was found. The dictionary category
        // contractPriceAdjustStatus maps the numeric status to its label.
        if (adjustDto != null) {
            adjustDto.setStatusText(DictionaryUtil.getDicValue("contractPriceAdjustStatus", adjustDto.getStatus()));
        }
        return adjustDto;
    }

    /**
     * 查询合同调价单信息
     *
     * @param condition
     * @return
     */
    @Override
    public List<ContractProductPriceAdjustDTO> queryContractPriceAdjustList(ContractProductPriceAdjustDTO condition) throws OpmsException {
        if (condition == null) {
            //查询条件为空
            throw OdyExceptionFactory.businessException("160043");
        }
        // Every field of the condition is copied into the PO, so any field the mapper's query uses
        // can narrow the result.
        ContractPriceAdjustPO poCondition = OpmsModelUtils.copy(condition, ContractPriceAdjustPO.class);
        List<ContractPriceAdjustPO> poList = priceAdjustMapper.queryContractPriceAdjustList(poCondition);

        List<ContractProductPriceAdjustDTO> dtoList = OpmsModelUtils.copyList(poList, ContractProductPriceAdjustDTO.class);
        // Each returned row gets its status label. An empty result is returned without further
        // work.
        if (CollectionUtils.isNotEmpty(dtoList)) {
            for (ContractProductPriceAdjustDTO resultDTO : dtoList) {
                resultDTO.setStatusText(DictionaryUtil.getDicValue("contractPriceAdjustStatus", resultDTO.getStatus()));
            }
        }
        return dtoList;
    }

    /**
     * 查询合同调价单信息
     *
     * @param condition
     * @return
     */
    @Override
    public PageResult<ContractProductPriceAdjustDTO> queryContractPriceAdjustPage(PageRequestVO<ContractProductPriceAdjustDTO> condition) throws OpmsException {
        // The page number, page size and query object are all required. A missing one throws
        // 160043.
        if (condition == null || condition.getCurrentPage() == null || condition.getItemsPerPage() == null || condition.getObj() == null) {
            //查询条件或分页信息为空
            throw OdyExceptionFactory.businessException("160043");
        }

        PageResult<ContractProductPriceAdjustDTO> pageResult = new PageResult();
        ContractProductPriceAdjustDTO queryDTO = condition.getObj();
        ContractPriceAdjustPO queryPo = OpmsModelUtils.copy(queryDTO, ContractPriceAdjustPO.class);
        // PageHelper applies to the next query run on the current thread, so startPage must come
        // directly before the mapper call. The list that comes back is then a Page carrying the
        // total count. Example: page 2 with 20 per page returns rows 21–40 together with the count
        // of all matches.
        PageHelper.startPage(condition.getCurrentPage(), condition.getItemsPerPage());
        Page<ContractPriceAdjustPO> page = (Page<ContractPriceAdjustPO>) priceAdjustMapper.queryContractPriceAdjustList(queryPo);
        List<ContractPriceAdjustPO> resultList = page.getResult();

        List<ContractProductPriceAdjustDTO> dtoList = OpmsModelUtils.copyList(resultList, ContractProductPriceAdjustDTO.class);
        if (CollectionUtils.isNotEmpty(dtoList)) {
            for (ContractProductPriceAdjustDTO resultDTO : dtoList) {
                resultDTO.setStatusText(DictionaryUtil.getDicValue("contractPriceAdjustStatus", resultDTO.getStatus()));
            }
        }
        pageResult.setListObj(dtoList);
        // The long total is narrowed to int for PageResult.
        pageResult.setTotal((int) page.getTotal());

        return pageResult;
    }


    /**
     * 查询合同调价单详情信息
     *
     * @param condition
     * @return
     */
    @Override
    public List<ContractProductPriceAdjustDetailDTO> queryContractPriceAdjustDetailList(ContractProductPriceAdjustDetailDTO condition) throws OpmsException {
        if (condition == null) {
            //详细信息为空
            throw OdyExceptionFactory.businessException("160043");
        }
        ContractPriceAdjustDetailPO detailPo = OpmsModelUtils.copy(condition, ContractPriceAdjustDetailPO.class);
        List<ContractPriceAdjustDetailPO> detailPoList = priceAdjustDetailMapper.queryContractPriceAdjustDetailList(detailPo);

        List<ContractProductPriceAdjustDetailDTO> results = OpmsModelUtils.copyList(detailPoList, ContractProductPriceAdjustDetailDTO.class);

        // The five config categories are fetched in one call per query rather than once per row.
        String[] categories = {"CONTRACT_PROPERTY", "IS_INCLUDING_DELIVERY_FEE", "DISTRIBUTION_CHANNEL","SETTLEMENT_PARTY_TYPE", "SERVICE_FEE_TYPE" };
        Map<String, Map<String, Object>> properties = configManager.selectMulti(categories);
        for (ContractProductPriceAdjustDetailDTO resultDTO : results) {
            // A label is set only when its code is present. The label maps are keyed by strings,
            // which is why settlementPartyType is converted with toString before lookup.
            if (StringUtils.isNotBlank(resultDTO.getIsIncludingDeliveryFee())) {
                resultDTO.setIsIncludingDeliveryFeeText(properties.get("IS_INCLUDING_DELIVERY_FEE").get(resultDTO.getIsIncludingDeliveryFee()).toString());
            }
            if (StringUtils.isNotBlank(resultDTO.getDistributionChannel())) {
                resultDTO.setDistributionChannelText(properties.get("DISTRIBUTION_CHANNEL").get(resultDTO.getDistributionChannel()).toString());
            }
            if(resultDTO.getSettlementPartyType() != null){
                resultDTO.setSettlementPartyTypeText(properties.get("SETTLEMENT_PARTY_TYPE").get(resultDTO.getSettlementPartyType().toString()).toString());
            }
            if (StringUtils.isNotBlank(resultDTO.getServiceFeeType())) {
                resultDTO.setServiceFeeTypeText(properties.get("SERVICE_FEE_TYPE").get(resultDTO.getServiceFeeType().toString()).toString());
            }

            // The New-prefixed fields are described with the same categories as the current
            // values, giving both sides of the adjustment a label.
            if (StringUtils.isNotBlank(resultDTO.getNewIsIncludingDeliveryFee())) {
                resultDTO.setNewIsIncludingDeliveryFeeText(properties.get("IS_INCLUDING_DELIVERY_FEE").get(resultDTO.getNewIsIncludingDeliveryFee()).toString());
            }
            if (StringUtils.isNotBlank(resultDTO.getNewDistributionChannel())) {
                resultDTO.setNewDistributionChannelText(properties.get("DISTRIBUTION_CHANNEL").get(resultDTO.getNewDistributionChannel()).toString());
            }
            if (resultDTO.getNewSettlementPartyType() != null) {
                resultDTO.setNewSettlementPartyTypeText(properties.get("SETTLEMENT_PARTY_TYPE").get(resultDTO.getNewSettlementPartyType().toString()).toString());
            }
            if (StringUtils.isNotBlank(resultDTO.getNewServiceFeeType())) {
                resultDTO.setNewServiceFeeTypeText(properties.get("SERVICE_FEE_TYPE").get(resultDTO.getNewServiceFeeType().toString()).toString());
            }

        }
        return results;
    }

    /**
     * A new detail row gets a generated id, the not-deleted flag and its order's adjustCode, so it
     * shows up in later adjustCode queries. Id generation failure is turned into business error
     * 160000, so nothing is written.
     */
    private void setNewDetailFields(ContractPriceAdjustDetailPO detailPo, String adjustCode) {
        try {
            detailPo.setId(DBAspect.getUuid());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e, "160000");
        }
        detailPo.setIsDeleted(0L);
        detailPo.setAdjustCode(adjustCode);
    }

    /**
     * 更新合同调价详情
     *
     * @param updateDTO
     */
    private void updateDetailList(ContractProductPriceAdjustDTO updateDTO) throws OpmsException {
        // Syncs the stored details with the request. Rows with an id are updated, rows without one
        // are inserted, and stored rows whose id is missing from the request are deleted. Example:
        // stored ids {1,2,3} and a request holding ids 1 and 3 plus one row without an id: 2 is
        // deleted, 1 and 3 are updated, and one row is inserted.
        List<Long> detailIdList = new ArrayList<>();
        List<ContractPriceAdjustDetailPO> insertDetailDtoList = new ArrayList<>();
        List<ContractPriceAdjustDetailPO> updateDetailDtoList = new ArrayList<>();
        List<Long> deleteDetailIdList = new ArrayList<>();
        for (ContractProductPriceAdjustDetailDTO detailDTO : updateDTO.getDetails()) {
            ContractPriceAdjustDetailPO adjustDetailPo = OpmsModelUtils.copy(detailDTO, ContractPriceAdjustDetailPO.class);
            if (adjustDetailPo.getId() != null) {
                detailIdList.add(adjustDetailPo.getId());
                updateDetailDtoList.add(adjustDetailPo);
            } else {
                setNewDetailFields(adjustDetailPo, updateDTO.getAdjustCode());
                insertDetailDtoList.add(adjustDetailPo);
            }
        }
        ContractPriceAdjustDetailPO detailQueryPo = new ContractPriceAdjustDetailPO();
        detailQueryPo.setAdjustCode(updateDTO.getAdjustCode());
        // Stored rows are read before the new rows are inserted, so a row added in this call can
        // never be selected for deletion.
        List<ContractPriceAdjustDetailPO> detailDtos = priceAdjustDetailMapper.queryContractPriceAdjustDetailList(detailQueryPo);
        if (CollectionUtils.isNotEmpty(detailDtos)) {
            for (ContractPriceAdjustDetailPO detailDTO : detailDtos) {
                if (!detailIdList.contains(detailDTO.getId())) {
                    deleteDetailIdList.add(detailDTO.getId());
                }
            }
        }
        // The query PO still carries the adjustCode, so the delete receives both the order code
        // and the id list.
        detailQueryPo.setIdList(deleteDetailIdList);
        if (CollectionUtils.isNotEmpty(deleteDetailIdList)) {
            priceAdjustDetailMapper.deleteByIds(detailQueryPo);
        }

        // Updates run after deletes and before inserts. Each step is skipped when its list is
        // empty.
        if (CollectionUtils.isNotEmpty(updateDetailDtoList)) {
            priceAdjustDetailMapper.batchUpdateByIds(updateDetailDtoList);
        }
        if (CollectionUtils.isNotEmpty(insertDetailDtoList)) {
            priceAdjustDetailMapper.batchInsert(insertDetailDtoList);
        }
    }

}
