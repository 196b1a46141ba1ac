/*
 * REST controller for stock initialization orders: a paged listing that can filter by product
 * fields, a lookup by order code, a soft delete of orders together with their product rows, and a
 * step that moves orders to the WAIT_INIT status. The listing first asks the product service for
 * the order codes of matching product rows, then rebuilds the filter map before calling the order
 * service. Delete and init both reload the chosen orders by id and reject the whole batch if any
 * loaded order fails the status check. Before an order is updated, setUpdateUserData stamps it
 * with the current user and time.
 */
package com.calvatro.opms.web.warehouseinit;

import com.calvatro.db.mybatis.UpdateFieldParam;
import com.calvatro.db.query.PageVO;
import com.calvatro.opms.business.manage.warehouseinit.WarehouseStockInitOrderService;
import com.calvatro.opms.business.manage.warehouseinit.WarehouseStockInitProductService;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.opms.model.constant.warehouseinit.WarehouseStockInitConst;
import com.calvatro.opms.model.po.warehouseinit.WarehouseStockInitOrderPO;
import com.calvatro.opms.model.vo.warehouseinit.WarehouseStockInitOrderVO;
import com.calvatro.opms.model.vo.warehouseinit.WarehouseStockInitProductVO;
import com.calvatro.project.base.UpdateParamBuilder;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.PageResult;
import com.calvatro.project.model.vo.Result;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.controller.BaseController;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.base.db.UF;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.user.client.api.UserContainer;
import com.calvatro.user.client.model.dto.UserInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 库存初始化订单表 前端控制器
 * </p>
 */
@Api("库存初始化")
@RequestMapping("warehouseStockInitOrder")
@RestController
public class WarehouseStockInitOrderController extends BaseController {

    @Resource
    private WarehouseStockInitOrderService service;
    @Resource
    private WarehouseStockInitProductService productService;

    @ApiOperation(value = "分页查询", notes = "{\"filters\":{\"mpCode\":value1, \"mpName\":value2, \"orderCode\":value2}}")
    @PostMapping("/listPage")
    public PageResult<WarehouseStockInitOrderVO> listPage(@RequestBody PageQueryArgs args) {

        String mpCode = (String) args.getFilters().get("mpCode");
        String mpName = (String) args.getFilters().get("mpName");

        // Stays null when neither mpCode nor mpName is given; otherwise it holds the order codes
        // of the product rows that match those filters.
        List<String> codeList = null;
        if (StringUtils.isNotBlank(mpCode) || StringUtils.isNotBlank(mpName)) { // 查询子表，过滤掉相关订单编码
            Q q = new Q("orderCode");
            if (StringUtils.isNotBlank(mpCode)) {
                q.eq("mpCode", mpCode);
            }
            if (StringUtils.isNotBlank(mpName)) {
                q.like("mpName", mpName);
            }
            codeList = productService.list(q.distinct()).stream().map(WarehouseStockInitProductVO::getOrderCode).collect(Collectors.toList());
        }

        // An empty list means the product filters matched nothing, so an empty page is returned
        // and the order table is never queried.
        if (codeList != null && codeList.size() <= 0) {
            return PageResult.ok(new PageVO<>());
        }

        // These two values are read before the map is cleared, so only they and orderCode reach
        // the service; mpCode, mpName and any other keys are dropped.
        Object warehouseId = args.getFilters().get("warehouseId");
        Object merchantId = args.getFilters().get("merchantId");

        args.getFilters().clear();

        if (Objects.nonNull(warehouseId)) {
            args.getFilters().put("warehouseId", warehouseId);
        }
        if (Objects.nonNull(merchantId)) {
            args.getFilters().put("merchantId", merchantId);
        }
        // Put even when codeList is null, that is, when no product filter was given.
        args.getFilters().put("orderCode", codeList);
        PageVO<WarehouseStockInitOrderVO> vo = this.service.listPage(args);

        return PageResult.ok(vo);
    }

    @ApiOperation(value = "查询")
    @PostMapping("/getByOrderCode")
    public Result getByOrderCode(@RequestBody PageQueryArgs args) {
        String orderCode = (String) args.getFilters().get("orderCode");
        notNull(orderCode);
        // If several orders share the code, only the first one in the list is returned.
        List<WarehouseStockInitOrderVO> voList = this.service.list(new Q().eq("orderCode", orderCode));
        if (CollectionUtils.isNotEmpty(voList)) {
            return ObjectResult.ok(voList.get(0));
        }
        return Result.error("未查询到相关数据");
    }

    @ApiOperation(value = "删除")
    @PostMapping("/delete")
    public Result delete(@RequestBody QueryArgs args) throws Exception {
        List<Long> ids = (List<Long>) args.getFilters().get("ids");
        notNull(ids);
        // An empty id list returns OK without touching the database.
        if (ids.size() <= 0) {
            return Result.OK;
        }
        // Only the three columns used below are loaded; ids that match no row drop out here and
        // are not checked.
        List<WarehouseStockInitOrderVO> orderVoList = this.service.list(new Q("id","orderCode","stockInitStatus").in("id", ids));
        // A single order not in WAIT_COMMIT blocks the whole batch, and nothing is deleted.
        if (orderVoList.stream().anyMatch(vo -> !Objects.equals(vo.getStockInitStatus(), WarehouseStockInitConst.WAIT_COMMIT))) {
            return Result.error("不允许删除");
        }
        // Soft delete: rows are kept and only isDeleted is set.
        this.service.updateFieldsByParamWithTx(new UF("isDeleted", CommonConst.IS_DELETED_YES).in("id", ids));
        // Product rows are tied to orders by orderCode rather than by id, so the codes are
        // collected into a set to mark the child rows.
        Set<String> orderCodeSet = orderVoList.stream().map(WarehouseStockInitOrderVO::getOrderCode).collect(Collectors.toSet());
        // 子表同步删除
        this.productService.updateFieldsByParamWithTx(new UpdateFieldParam("isDeleted", CommonConst.IS_DELETED_YES).in("orderCode", orderCodeSet));
        return Result.OK;
    }

    @ApiOperation(value = "初始化仓库")
    @PostMapping("/init")
    public Result init(@RequestBody QueryArgs args) throws Exception {
        List<Long> ids = (List<Long>) args.getFilters().get("ids");
        notNull(ids);
        if (ids.size() <= 0) {
            return Result.OK;
        }
        List<WarehouseStockInitOrderVO> orderVoList = this.service.list(new Q("id", "isDeleted", "orderCode", "stockInitStatus").in("id", ids));
        // Unlike delete, init also rejects orders that are already soft deleted.
        if (orderVoList.stream().anyMatch(vo -> !Objects.equals(vo.getStockInitStatus(), WarehouseStockInitConst.WAIT_COMMIT) || !Objects.equals(vo.getIsDeleted(), CommonConst.IS_DELETED_NO))) {
            return Result.error("不允许初始化");
        }

        // The PO only carries the new values; just the fields named in updateFields below are
        // written.
        WarehouseStockInitOrderPO po = new WarehouseStockInitOrderPO();
        po.setStockInitStatus(WarehouseStockInitConst.WAIT_INIT);
        po.setInitUserId(SessionHelper.getUserId());
        po.setInitUserName(SessionHelper.getUsername());
        po.setInitTime(new Date());
        this.setUpdateUserData(po);

        // The update is limited to the given ids through the callback, and i is the number of rows
        // changed, so zero gives the failure result.
        int i = this.service.updateWithTx(po, new UpdateParamBuilder().callback(u -> {
            u.in("id", ids);
        }).updateFields("stockInitStatus", "initUserId", "initUserName", "initTime", "updateUserid",
                "updateTime", "updateUsername"));
        if (i > 0) {
            return Result.OK;
        }
        return Result.error("初始化失败");
    }

    /**
     * Fills the update user and time from UserContainer, while the init user fields come from
     * SessionHelper.
     */
    public void setUpdateUserData(WarehouseStockInitOrderPO po) {
        UserInfo userCache = UserContainer.getUserInfo();
        po.setUpdateUserid(userCache.getUserId());
        po.setUpdateTime(new Date());
        po.setUpdateUsername(userCache.getUsername());
    }

}
