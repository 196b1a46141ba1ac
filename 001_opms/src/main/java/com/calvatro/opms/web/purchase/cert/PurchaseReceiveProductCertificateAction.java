/*
 * Serves read-only REST endpoints for certificates on purchase receive products: a paged query and
 * a full list query. Both take the filter arguments from the request body, pass them unchanged to
 * the service, and wrap the result for the response, so all filtering and paging happens in the
 * service.
 */
package com.calvatro.opms.web.purchase.cert;

import com.calvatro.db.query.PageVO;
import com.calvatro.opms.business.manage.purchase.cert.PurchaseReceiveProductCertificateService;
import com.calvatro.opms.model.vo.purchase.cert.PurchaseReceiveProductCertificateVO;
import com.calvatro.project.model.vo.ListResult;
import com.calvatro.project.model.vo.PageResult;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.controller.BaseController;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "采购收货单-资质证书")
@RequestMapping(value = "purchaseReceiveProductCertificate")
@RestController
public class PurchaseReceiveProductCertificateAction extends BaseController {
    @Resource
   private PurchaseReceiveProductCertificateService service;
    /**
     * 分页查询
     *
     * @return PageResult
     */
    @ApiOperation(value = "分页查询", notes = "{\"filters\":{\"key1\":value1, \"key2\":value2}}")
    @PostMapping("/listPage")
    public PageResult<PurchaseReceiveProductCertificateVO> listPage(@RequestBody PageQueryArgs args) {
        // Page size, page number and the filters all come from args; this method adds no defaults
        // or limits of its own.
        PageVO<PurchaseReceiveProductCertificateVO> vo = service.listPage(args);
        return PageResult.ok(vo);
    }

    /**
     * 列表查询
     *
     * @return ListResult
     */
    @ApiOperation(value = "列表查询", notes = "{\"filters\":{\"key1\":value1, \"key2\":value2}}")
    @PostMapping("/list")
    public ListResult<PurchaseReceiveProductCertificateVO> list(@RequestBody QueryArgs args) {
        // Returns every matching row with no paging, so the size of the result depends only on the
        // filters the caller sends.
        List<PurchaseReceiveProductCertificateVO> vo = service.list(args);
        return ListResult.ok(vo);
    }
}
