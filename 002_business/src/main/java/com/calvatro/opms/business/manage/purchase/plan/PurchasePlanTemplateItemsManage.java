/*
 * Service for purchase plan template line items, adding nothing to the generic IBaseService CRUD
 * keyed by Long over PurchasePlanTemplateItemsPO and its view object.
 */
package com.calvatro.opms.business.manage.purchase.plan;

import com.calvatro.opms.model.po.purchase.plan.PurchasePlanTemplateItemsPO;
import com.calvatro.opms.model.vo.purchase.plan.PurchasePlanTemplateItemsVO;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;

public interface PurchasePlanTemplateItemsManage
        extends IBaseService<Long, PurchasePlanTemplateItemsPO, IEntity, PurchasePlanTemplateItemsVO,
        PageQueryArgs, QueryArgs> {

}
