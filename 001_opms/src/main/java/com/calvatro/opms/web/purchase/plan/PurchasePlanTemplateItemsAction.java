/*
 * Exposes REST endpoints for single purchase plan template item rows. Each endpoint passes
 * straight to PurchasePlanTemplateItemsManage, with only null and id checks in front. Unlike the
 * template controller's getById, the lookup here is a GET by id that returns the bare item without
 * its parent template.
 */
package com.calvatro.opms.web.purchase.plan;

import com.calvatro.db.query.PageVO;
import com.calvatro.opms.business.manage.purchase.plan.PurchasePlanTemplateItemsManage;
import com.calvatro.opms.model.dto.purchase.plan.PurchasePlanTemplateItemsDTO;
import com.calvatro.opms.model.vo.purchase.plan.PurchasePlanTemplateItemsVO;
import com.calvatro.project.model.vo.ListResult;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.PageResult;
import com.calvatro.project.model.vo.Result;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.controller.BaseController;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api
@RequestMapping("purchasePlanTemplateItems")
@RestController
public class PurchasePlanTemplateItemsAction extends BaseController {

    @Resource
    private PurchasePlanTemplateItemsManage manage;

    @ApiOperation(value="分页查询", notes="{\"filters\":{\"key1\":value1, \"key2\":value2}}")
    @PostMapping("/listPage")
    public PageResult<PurchasePlanTemplateItemsVO> listPage(@RequestBody PageQueryArgs args) {
        PageVO<PurchasePlanTemplateItemsVO> vo = manage.listPage(args);
        return PageResult.ok(vo);
    }

    @ApiOperation(value="列表查询", notes="{\"filters\":{\"key1\":value1, \"key2\":value2}}")
    @PostMapping("/list")
    public ListResult<PurchasePlanTemplateItemsVO> list(@RequestBody QueryArgs args) {
        List<PurchasePlanTemplateItemsVO> vo = manage.list(args);
        return ListResult.ok(vo);
    }

    @ApiOperation(value="查询")
    @GetMapping("/get")
    public ObjectResult<PurchasePlanTemplateItemsVO> getById(@RequestParam("id") Long id) {
        // The manager's result is wrapped as it comes back, with no null check for an unknown id.
        return ObjectResult.ok(manage.getById(id));
    }

    @ApiOperation(value="添加")
    @PostMapping("/add")
    public ObjectResult<Long> add(@RequestBody @Valid PurchasePlanTemplateItemsDTO u) throws Exception {
        notNull(u);
        return ObjectResult.ok(manage.addWithTx(u));
    }

    @ApiOperation(value="修改")
    @PostMapping("/update")
    public Result update(@RequestBody @Valid PurchasePlanTemplateItemsDTO u) throws Exception {
        notNull(u);
        fieldNotNull(u, "id");
        manage.updateWithTx(u);
        return Result.OK;
    }

    @ApiOperation(value="删除")
    @PostMapping("/delete")
    public Result delete(@RequestBody Long[] ids) throws Exception {
        // Only a null array is rejected; an empty one still reaches deletesWithTx.
        notNull(ids);
        manage.deletesWithTx(ids);
        return Result.OK;
    }

}
