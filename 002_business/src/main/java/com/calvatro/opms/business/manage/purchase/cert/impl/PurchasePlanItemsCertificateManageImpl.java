/*
 * Implements the plan-item certificate service purely by binding OdyEntityService to
 * PurchasePlanItemsCertificateMapper; all behaviour comes from the inherited base class.
 */
package com.calvatro.opms.business.manage.purchase.cert.impl;

import com.calvatro.opms.business.manage.purchase.cert.PurchasePlanItemsCertificateManage;
import com.calvatro.opms.business.mapper.purchase.plan.PurchasePlanItemsCertificateMapper;
import com.calvatro.opms.model.po.purchase.cert.PurchasePlanItemsCertificatePO;
import com.calvatro.opms.model.vo.purchase.cert.PurchasePlanItemsCertificateVO;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.service.OdyEntityService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PurchasePlanItemsCertificateManageImpl extends OdyEntityService<PurchasePlanItemsCertificatePO, PurchasePlanItemsCertificateVO, PageQueryArgs, QueryArgs, PurchasePlanItemsCertificateMapper> implements PurchasePlanItemsCertificateManage {

    @Resource
    private PurchasePlanItemsCertificateMapper mapper;

    @Override
    public PurchasePlanItemsCertificateMapper getMapper() {
        // Supplies the inherited base service with the mapper injected through @Resource, the only
        // state this class holds.
        return mapper;
    }
}
