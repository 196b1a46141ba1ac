/*
 * Implements the certificate-category service on OdyEntityService, bound to its mapper. It turns a
 * flat JSON list of nodes carrying id and parentId into a nested tree by recursing down from a
 * given root parent id.
 */
package com.calvatro.opms.business.manage.purchase.cert.impl;

import com.calvatro.opms.business.manage.purchase.cert.PurchaseCertificateCategoryManage;
import com.calvatro.opms.business.mapper.purchase.cert.PurchaseCertificateCategoryMapper;
import com.calvatro.opms.model.po.purchase.cert.PurchaseCertificateCategoryPO;
import com.calvatro.opms.model.vo.purchase.cert.PurchaseCertificateCategoryVO;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.service.OdyEntityService;

import javax.annotation.Resource;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.springframework.stereotype.Service;

@Service
public class PurchaseCertificateCategoryManageImpl extends OdyEntityService<PurchaseCertificateCategoryPO, PurchaseCertificateCategoryVO, PageQueryArgs, QueryArgs, PurchaseCertificateCategoryMapper> implements PurchaseCertificateCategoryManage {

    @Resource
    private PurchaseCertificateCategoryMapper mapper;

    @Override
    public PurchaseCertificateCategoryMapper getMapper() {
        return mapper;
    }

    /**
     * 返回树形的数据结构
     */
    @Override
    public JSONArray treeMenuList(JSONArray menuList, Long parentId) {
        JSONArray childMenu = new JSONArray();
        for (Object object : menuList) {
            JSONObject jsonMenu = JSONObject.fromObject(object);
            Long menuId = jsonMenu.getLong("id");
            Long Pid = jsonMenu.getLong("parentId");
            // parentId must be non-null or equals throws; each matching node triggers a rescan of
            // the whole list, so cost grows with the square of its size.
            if (parentId.equals(Pid)) {
                // Example: nodes 1 and 3 under 0 and node 2 under 1, called with 0, give [1 with
                // children [2], 3]; leaves get an empty children array, and a parent cycle
                // recurses without end.
                JSONArray cNode = treeMenuList(menuList, menuId);
                jsonMenu.put("children", cNode);
                childMenu.add(jsonMenu);
            }
        }
        return childMenu;
    }
}
