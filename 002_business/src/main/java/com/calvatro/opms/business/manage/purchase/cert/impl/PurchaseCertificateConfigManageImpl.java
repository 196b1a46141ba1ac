/*
 * Implements the certificate-configuration service and maps product category ids to their enabled
 * certificate configurations. It reads the category-certificate link rows through the category
 * service, then loads the linked configurations filtered on isDisable. It indexes both lists in
 * memory and walks the requested ids to build the result, so the link rows act as the join between
 * categories and configurations.
 */
package com.calvatro.opms.business.manage.purchase.cert.impl;

import com.google.common.base.Functions;
import com.calvatro.db.mybatis.AbstractQueryFilterParam;
import com.calvatro.db.mybatis.QueryParam;
import com.calvatro.opms.business.manage.purchase.cert.PurchaseCertificateCategoryManage;
import com.calvatro.opms.business.manage.purchase.cert.PurchaseCertificateConfigManage;
import com.calvatro.opms.business.mapper.purchase.cert.PurchaseCertificateConfigMapper;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.opms.model.po.purchase.cert.PurchaseCertificateConfigPO;
import com.calvatro.opms.model.vo.purchase.cert.PurchaseCertificateCategoryVO;
import com.calvatro.opms.model.vo.purchase.cert.PurchaseCertificateConfigVO;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.base.model.BaseVO;
import com.calvatro.project.support.base.service.OdyEntityService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PurchaseCertificateConfigManageImpl extends OdyEntityService<PurchaseCertificateConfigPO, PurchaseCertificateConfigVO, PageQueryArgs, QueryArgs, PurchaseCertificateConfigMapper> implements PurchaseCertificateConfigManage {

    @Resource
    private PurchaseCertificateConfigMapper mapper;
    @Autowired
    private PurchaseCertificateCategoryManage purchaseCertificateCategoryManage;

    @Override
    public PurchaseCertificateConfigMapper getMapper() {
        // Supplies the inherited base service, whose list method is used below, with the injected
        // mapper.
        return mapper;
    }

    /**
     * 根据类别 ID，返回对应的证件配置信息
     */
    @Override
    public Map<Long, List<PurchaseCertificateConfigVO>> getCertificateConfigInfoForCategoryIds(List<Long> categoryIds) {
        HashMap<Long, List<PurchaseCertificateConfigVO>> infoMap = new HashMap<>();
        // Null or empty input returns the empty map without querying.
        if (CollectionUtils.isEmpty(categoryIds)) {
            return infoMap;
        }
        // Fetches link rows whose categoryId is among the requested ids; each carries the
        // certificateId of one configuration.
        List<PurchaseCertificateCategoryVO> purchaseCertificateCategoryList = purchaseCertificateCategoryManage.list((AbstractQueryFilterParam) new Q(new String[]{"id", "certificateId", "categoryId"}).in("categoryId", categoryIds));
        if (CollectionUtils.isNotEmpty(purchaseCertificateCategoryList)) {
            // 返回所有启用的证件配置信息
            List<Long> ids = purchaseCertificateCategoryList.stream().map(PurchaseCertificateCategoryVO::getCertificateId).collect(Collectors.toList());
            // Keeps only configurations with isDisable equal to CommonConst.IS_DISABLE_0 among the
            // linked certificate ids.
            List<PurchaseCertificateConfigVO> list = this.list((AbstractQueryFilterParam) ((QueryParam) new Q(new String[]{"id", "name", "needCert", "needExpiryDate", "descr", "isDisable"}).eq("isDisable", CommonConst.IS_DISABLE_0)).in("id", ids));
            // With no matching configurations the map stays empty, even for categories that have
            // links.
            if (CollectionUtils.isEmpty(list)) {
                return infoMap;
            }
            // Groups link rows by categoryId; each row starts as a one-element list, and the merge
            // function joins the lists of rows that share a category.
            Map<Long, List<PurchaseCertificateCategoryVO>> purchaseCertificateCategoryCollect = purchaseCertificateCategoryList.stream().collect(Collectors.toMap(PurchaseCertificateCategoryVO::getCategoryId, e -> new ArrayList<>(Arrays.asList(e)), (newValueList, oldValueList) -> {
                oldValueList.addAll(newValueList);
                return oldValueList;
            }));
            purchaseCertificateCategoryList.stream().collect(Collectors.toMap(BaseVO::getId, PurchaseCertificateCategoryVO::getCategoryId));
            // Indexes configurations by id; Collectors.toMap throws IllegalStateException if two
            // share an id.
            Map<Long, PurchaseCertificateConfigVO> purchaseCertificateConfigCollect = list.stream().collect(Collectors.toMap(BaseVO::getId, Functions.identity()));
            // Example: ids [10, 20], with certificates 5 and 6 linked to 10 and 7 linked to 20,
            // and config 6 filtered out, gives 10 to [config 5] and 20 to [config 7].
            for (Long item : categoryIds) {
                List<PurchaseCertificateCategoryVO> categoryInfoList = purchaseCertificateCategoryCollect.get(item);
                // A requested id with no link rows gets no key at all.
                if (CollectionUtils.isNotEmpty(categoryInfoList)) {
                    List<PurchaseCertificateConfigVO> infoList = new ArrayList<>();
                    for (PurchaseCertificateCategoryVO ci : categoryInfoList) {
                        PurchaseCertificateConfigVO configInfo = purchaseCertificateConfigCollect.get(ci.getCertificateId());
                        // Links whose configuration was filtered out or not found are skipped, so
                        // a category can map to an empty list.
                        if (configInfo == null) {
                            continue;
                        }
                        infoList.add(configInfo);
                    }
                    infoMap.put(item, infoList);
                }
            }
        }
        return infoMap;
    }
}
