/*
 * Serves REST endpoints for purchase certificate configs, passing queries and writes to the manage
 * service. add and update both reject a name that already exists, using service.exists, before
 * running checkData, which requires a non-blank name of at most 20 characters. update runs
 * checkData only when the name differs from the stored one, so an unchanged name is never
 * re-checked. delete takes an array of ids and passes it to the service in one call.
 */
package com.calvatro.opms.web.purchase.cert;

import com.calvatro.db.mybatis.QueryParam;
import com.calvatro.db.query.PageVO;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.manage.purchase.cert.PurchaseCertificateConfigManage;
import com.calvatro.opms.model.dto.purchase.cert.PurchaseCertificateConfigDTO;
import com.calvatro.opms.model.po.purchase.cert.PurchaseCertificateConfigPO;
import com.calvatro.opms.model.vo.purchase.cert.PurchaseCertificateConfigVO;
import com.calvatro.project.model.vo.ListResult;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.PageResult;
import com.calvatro.project.model.vo.Result;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.controller.BaseController;
import com.calvatro.project.support.base.db.Q;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.lang.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api
@RequestMapping(value = "purchaseCertificateConfig")
@RestController
public class PurchaseCertificateConfigAction extends BaseController {
    @Resource
   private PurchaseCertificateConfigManage service;
    /**
     * Upper bound for the name as counted by String.length, so a 20-character name passes and a
     * 21-character name fails.
     */
    private static final int PURCHASE_CERTIFICATE_MAX_LENGTH = 20;

    /**
     * 分页查询
     *
     * @return PageResult
     */
    @ApiOperation(value = "分页查询", notes = "{\"filters\":{\"key1\":value1, \"key2\":value2}}")
    @PostMapping("/listPage")
    public PageResult<PurchaseCertificateConfigVO> listPage(@RequestBody PageQueryArgs args) {
        PageVO<PurchaseCertificateConfigVO> vo = service.listPage(args);
        return PageResult.ok(vo);
    }

    /**
     * 列表查询
     *
     * @return ListResult
     */
    @ApiOperation(value = "列表查询", notes = "{\"filters\":{\"key1\":value1, \"key2\":value2}}")
    @PostMapping("/list")
    public ListResult<PurchaseCertificateConfigVO> list(@RequestBody QueryArgs args) {
        List<PurchaseCertificateConfigVO> vo = service.list(args);
        return ListResult.ok(vo);
    }

    /**
     * 查询
     *
     * @return ObjectResult
     */
    @ApiOperation(value = "查询")
    @GetMapping("/get")
    public ObjectResult<PurchaseCertificateConfigVO> getById(@RequestParam("id") Long id) {
        return ObjectResult.ok(service.getById(id));
    }

    /**
     * 添加
     *
     * @param u
     * @return Result
     */
    @ApiOperation(value = "添加")
    @PostMapping("/add")
    public ObjectResult<Long> add(@RequestBody @Valid PurchaseCertificateConfigDTO u) throws Exception {
        notNull(u);
        // The uniqueness check runs before checkData. A name that already exists therefore fails
        // with 160344 even when it would also fail the blank or length rules.
        boolean flag = service.exists((QueryParam) new Q().eq("name", u.getName()));
        if (flag) {
            throw OdyExceptionFactory.businessException("160344", u.getName());
        }
        checkData(u);
        // The id is cleared so an id sent by the client is never used for the insert. The Long
        // that addWithTx returns goes back in the result.
        u.setId(null);
        return ObjectResult.ok(service.addWithTx(u));
    }

    /**
     * Checks in order: a null, empty or whitespace-only name fails with 160345, and a longer name
     * fails with 160346. Because isBlank is checked first, getName is known to be non-null at the
     * length check.
     */
    private void checkData(PurchaseCertificateConfigDTO u) {
        if (StringUtils.isBlank(u.getName())) {
            throw OdyExceptionFactory.businessException("160345");
        }
        if (u.getName().length() > PURCHASE_CERTIFICATE_MAX_LENGTH) {
            throw OdyExceptionFactory.businessException("160346");
        }

    }

    /**
     * 修改
     *
     * @param u
     * @return Result
     */
    @ApiOperation(value = "修改")
    @PostMapping("/update")
    public Result update(@RequestBody @Valid PurchaseCertificateConfigDTO u) throws Exception {
        notNull(u);
        fieldNotNull(u, "id");
        // neq on id leaves the record being edited out of the search, so saving it under its
        // current name does not count as a duplicate.
        boolean flag = service.exists((QueryParam) new Q().eq("name", u.getName()).neq("id", u.getId()));
        if (flag) {
            throw OdyExceptionFactory.businessException("160344", u.getName());
        }
        PurchaseCertificateConfigPO po = service.getPOById(u.getId());
        // Objects.equals treats two null names as equal. A stored name that is unchanged skips
        // checkData, so an existing name longer than 20 characters can be saved again as it is.
        if (!Objects.equals(po.getName(), u.getName())) {
            checkData(u);
        }
        service.updateWithTx(u);
        return Result.OK;
    }

    /**
     * 删除
     *
     * @param ids
     * @return Result
     */
    @ApiOperation(value = "删除")
    @PostMapping("/delete")
    public Result delete(@RequestBody Long[] ids) throws Exception {
        // The whole array goes to deletesWithTx in a single call.
        notNull(ids);
        service.deletesWithTx(ids);
        return Result.OK;
    }

}
