/*
 * Service for purchase plan templates: generic CRUD from IBaseService plus one operation that
 * updates a template together with its product lines.
 */
package com.calvatro.opms.business.manage.purchase.plan;

import com.calvatro.opms.model.dto.purchase.plan.PurchasePlanTemplateDTO;
import com.calvatro.opms.model.po.purchase.plan.PurchasePlanTemplatePO;
import com.calvatro.opms.model.vo.purchase.plan.PurchasePlanTemplateVO;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;

public interface PurchasePlanTemplateManage
        extends IBaseService<Long, PurchasePlanTemplatePO, IEntity, PurchasePlanTemplateVO, PageQueryArgs, QueryArgs> {
    /**
     * The implementation replaces all stored lines with the DTO's product list.
     */
    void updateDetailWithItemsWithTx(PurchasePlanTemplateDTO dto) throws Exception;
}
