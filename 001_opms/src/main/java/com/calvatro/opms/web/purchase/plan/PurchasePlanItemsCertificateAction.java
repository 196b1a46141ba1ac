/*
 * Exposes REST endpoints for qualification-certificate records attached to purchase plan items,
 * and hands every read and write to PurchasePlanItemsCertificateManage. The two targeted update
 * endpoints write a fixed set of fields. They then reload each certificate by id to find its
 * purchase plan and record an operation log entry on that plan through PurchasePlanManage. The
 * plan id comes from the stored record rather than the request body, so the reload has to come
 * after the update. Plain add, update, get and delete pass straight through and write no log
 * entry.
 */
package com.calvatro.opms.web.purchase.plan;

import com.calvatro.db.query.PageVO;
import com.calvatro.opms.business.manage.purchase.cert.PurchasePlanItemsCertificateManage;
import com.calvatro.opms.business.manage.purchase.plan.PurchasePlanManage;
import com.calvatro.opms.model.dto.purchase.cert.PurchasePlanItemsCertificateDTO;
import com.calvatro.opms.model.dto.purchase.plan.PurchasePlanDTO;
import com.calvatro.opms.model.vo.purchase.cert.PurchasePlanItemsCertificateVO;
import com.calvatro.project.model.vo.ListResult;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.PageResult;
import com.calvatro.project.model.vo.Result;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.controller.BaseController;
import com.calvatro.user.client.api.UserContainer;
import com.calvatro.user.client.model.dto.UserInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api("采购计划-资质证书")
@RequestMapping("purchasePlanItemsCertificate")
@RestController
public class PurchasePlanItemsCertificateAction extends BaseController {

    @Resource
    private PurchasePlanItemsCertificateManage service;

    @Resource
    private PurchasePlanManage purchasePlanManage;

    @ApiOperation(value="分页查询", notes="{\"filters\":{\"key1\":value1, \"key2\":value2}}")
    @PostMapping("/listPage")
    public PageResult<PurchasePlanItemsCertificateVO> listPage(@RequestBody PageQueryArgs args) {
        PageVO<PurchasePlanItemsCertificateVO> vo = service.listPage(args);
        return PageResult.ok(vo);
    }

    @ApiOperation(value="列表查询", notes="{\"filters\":{\"key1\":value1, \"key2\":value2}}")
    @PostMapping("/list")
    public ListResult<PurchasePlanItemsCertificateVO> list(@RequestBody QueryArgs args) {
        List<PurchasePlanItemsCertificateVO> vo = service.list(args);
        return ListResult.ok(vo);
    }

    /**
     * Requires a body with an id. The manager receives the field names id, certificate code, URL,
     * URL name, start date and end date, and the audit fields are not among them. No log entry is
     * written when the certificate cannot be reloaded or has no purchase plan id.
     */
    @ApiOperation(value="修改证书信息")
    @PostMapping("/updateCertificateInfo")
    public Result updateCertificateInfo(@RequestBody @Valid PurchasePlanItemsCertificateDTO u) throws Exception {
        notNull(u);
        fieldNotNull(u, "id");
        service.updateFieldsByIdWithTx(u,"id","certificateCode","certificateUrl","certificateUrlName",
                "certificateStartDate","certificateEndDate");
        // Only the plan id is set on the DTO handed to addOpLog.
        PurchasePlanDTO dto = new PurchasePlanDTO();
        PurchasePlanItemsCertificateVO obj = service.getById(u.getId());
        if(obj != null && obj.getPurchasePlanId() != null){
            dto.setId(obj.getPurchasePlanId());
            purchasePlanManage.addOpLog(dto, "CERTIFICATE_MODIFY");
        }
        return Result.OK;
    }

    /**
     * Audits a batch: the request body only carries the list, and each entry must have an id. The
     * Date and the current user are read once before the loop, so every certificate in the batch
     * gets the same audit time and auditor. The user id is stored as text, so 1024 becomes "1024".
     */
    @ApiOperation(value="更新审核状态")
    @PostMapping("/updateAuditorStatus")
    public Result updateAuditorStatus(@RequestBody PurchasePlanItemsCertificateDTO vo) throws Exception {
        notNull(vo);
        List<PurchasePlanItemsCertificateDTO> list = vo.getList();
        notEmpty(list);
        Date auditDate = new Date();
        UserInfo user = UserContainer.getUserInfo();
        for(PurchasePlanItemsCertificateDTO dto : list){
            notNull(dto.getId());
            dto.setAuditorDate(auditDate);
            dto.setAuditor(user.getUsername());
            dto.setAuditorId(String.valueOf(user.getUserId()));
        }
        // The batch update runs before any log is written, so if it throws, no log entries are
        // added.
        service.batchUpdateFieldsByIdWithTx(list,"id","auditorStatus","auditorDate","auditor","auditorId");
        // Logs once per certificate, not once per plan: three certificates on the same plan
        // produce three CERTIFICATE_AUDITOR entries on that plan.
        for(PurchasePlanItemsCertificateDTO cert : list){
            PurchasePlanDTO dto = new PurchasePlanDTO();
            PurchasePlanItemsCertificateVO obj = service.getById(cert.getId());
            if(obj != null && obj.getPurchasePlanId() != null){
                dto.setId(obj.getPurchasePlanId());
                purchasePlanManage.addOpLog(dto, "CERTIFICATE_AUDITOR");
            }
        }
        return Result.OK;
    }

    @ApiOperation(value="查询")
    @GetMapping("/get")
    public ObjectResult<PurchasePlanItemsCertificateVO> getById(@RequestParam("id") Long id) {
        return ObjectResult.ok(service.getById(id));
    }

    @ApiOperation(value="添加")
    @PostMapping("/add")
    public ObjectResult<Long> add(@RequestBody @Valid PurchasePlanItemsCertificateDTO u) throws Exception {
        notNull(u);
        // The Long returned by addWithTx is sent back to the caller.
        return ObjectResult.ok(service.addWithTx(u));
    }

    @ApiOperation(value="修改")
    @PostMapping("/update")
    public Result update(@RequestBody @Valid PurchasePlanItemsCertificateDTO u) throws Exception {
        notNull(u);
        fieldNotNull(u, "id");
        // Unlike updateCertificateInfo, this passes the whole DTO to the manager and writes no
        // operation log.
        service.updateWithTx(u);
        return Result.OK;
    }

    @ApiOperation(value="删除")
    @PostMapping("/delete")
    public Result delete(@RequestBody Long[] ids) throws Exception {
        // Only a null array is rejected here; an empty array still reaches deletesWithTx.
        notNull(ids);
        service.deletesWithTx(ids);
        return Result.OK;
    }

}
