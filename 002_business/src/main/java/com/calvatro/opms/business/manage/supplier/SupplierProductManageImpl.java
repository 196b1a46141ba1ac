/*
 * Manages records that pair a supplier code with a product code, all stored through
 * SupplierProductPOMapper. The paged, plain and by-id queries all use the mapper's
 * querySupplierProductList and add status and contract-type text from dictionaries. The by-id
 * query also adds order-interval and holiday-delivery text. A single insert is rejected when its
 * supplier and product pair already exists. The bulk add drops repeats in memory, skips pairs
 * already stored, and writes the rest in one batch marked effective and enabled.
 */
package com.calvatro.opms.business.manage.supplier;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.util.StringUtil;
import com.calvatro.common.DateUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.mapper.supplier.SupplierProductPOMapper;
import com.calvatro.opms.business.utils.DictionaryUtil;
import com.calvatro.opms.business.utils.I18nUtils;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.constant.supplier.SupplierProductConst;
import com.calvatro.opms.model.dto.supplier.SupplierProductDTO;
import com.calvatro.opms.model.po.supplier.SupplierProductPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.page.PageResult;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class SupplierProductManageImpl implements SupplierProductManage {

    @Resource
    private SupplierProductPOMapper supplierProductPoMapper;

    @Override
    public PageResult<SupplierProductDTO> querySupplierProductList(PageRequestVO<SupplierProductDTO> requestVO) throws Exception {
        // The request, page number, page size and criteria object are all required; if any one is
        // missing, 160261 is thrown before any query.
        if (requestVO == null
                || requestVO.getCurrentPage() == null
                || requestVO.getItemsPerPage() == null
                || requestVO.getObj() == null) {

            throw OdyExceptionFactory.businessException("160261");
        }
        SupplierProductDTO queryDTO = requestVO.getObj();

        // 时间范围转换
        queryDTO.setCreateTimeStart(OpmsDateUtils.getStartTimeOfDay(queryDTO.getCreateTimeStart()));
        // The range bounds are rewritten on the caller's own criteria object: start bounds through
        // getStartTimeOfDay and end bounds through getEndTimeOfDay. The caller therefore sees the
        // changed values afterwards.
        queryDTO.setEffectiveTimeStart(OpmsDateUtils.getStartTimeOfDay(queryDTO.getEffectiveTimeStart()));
        queryDTO.setExpireTimeStart(OpmsDateUtils.getStartTimeOfDay(queryDTO.getExpireTimeStart()));
        queryDTO.setCreateTimeEnd(OpmsDateUtils.getEndTimeOfDay(queryDTO.getCreateTimeEnd()));
        queryDTO.setEffectiveTimeEnd(OpmsDateUtils.getEndTimeOfDay(queryDTO.getEffectiveTimeEnd()));
        queryDTO.setExpireTimeEnd(OpmsDateUtils.getEndTimeOfDay(queryDTO.getExpireTimeEnd()));

        // PageHelper applies the page to the next query run on this thread, so no other query may
        // run between startPage and the mapper call. The intercepted query returns a PageHelper
        // Page, which is why the cast holds.
        PageHelper.startPage(requestVO.getCurrentPage(), requestVO.getItemsPerPage());
        Page<SupplierProductDTO> page = (Page<SupplierProductDTO>)supplierProductPoMapper.querySupplierProductList(queryDTO);
        if (page != null && CollectionUtils.isNotEmpty(page.getResult())) {
            for (SupplierProductDTO resultDTO : page.getResult()) {
                // Stored status and contract-type codes are turned into text through the
                // supplier.status and contractType dictionaries.
                resultDTO.setStatusText(DictionaryUtil.getDicValue("supplier.status", resultDTO.getStatus()));// 状态
                resultDTO.setContractTypeText(DictionaryUtil.getDicValue("contractType", resultDTO.getContractType()));// 类型
            }
        }

        PageResult<SupplierProductDTO> pageResult = new PageResult<>();
        pageResult.setListObj(page.getResult());
        // The Page total is a long and is narrowed to int for PageResult.
        pageResult.setTotal((int) page.getTotal());
        return pageResult;

    }

    @Override
    public List<SupplierProductDTO> querySupplierProductList(SupplierProductDTO queryDTO) throws Exception {
        // Only a null criteria object is rejected; a non-null object is handed to the mapper
        // whatever fields it has set.
        if (queryDTO == null) {
            throw OdyExceptionFactory.businessException("160043");
        }
        List<SupplierProductDTO> resultList = supplierProductPoMapper.querySupplierProductList(queryDTO);
        if (CollectionUtils.isNotEmpty(resultList)) {
            for (SupplierProductDTO resultDTO : resultList) {
                resultDTO.setStatusText(DictionaryUtil.getDicValue("supplier.status", resultDTO.getStatus()));// 状态
                resultDTO.setContractTypeText(DictionaryUtil.getDicValue("contractType", resultDTO.getContractType()));// 类型
                // Effective and expire times become formatted date strings, with an empty string
                // in place of a missing time.
                if (resultDTO.getEffectiveTime() == null) {
                    resultDTO.setEffectiveDate("");
                } else {
                    resultDTO.setEffectiveDate(DateUtil.getFormatDate(resultDTO.getEffectiveTime()));
                }
                if (resultDTO.getExpireTime() == null) {
                    resultDTO.setExpireDate("");
                } else {
                    resultDTO.setExpireDate(DateUtil.getFormatDate(resultDTO.getExpireTime()));
                }
            }
        }
        return resultList;
    }

    @Override
    public List<SupplierProductDTO> querySupplierProductByIds(SupplierProductDTO queryDTO) throws Exception {
        // 必须传入主键（id 或 ids）
        if (queryDTO == null
                || (queryDTO.getId() == null && CollectionUtils.isEmpty(queryDTO.getIds()))) {

            // If id is null and the id list is empty, 160043 is thrown; either one alone is enough
            // to run the query.
            throw OdyExceptionFactory.businessException("160043");
        }

        List<SupplierProductDTO> resultList = supplierProductPoMapper.querySupplierProductList(queryDTO);
        if (CollectionUtils.isNotEmpty(resultList)) {
            for (SupplierProductDTO resultDTO : resultList) {
                resultDTO.setStatusText(DictionaryUtil.getDicValue("supplier.status", resultDTO.getStatus()));// 状态
                resultDTO.setContractTypeText(DictionaryUtil.getDicValue("contractType", resultDTO.getContractType()));// 类型
                // Order-interval-unit and holiday-delivery codes are first mapped to message keys
                // through the SupplierProductConst maps, then resolved with I18nUtils.
                resultDTO.setOrderIntervalUnitText(I18nUtils.getMessage(SupplierProductConst.OrderIntervalUnit.MAP.get(resultDTO.getOrderIntervalUnit())));// 下单间隔单位
                resultDTO.setIsHolidayDistributionText(I18nUtils.getMessage(SupplierProductConst.IsHolidayDistribution.MAP.get(resultDTO.getIsHolidayDistribution())));// 节假日是否配送
            }
        }

        return resultList;
    }

    @Override
    public void insertSupplierProductWithTx(List<SupplierProductDTO> supplierProductDtoList) throws Exception {
        // A null list returns quietly. Each element goes through the single insert and its checks,
        // and the first element that throws ends the loop, so later elements are not attempted.
        if (supplierProductDtoList == null) {
            return;
        }
        for (SupplierProductDTO supplierProductDTO : supplierProductDtoList) {
            this.insertSupplierProductWithTx(supplierProductDTO);
        }
    }

    @Override
    public void insertSupplierProductWithTx(SupplierProductDTO insertDTO) throws Exception {
        if (insertDTO == null) {
            throw OdyExceptionFactory.businessException("160265");// 添加失败：入参有误
        }

        // Supplier code must be non-empty under pagehelper's StringUtil.isEmpty, product code must
        // be non-blank, and both times are required; any gap throws 160265.
        if (StringUtil.isEmpty(insertDTO.getSupplierCode())
                || StringUtils.isBlank(insertDTO.getMpCode())
                || insertDTO.getEffectiveTime() == null
                || insertDTO.getExpireTime() == null) {

            throw OdyExceptionFactory.businessException("160265");// 供应商编码|商品编码|生效时间|失效时间均为必填项
        }

        // 供应商编码+商品编码，重复给予提示，不执行添加操作
        SupplierProductDTO queryDTO = new SupplierProductDTO();
        // Any stored row with the same supplier code and product code makes this insert fail with
        // 160285 instead of writing a second row for the pair.
        queryDTO.setSupplierCode(insertDTO.getSupplierCode());
        queryDTO.setMpCode(insertDTO.getMpCode());
        List<SupplierProductDTO> resultList = supplierProductPoMapper.querySupplierProductList(queryDTO);
        if (CollectionUtils.isNotEmpty(resultList)) {
            throw OdyExceptionFactory.businessException("160285");
        }

        // The DTO is copied into a PO, and only the PO is passed to the mapper.
        SupplierProductPO supplierProductPo = OpmsModelUtils.copy(insertDTO, SupplierProductPO.class);
        supplierProductPoMapper.insert(supplierProductPo);
    }

    @Override
    public void updateSupplierProductWithTx(SupplierProductDTO updateDTO) throws Exception{
        // An id is required, and a row must already be found under it before the update, otherwise
        // 160286 is thrown.
        if (updateDTO == null || updateDTO.getId() == null) {
            throw OdyExceptionFactory.businessException("160043");
        }

        // id不存在
        SupplierProductDTO queryDTO = new SupplierProductDTO();
        queryDTO.setId(updateDTO.getId());
        List<SupplierProductDTO> resultList = supplierProductPoMapper.querySupplierProductList(queryDTO);
        if (CollectionUtils.isEmpty(resultList)) {
            throw OdyExceptionFactory.businessException("160286");
        }

        SupplierProductPO updatePo = OpmsModelUtils.copy(updateDTO, SupplierProductPO.class);
        supplierProductPoMapper.updateSupplierProductById(updatePo);
    }

    @Override
    public void batchUpdateSupplierProductWithTx(List<SupplierProductDTO> dtoList) throws Exception{
        // A null or empty list returns without writing. Otherwise the DTOs are copied to POs and
        // sent in one batch update.
        if (CollectionUtils.isEmpty(dtoList)) {
            return;
        }
        // 校验
        this.checkSupplierProduct(dtoList);
        // 更新
        List<SupplierProductPO> updatePoList = OpmsModelUtils.copyList(dtoList, SupplierProductPO.class);
        supplierProductPoMapper.batchUpdateSupplierProduct(updatePoList);
    }

    private void checkSupplierProduct(List<SupplierProductDTO> dtoList) {
    }

    /**
     * Unlike the single insert, this checks no required fields and throws nothing for duplicates.
     * Repeats and existing pairs are skipped, and everything new goes into one batch insert.
     */
    @Override
    public void addSupplierProductFromContractProductWithTx(List<SupplierProductDTO> requestDtoList) throws Exception {
        if (CollectionUtils.isEmpty(requestDtoList)) {
            return;
        }

        // 去重（商品编码_供应商编码）
        List<String> uniqChecks = new ArrayList<>();
        List<SupplierProductDTO> waitInsertSupplierProductDtos = new ArrayList<>();
        for (SupplierProductDTO queryDTO : requestDtoList) {
            // The key is the product code and supplier code joined by an underscore, and only the
            // first DTO for each key is kept. Example: A/S1, A/S1, B/S1 give keys A_S1 and B_S1,
            // leaving two DTOs to insert.
            String uniqCheck = queryDTO.getMpCode() + "_" + queryDTO.getSupplierCode();
            if (uniqChecks.contains(uniqCheck)) {
                continue;
            }
            waitInsertSupplierProductDtos.add(queryDTO);
            uniqChecks.add(uniqCheck);
        }

        // 需要保存的
        List<SupplierProductPO> insertSupplierProductPos = new ArrayList<>();

        // 批量查询已经存在的
        List<SupplierProductDTO> existSupplierProductList = supplierProductPoMapper.batchQueryExistSupplierProduct(uniqChecks);
        // 遍历保存
        for (SupplierProductDTO insertDTO : waitInsertSupplierProductDtos) {
            // 判断是否已经存在了
            boolean isExist = false;
            // The same keys go to the mapper in one query. Each kept DTO is then compared with the
            // returned rows on product code and supplier code, and any match means it is skipped.
            if (CollectionUtils.isNotEmpty(existSupplierProductList)) {
                for (SupplierProductDTO existSupplierProduct : existSupplierProductList) {
                    if (insertDTO.getMpCode().equals(existSupplierProduct.getMpCode())
                            && insertDTO.getSupplierCode().equals(existSupplierProduct.getSupplierCode())) {

                        isExist = true;
                        break;
                    }
                }
            }
            // 不存在再插入
            if (!isExist) {
                SupplierProductPO insertPo = OpmsModelUtils.copy(insertDTO, SupplierProductPO.class);
                // New rows are set to effective and enabled whatever status the DTO carried.
                insertPo.setEffectiveStatus(SupplierProductConst.EffectiveStatus.EFFECTIVE);
                insertPo.setStatus(SupplierProductConst.Status.ENABLED);
                insertSupplierProductPos.add(insertPo);
            }
        }

        // The batch insert is skipped when every pair already exists, so a request made up only of
        // existing pairs writes nothing.
        if (CollectionUtils.isNotEmpty(insertSupplierProductPos)) {
            supplierProductPoMapper.batchInsert(insertSupplierProductPos);
        }
    }
}
