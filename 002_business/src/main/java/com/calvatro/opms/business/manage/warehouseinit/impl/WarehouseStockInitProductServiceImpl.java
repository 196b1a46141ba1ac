/*
 * Saves, soft-deletes and prepares the product lines of warehouse opening-stock orders.
 * saveOrUpdateWithTx first calls initOrderCode so each incoming line carries its warehouse's order
 * code, creating a pending order header where none exists. It then splits lines by whether they
 * have an id: updates go through convertData, while new lines pass a status check and
 * filterDuplicate before convertData and insert. convertData fills the computed unit cost, the
 * company base currency from currencyCode and the audit fields. deleteByIds marks rows deleted
 * only when they all belong to one order that is still waiting for commit.
 */
package com.calvatro.opms.business.manage.warehouseinit.impl;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.db.mybatis.QueryParam;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.manage.warehouseinit.WarehouseStockInitOrderService;
import com.calvatro.opms.business.manage.warehouseinit.WarehouseStockInitProductService;
import com.calvatro.opms.business.mapper.warehouseinit.WarehouseStockInitProductMapper;
import com.calvatro.opms.business.utils.OpmsBeanUtils;
import com.calvatro.opms.business.utils.aspect.DBAspect;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.opms.model.constant.warehouseinit.WarehouseStockInitConst;
import com.calvatro.opms.model.dto.warehouseinit.WarehouseStockInitProductDTO;
import com.calvatro.opms.model.po.warehouseinit.WarehouseStockInitProductPO;
import com.calvatro.opms.model.vo.warehouseinit.WarehouseStockInitOrderVO;
import com.calvatro.opms.model.vo.warehouseinit.WarehouseStockInitProductVO;
import com.calvatro.project.base.UpdateParamBuilder;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.base.service.OdyEntityService;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.user.client.api.UserContainer;
import com.calvatro.user.client.model.dto.UserInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.finance.request.CurrencyTypeQueryBaseCurrencyRequest;
import ody.soa.finance.response.CurrencyTypeQueryBaseCurrencyResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 仓库期初-期初商品表 服务实现类
 * </p>
 */
@Service
public class WarehouseStockInitProductServiceImpl extends OdyEntityService<WarehouseStockInitProductPO, WarehouseStockInitProductVO, PageQueryArgs, QueryArgs, WarehouseStockInitProductMapper> implements WarehouseStockInitProductService {

    /**
     * Returned by getMapper so the inherited OdyEntityService methods (list, batchAddWithTx,
     * updateWithTx) run against the product table.
     */
    @Resource
    private WarehouseStockInitProductMapper mapper;
    /**
     * Reads and creates the order headers that product lines hang off, keyed by warehouseId and
     * orderCode.
     */
    @Resource
    private WarehouseStockInitOrderService orderService;

    private static final Logger LOGGER = LoggerFactory.getLogger(WarehouseStockInitProductServiceImpl.class);

    /**
     * Works on a single warehouse per call, so one order code covers the whole batch.
     */
    @Override
    public void saveOrUpdateWithTx(List<WarehouseStockInitProductDTO> productDtoList) throws Exception {
        if (CollectionUtils.isEmpty(productDtoList)) {
            return;
        }
        // A set of warehouse ids larger than one rejects mixed batches; lines with a null
        // warehouse id count as one more distinct value.
        if (productDtoList.stream().map(WarehouseStockInitProductDTO::getWarehouseId).collect(Collectors.toSet()).size() > 1) {
            throw OdyExceptionFactory.businessException("160288");
        }

        // Must run before the partition below, because it writes orderCode into every DTO, and new
        // lines and filterDuplicate rely on that code.
        List<WarehouseStockInitOrderVO> orderVoList = initOrderCode(productDtoList);
        if (CollectionUtils.isNotEmpty(orderVoList)) {
            orderService.batchAddWithTx(orderVoList);
        }
        //按是否有id拆分为更新和新增
        Map<Boolean, List<WarehouseStockInitProductDTO>> booleanListMap = productDtoList.stream().collect(Collectors.partitioningBy(it -> it.getId() != null));
        List<WarehouseStockInitProductDTO> updateList = booleanListMap.get(Boolean.TRUE);
        if (CollectionUtils.isNotEmpty(updateList)) {
            //修改
            List<WarehouseStockInitProductPO> updateData = convertData(OpmsBeanUtils.transferObjectList(updateList, WarehouseStockInitProductPO.class));
            // Rows are matched on id and only the listed fields are written. The create
            // audit fields and isDeleted are left untouched on existing rows.
            batchUpdateFieldsByIdWithTx(updateData, "id", new String[]{"bcCurrencyCode", "currencyCode", "exchangeRate",
                    "mpId", "mpCode", "mpName", "mpMeasureUnit",
                    "supplierId", "supplierCode", "supplierName",
                    "initStockCount", "costWithoutTaxAmt", "costWithoutTaxUnitAmt"});
        }
        // New lines are refused if the warehouse has any order whose status is not WAIT_COMMIT.
        List<WarehouseStockInitProductDTO> addList = booleanListMap.get(Boolean.FALSE);
        //新增，仓库已有非待提交的期初单时不允许
        if (CollectionUtils.isNotEmpty(addList)) {
            List<WarehouseStockInitOrderVO> tempList = orderService.list(new Q().eq("warehouseId", addList.get(0).getWarehouseId()).neq("stockInitStatus", WarehouseStockInitConst.WAIT_COMMIT));
            if (CollectionUtils.isNotEmpty(tempList)) {
                throw OdyExceptionFactory.businessException("160289");
            }
            //过滤已存在的商品+供应商
            filterDuplicate(addList, addList.get(0).getOrderCode());
            if (CollectionUtils.isNotEmpty(addList)) {
                List<WarehouseStockInitProductPO> addData = convertData(OpmsBeanUtils.transferObjectList(addList, WarehouseStockInitProductPO.class));
                batchAddWithTx(addData);
            }
        }
    }

    /**
     * Performs a soft delete: rows get isDeleted = 1 and update audit data, and nothing is
     * physically removed.
     */
    @Override
    public void deleteByIds(List<Long> ids) throws Exception {
        List<WarehouseStockInitProductVO> productVos = list(new Q("id", "orderCode").in("id", ids));
        // Rows from two different orders, for example orderCode A and B, make the distinct count 2
        // and are rejected before anything is written.
        if (productVos.stream().map(WarehouseStockInitProductVO::getOrderCode).distinct().count() > 1) {
            throw OdyExceptionFactory.businessException("160290");
        }
        // If none of the ids match a row, the method does nothing.
        if (CollectionUtils.isNotEmpty(productVos)) {
            String orderCode = productVos.get(0).getOrderCode();
            List<WarehouseStockInitOrderVO> orderVoList = orderService.list(new Q("id", "orderCode", "stockInitStatus").eq("orderCode", orderCode));
            // Deletion is allowed only while the owning order exists and is still WAIT_COMMIT.
            if (!CollectionUtils.isNotEmpty(orderVoList) || !Objects.equals(WarehouseStockInitConst.WAIT_COMMIT, orderVoList.get(0).getStockInitStatus())) {
                throw OdyExceptionFactory.businessException("160291");
            }
            WarehouseStockInitProductPO po = new WarehouseStockInitProductPO();
            po.setIsDeleted(1);
            setUpdateUserData(po);
            // Only the four listed fields are written, for every id passed in, including ids that
            // matched no row.
            this.updateWithTx(po, new UpdateParamBuilder().callback(u -> u.in("id", ids)).updateFields("isDeleted", "updateUserid", "updateTime", "updateUsername"));
        }
    }

    /**
     * Returns the order headers that still need inserting, and as a side effect sets orderCode on
     * each DTO; returns null, not an empty list, for empty input.
     */
    @Override
    public List<WarehouseStockInitOrderVO> initOrderCode(List<WarehouseStockInitProductDTO> productDtoList) {
        if (CollectionUtils.isEmpty(productDtoList)) {
            return null;
        }
        UserInfo userCache = UserContainer.getUserInfo();
        Set<Long> warehouseIds = productDtoList.stream().map(WarehouseStockInitProductDTO::getWarehouseId).collect(Collectors.toSet());
        QueryParam q = new Q("orderCode", "warehouseId").in("warehouseId", warehouseIds).eq("isDeleted", 0);
        // When a warehouse has several non-deleted orders, the merge function keeps the first code
        // returned.
        Map<Long, String> mapping = orderService.list(q).stream().collect(Collectors.toMap(WarehouseStockInitOrderVO::getWarehouseId, WarehouseStockInitOrderVO::getOrderCode, (a, b) -> a));
        List<WarehouseStockInitOrderVO> orderVoList = new ArrayList<>();
        for (WarehouseStockInitProductDTO it : productDtoList) {
            // Because the new code goes into mapping, a second line for the same warehouse reuses
            // it, so each new warehouse yields exactly one header; for example, two lines for
            // warehouse 5 with no existing order give one VO, and both lines get the same code.
            if (!mapping.containsKey(it.getWarehouseId())) {
                try {
                    mapping.put(it.getWarehouseId(), String.valueOf(DBAspect.getUuid()));
                } catch (Exception e) {
                    // If generating the code fails, the error is only logged, and the header and
                    // the DTO get a null orderCode.
                    OdyExceptionFactory.log(e);
                }
                WarehouseStockInitOrderVO orderVO = new WarehouseStockInitOrderVO();
                orderVO.setOrderCode(mapping.get(it.getWarehouseId()));
                orderVO.setMerchantId(it.getMerchantId());
                orderVO.setMerchantName(it.getMerchantName());
                orderVO.setMerchantCode(it.getMerchantCode());
                orderVO.setWarehouseId(it.getWarehouseId());
                orderVO.setWarehouseCode(it.getWarehouseCode());
                orderVO.setWarehouseName(it.getWarehouseName());
                orderVO.setStockInitStatus(WarehouseStockInitConst.WAIT_COMMIT);
                orderVO.setCompanyId(SystemContext.getCompanyId());
                orderVO.setIsDeleted(CommonConst.IS_DELETED_NO);
                orderVO.setCreateUserid(userCache.getUserId());
                orderVO.setCreateUsername(userCache.getUsername());

                orderVO.setCreateTime(new Date());
                orderVoList.add(orderVO);
            }
            it.setOrderCode(mapping.get(it.getWarehouseId()));
        }
        return orderVoList;
    }

    /**
     * Mutates the given objects and returns the same list; null or empty input yields a new empty
     * list.
     */
    @Override
    public List<WarehouseStockInitProductPO> convertData(List<WarehouseStockInitProductPO> poList) {
        if (CollectionUtils.isNotEmpty(poList)) {
            UserInfo userCache = UserContainer.getUserInfo();
            //币种取公司本位币
            String currencyCode = currencyCode();
            for (WarehouseStockInitProductPO po : poList) {
                //无税单价 = 无税金额/无税数量
                BigDecimal count = po.getInitStockCount();
                BigDecimal cost = po.getCostWithoutTaxAmt();
                // Unit cost is computed only for a positive count and is rounded to 6 places
                // half-up: cost 10 and count 3 give 3.333333. Otherwise any unit cost already on
                // the object is kept.
                if (Objects.nonNull(cost) && Objects.nonNull(count)
                        && count.compareTo(BigDecimal.ZERO) > 0) {
                    po.setCostWithoutTaxUnitAmt(cost.divide(count, 6, RoundingMode.HALF_UP));
                }
                //功能币种 = 交货币种，无需转换汇率
                po.setCurrencyCode(currencyCode);
                po.setBcCurrencyCode(currencyCode);
                po.setExchangeRate(BigDecimal.ONE);
                po.setCompanyId(SystemContext.getCompanyId());
                // The id decides between create audit fields for inserts and update audit fields
                // for updates.
                if (po.getId() == null) {
                    po.setIsDeleted(CommonConst.IS_DELETED_NO);
                    po.setCreateUserid(userCache.getUserId());
                    po.setCreateUsername(userCache.getUsername());
                    po.setCreateTime(new Date());
                } else {
                    po.setUpdateUserid(userCache.getUserId());
                    po.setUpdateUsername(userCache.getUsername());
                    po.setUpdateTime(new Date());
                }
            }
            return poList;
        }
        return new ArrayList<>();
    }

    /**
     * Mutates productDtoList by removing lines whose mpId and supplierId pair already exists, and
     * returns the removed lines with a fail reason; the list passed in must support removal.
     */
    @Override
    public List<WarehouseStockInitProductDTO> filterDuplicate(List<WarehouseStockInitProductDTO> productDtoList, String orderCode) {
        if (CollectionUtils.isEmpty(productDtoList)) {
            return productDtoList;
        }
        Map<Long, List<Long>> existedMp = new HashMap<>();
        Set<Long> mpIds = productDtoList.stream().map(WarehouseStockInitProductDTO::getMpId).collect(Collectors.toSet());
        QueryParam q = new Q("mpId", "supplierId", "supplierCode").in("mpId", mpIds).eq("isDeleted", CommonConst.IS_DELETED_NO);
        // With a blank orderCode the existing-row check spans all orders, not one order.
        if (StringUtils.isNotBlank(orderCode)) {
            q.eq("orderCode", orderCode);
        }
        List<WarehouseStockInitProductVO> productVoList = list(q);
        productVoList.forEach(product -> {
            Long mpId = product.getMpId();
            if (!existedMp.containsKey(mpId)) {
                existedMp.put(mpId, new ArrayList<>());
            }
            existedMp.get(mpId).add(product.getSupplierId());
        });
        List<WarehouseStockInitProductDTO> existedList = new ArrayList<>();
        Iterator<WarehouseStockInitProductDTO> it = productDtoList.iterator();
        while (it.hasNext()) {
            WarehouseStockInitProductDTO product = it.next();
            Long mpId = product.getMpId();
            if (!existedMp.containsKey(mpId)) {
                existedMp.put(mpId, new ArrayList<>());
            }
            List<Long> existedSupplierIds = existedMp.get(mpId);
            Long supplierId = product.getSupplierId();
            if (existedSupplierIds.contains(supplierId)) {
                product.setFailReason("已存在此商品(商品+供应商唯一)");
                existedList.add(product);
                it.remove();
            } else {
                // Recording the supplier here also catches repeats inside the same input: for two
                // lines with mpId 7 and supplier 1, the first is kept and the second is removed.
                // Two null supplier ids also match each other.
                existedSupplierIds.add(supplierId);
            }
        }
        return existedList;
    }

    /**
     * Fills the update audit fields that deleteByIds writes, using the current user from
     * UserContainer.
     */
    private void setUpdateUserData(WarehouseStockInitProductPO po) {
        UserInfo userCache = UserContainer.getUserInfo();
        po.setUpdateUserid(userCache.getUserId());
        po.setUpdateTime(new Date());
        po.setUpdateUsername(userCache.getUsername());
    }

    /**
     * Asks the finance SOA service for the company's base currency using SessionHelper's company
     * id; a response exception is logged and yields null.
     */
    private String currencyCode() {
        CurrencyTypeQueryBaseCurrencyRequest currencyDTO = new CurrencyTypeQueryBaseCurrencyRequest();
        currencyDTO.setCompanyId(SessionHelper.getCompanyId());
        CurrencyTypeQueryBaseCurrencyResponse out = null;
        try {
            out = SoaSdk.invoke(new CurrencyTypeQueryBaseCurrencyRequest()
                    .copyFrom(currencyDTO));
            return out.getCurrencyCode();
        } catch (SoaSdkException.SoaSdkResponseException e) {
            LOGGER.error("查询出现错误：" + e.getMessage(), e);
        }
        return null;
    }

    /**
     * Supplies the injected mapper to the OdyEntityService base class.
     */
    @Override
    public WarehouseStockInitProductMapper getMapper() {
        return mapper;
    }
}
