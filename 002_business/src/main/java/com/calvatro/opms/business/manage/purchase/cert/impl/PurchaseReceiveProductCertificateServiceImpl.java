/*
 * Implements the receive-product certificate service purely by binding OdyEntityService to
 * PurchaseReceiveProductCertificateMapper; all behaviour comes from the inherited base class.
 */
package com.calvatro.opms.business.manage.purchase.cert.impl;

import com.calvatro.opms.business.manage.purchase.cert.PurchaseReceiveProductCertificateService;
import com.calvatro.opms.business.mapper.purchase.receive.PurchaseReceiveProductCertificateMapper;
import com.calvatro.opms.model.po.purchase.cert.PurchaseReceiveProductCertificatePO;
import com.calvatro.opms.model.vo.purchase.cert.PurchaseReceiveProductCertificateVO;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.service.OdyEntityService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PurchaseReceiveProductCertificateServiceImpl extends OdyEntityService<PurchaseReceiveProductCertificatePO, PurchaseReceiveProductCertificateVO, PageQueryArgs, QueryArgs, PurchaseReceiveProductCertificateMapper> implements PurchaseReceiveProductCertificateService {

    @Resource
    private PurchaseReceiveProductCertificateMapper mapper;

    @Override
    public PurchaseReceiveProductCertificateMapper getMapper() {
        // Supplies the inherited base service with the mapper injected through @Resource, the only
        // state this class holds.
        return mapper;
    }
}
