/*
 * Manages purchase plan templates and keeps their product lines in step through the generic
 * service hooks. After a template is added, its DTO's product list is stored under the new
 * template id. An update replaces every line, and deleting templates deletes their lines. Lines
 * are written through the template items service rather than a mapper.
 */
package com.calvatro.opms.business.manage.purchase.plan;

import com.calvatro.db.mybatis.WhereParam;
import com.calvatro.opms.business.mapper.purchase.plan.PurchasePlanTemplateMapper;
import com.calvatro.opms.model.dto.purchase.plan.PurchasePlanTemplateDTO;
import com.calvatro.opms.model.dto.purchase.plan.PurchasePlanTemplateItemsDTO;
import com.calvatro.opms.model.po.purchase.plan.PurchasePlanTemplatePO;
import com.calvatro.opms.model.vo.purchase.plan.PurchasePlanTemplateVO;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.service.OdyEntityService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PurchasePlanTemplateManageImpl extends OdyEntityService<PurchasePlanTemplatePO, PurchasePlanTemplateVO, PageQueryArgs, QueryArgs, PurchasePlanTemplateMapper> implements PurchasePlanTemplateManage {
    @Resource
    private PurchasePlanTemplateMapper mapper;

    @Resource
    private PurchasePlanTemplateItemsManage itemsManage;

    @Override
    public PurchasePlanTemplateMapper getMapper() {
        return mapper;
    }

    /**
     * Converts the added entity back to the template DTO to read its product list, sets the stored
     * template's id on each line, and inserts them in one batch.
     */
    @Override
    protected void afterAdd(PurchasePlanTemplatePO po, IEntity entity) throws Exception {
        PurchasePlanTemplateDTO purchasePlanTemplateDTO = entity.convertTo(PurchasePlanTemplateDTO.class);
        List<PurchasePlanTemplateItemsDTO> productList = purchasePlanTemplateDTO.getProductList();
        for (PurchasePlanTemplateItemsDTO itemsDTO : productList) {
            itemsDTO.setPurchasePlanTemplateId(po.getId());
        }
        itemsManage.batchAddWithTx(productList);
    }

    /**
     * Updates the header, deletes every existing line of the template, then inserts the DTO's
     * lines with the template id set. The delete must come before the insert, or the new lines
     * would be removed too.
     */
    @Override
    public void updateDetailWithItemsWithTx(PurchasePlanTemplateDTO dto) throws Exception {
        updateWithTx(dto);
        itemsManage.deletesWithTx(new WhereParam().eq("purchasePlanTemplateId", dto.getId()));
        List<PurchasePlanTemplateItemsDTO> newItemsList = dto.getProductList();
        for (PurchasePlanTemplateItemsDTO itemsDTO : newItemsList) {
            itemsDTO.setPurchasePlanTemplateId(dto.getId());
        }
        itemsManage.batchAddWithTx(newItemsList);
    }

    /**
     * Deleting templates also deletes every line whose purchasePlanTemplateId is among the deleted
     * ids.
     */
    @Override
    protected void afterDeletes(List<PurchasePlanTemplatePO> list, Long[] longs) throws Exception {
        itemsManage.deletesWithTx(new WhereParam().in("purchasePlanTemplateId", longs));
    }
}
