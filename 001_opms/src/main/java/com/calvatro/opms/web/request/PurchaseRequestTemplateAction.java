/*
 * Exposes purchase request templates as JSON POST endpoints under /purchaseRequestTemplate: a
 * paged list, add, fetch one by code, update, delete templates and delete template product lines.
 * Each handler checks only the minimum input it needs and answers with a failure keyed
 * "nullParams" when that is absent. Otherwise it hands the request to
 * PurchaseRequestTemplateManage and wraps the result as a success. Add, update and both deletes go
 * through the manager's WithTx methods, while the two reads call plain methods.
 */
package com.calvatro.opms.web.request;

import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.manage.request.template.PurchaseRequestTemplateManage;
import com.calvatro.opms.model.dto.request.PurchaseRequestTemplateDTO;
import com.calvatro.opms.model.dto.request.PurchaseRequestTemplateProductDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.web.common.BaseAction;

import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/purchaseRequestTemplate")
public class PurchaseRequestTemplateAction extends BaseAction {
    @Autowired
    private PurchaseRequestTemplateManage purchaseRequestTemplateManage;
    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;

    @PostMapping("/queryPurchaseRequestTemplateList")
    @ResponseBody
    public Object queryPurchaseRequestTemplateList(@RequestBody PageRequestVO<PurchaseRequestTemplateDTO> request) {
        // Only a missing body is rejected; paging fields and filter criteria pass through
        // unchecked for the manager to interpret.
        if(request == null){
            return returnFail("nullParams");
        }
        return returnSuccess(purchaseRequestTemplateManage.queryPurchaseRequestTemplateList(request));
    }

    @PostMapping("/addPurchaseRequestTemplate")
    @ResponseBody
    public Object addPurchaseRequestTemplate(@RequestBody PurchaseRequestTemplateDTO dto) {
        // CollectionUtils.isEmpty is true for both a null and an empty product list, so a template
        // with no product lines is never created.
        if(CollectionUtils.isEmpty(dto.getProducts())){
            return returnFail("nullParams");
        }
        return returnSuccess(purchaseRequestTemplateManage.addPurchaseRequestTemplateWithTx(dto));
    }

    @PostMapping("/queryPurchaseRequestTemplate")
    @ResponseBody
    public Object queryPurchaseRequestTemplate(HttpEntity<Map<String, String>> request) {
        // The body is a free-form map and only its "code" entry is read; if that key is absent,
        // the manager receives null.
        if(request.getBody() == null){
            return returnFail("nullParams");
        }
        return returnSuccess(purchaseRequestTemplateManage.queryPurchaseRequestTemplate(request.getBody().get("code")));
    }

    @PostMapping("/updatePurchaseRequestTemplate")
    @ResponseBody
    public Object updatePurchaseRequestTemplate(@RequestBody PurchaseRequestTemplateDTO dto) {
        // Same rule as add: an update must carry at least one product line, so an update cannot
        // strip a template down to nothing.
        if(CollectionUtils.isEmpty(dto.getProducts())){
            return returnFail("nullParams");
        }
        return returnSuccess(purchaseRequestTemplateManage.updatePurchaseRequestTemplateWithTx(dto));
    }

    @PostMapping("/delPurchaseRequestTemplates")
    @ResponseBody
    public Object delPurchaseRequestTemplates(@RequestBody PurchaseRequestTemplateDTO dto) {
        // Deletion is driven by the ids list alone, and the manager returns nothing here, so the
        // success answer carries no payload.
        if(CollectionUtils.isEmpty(dto.getIds())){
            return returnFail("nullParams");
        }
        purchaseRequestTemplateManage.delPurchaseRequestTemplatesWithTx(dto);
        return returnSuccess();
    }

    @PostMapping("/delPurchaseRequestTemplateProducts")
    @ResponseBody
    public Object delPurchaseRequestTemplateProducts(@RequestBody PurchaseRequestTemplateProductDTO dto) {
        // Removes individual product lines by id; as with template deletion, a null or empty id
        // list is refused.
        if(CollectionUtils.isEmpty(dto.getIds())){
            return returnFail("nullParams");
        }
        purchaseRequestTemplateManage.delPurchaseRequestTemplateProductsWithTx(dto);
        return returnSuccess();
    }
}
