/*
 * Implements the order-product certificate service purely by binding OdyEntityService to
 * PurchaseOrderProductCertificateMapper; all behaviour comes from the inherited base class.
 */
package com.calvatro.opms.business.manage.purchase.cert.impl;

import com.calvatro.opms.business.manage.purchase.cert.PurchaseOrderProductCertificateService;
import com.calvatro.opms.business.mapper.PurchaseOrderProductCertificateMapper;
import com.calvatro.opms.model.po.purchase.cert.PurchaseOrderProductCertificatePO;
import com.calvatro.opms.model.vo.purchase.cert.PurchaseOrderProductCertificateVO;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.service.OdyEntityService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PurchaseOrderProductCertificateServiceImpl extends OdyEntityService<PurchaseOrderProductCertificatePO, PurchaseOrderProductCertificateVO, PageQueryArgs, QueryArgs, PurchaseOrderProductCertificateMapper> implements PurchaseOrderProductCertificateService {

    @Resource
    private PurchaseOrderProductCertificateMapper mapper;

    @Override
    public PurchaseOrderProductCertificateMapper getMapper() {
        // Supplies the inherited base service with the mapper injected through @Resource, the only
        // state this class holds.
        return mapper;
    }
}
