/*
 * Declares the certificate-category service. It gets generic Long-keyed operations over the
 * category PO and VO from IBaseService and adds one method that turns a flat JSON list into a
 * parent-child tree.
 */
package com.calvatro.opms.business.manage.purchase.cert;

import com.calvatro.opms.model.po.purchase.cert.PurchaseCertificateCategoryPO;
import com.calvatro.opms.model.vo.purchase.cert.PurchaseCertificateCategoryVO;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;

import net.sf.json.JSONArray;

public interface PurchaseCertificateCategoryManage extends IBaseService<Long, PurchaseCertificateCategoryPO, IEntity, PurchaseCertificateCategoryVO, PageQueryArgs, QueryArgs> {

    JSONArray treeMenuList(JSONArray menuList, Long parentId);
}
