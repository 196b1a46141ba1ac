package com.calvatro.opms.business.manage.request.template;

import com.calvatro.opms.model.dto.request.PurchaseRequestTemplateDTO;
import com.calvatro.opms.model.dto.request.PurchaseRequestTemplateProductDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.page.PageResult;

import java.util.List;

/**
 * 要货模板管理类
 */
public interface PurchaseRequestTemplateManage {

    /**
     * 根据code查询要货模板详情
     *
     * @param templateCode
     * @return
     */
    PurchaseRequestTemplateDTO queryPurchaseRequestTemplate(String templateCode);

    /**
     * 根据条件查询要货模板
     *
     * @param request
     * @return
     */
    List<PurchaseRequestTemplateDTO> queryPurchaseRequestTemplates(PurchaseRequestTemplateDTO request);

    /**
     * 分页查询要货模板
     *
     * @param request
     * @return
     */
    PageResult<PurchaseRequestTemplateDTO> queryPurchaseRequestTemplateList(PageRequestVO<PurchaseRequestTemplateDTO> request);

    /**
     * 新增要货模板
     *
     * @param detailDTO
     * @return
     */
    Long addPurchaseRequestTemplateWithTx(PurchaseRequestTemplateDTO detailDTO);

    /**
     * 修改要货模板
     *
     * @param detailDTO
     * @return
     */
    int updatePurchaseRequestTemplateWithTx(PurchaseRequestTemplateDTO detailDTO);

    /**
     * 根据id删除要货模板商品
     *
     * @param distributionProductDTO
     */
    void delPurchaseRequestTemplateProductsWithTx(PurchaseRequestTemplateProductDTO distributionProductDTO);


    /**
     * 根据id删除要货模板
     *
     * @param distributionProductDTO
     */
    void delPurchaseRequestTemplatesWithTx(PurchaseRequestTemplateDTO distributionProductDTO);

}
