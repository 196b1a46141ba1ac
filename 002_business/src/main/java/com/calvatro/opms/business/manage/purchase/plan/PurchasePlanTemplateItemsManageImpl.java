/*
 * Implements the template item service only through the generic entity service, which runs every
 * operation against the injected template items mapper. No add or delete hooks are overridden, so
 * items are stored as given.
 */
package com.calvatro.opms.business.manage.purchase.plan;

import com.calvatro.opms.business.mapper.purchase.plan.PurchasePlanTemplateItemsMapper;
import com.calvatro.opms.model.po.purchase.plan.PurchasePlanTemplateItemsPO;
import com.calvatro.opms.model.vo.purchase.plan.PurchasePlanTemplateItemsVO;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.service.OdyEntityService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PurchasePlanTemplateItemsManageImpl
        extends OdyEntityService<PurchasePlanTemplateItemsPO, PurchasePlanTemplateItemsVO, PageQueryArgs, QueryArgs,
        PurchasePlanTemplateItemsMapper> implements PurchasePlanTemplateItemsManage {
    @Resource
    private PurchasePlanTemplateItemsMapper mapper;

    /**
     * The base service gets its mapper here.
     */
    @Override
    public PurchasePlanTemplateItemsMapper getMapper() {
        return mapper;
    }
}
