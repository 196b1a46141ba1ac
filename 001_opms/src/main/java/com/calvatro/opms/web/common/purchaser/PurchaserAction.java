/*
 * Serves purchaser endpoints under /purchaser: paged listing, detail by code, save, a blank
 * template for a new purchaser, and an export written to the response by the inherited export
 * helper. Listing and export both restrict the query to the merchant ids held in the session, and
 * they skip the query when that set is empty. Lookups, code generation and saving all go through
 * PurchaserManage, and each answer is wrapped by the BaseAction success helpers.
 */
package com.calvatro.opms.web.common.purchaser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.manage.common.purchaser.PurchaserManage;
import com.calvatro.opms.model.dto.purchaser.PurchaserDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.user.client.api.UserContainer;
import com.calvatro.user.client.model.dto.UserInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/purchaser")
public class PurchaserAction extends BaseAction {

    // 采购人员
    @Autowired
    PurchaserManage purchaserManage;
    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;

    @PostMapping("/selectPurchaserList")
    @ResponseBody
    public Object selectPurchaserList(@RequestBody PageRequestVO<PurchaserDTO> dto){
        // The session's merchant ids are written into the filter before the empty check, so any
        // merchantIds the caller sent is replaced.
        List<Long> authMerchantIds = SessionHelper.getMerchantIds();
        dto.getObj().setMerchantIds(authMerchantIds);
        // With no authorised merchants the call answers success with no payload, and
        // PurchaserManage is not queried.
        if(CollectionUtils.isEmpty(authMerchantIds)){
            return returnSuccess();
        }
        return returnSuccess(purchaserManage.selectPurchaserList(dto));
    }

    @PostMapping("/selectPurchaserDetail")
    @ResponseBody
    public Object selectPurchaserDetail(@RequestBody String json){
        // The body is a bare JSON string, e.g. "P001" with its quotes, which is unwrapped to P001
        // before the lookup.
        String purchaserCode = JsonUtils.JsonStringToObject(json, String.class);
        return returnSuccess(purchaserManage.selectPurchaser(purchaserCode));
    }

    @PostMapping("/savePurchaser")
    @ResponseBody
    public Object savePurchaser(@RequestBody PurchaserDTO purchaserDTO){
        // A null id means a new record and is inserted; any other id goes to update. The returned
        // id is read back from the DTO after the call, so for an insert it is non-null only if
        // insertPurchaserWithTx writes the generated id into the DTO.
        if(purchaserDTO.getId() == null){
            purchaserManage.insertPurchaserWithTx(purchaserDTO);

        }else{
            purchaserManage.updatePurchaserWithTx(purchaserDTO);
        }
        return returnSuccess(purchaserDTO.getId());
    }

    @PostMapping("/getNewPurchaser")
    @ResponseBody
    public Object getNewPurchaser() throws Exception {
        // Builds an unsaved template for the create form with a fresh code, the current time, the
        // logged-in user's name and status 1; nothing is persisted here.
        PurchaserDTO dto = new PurchaserDTO();
        dto.setPurchaserCode(purchaserManage.getNewPurchaserCode());
        dto.setCreateTime(new Date());
        UserInfo userCache = UserContainer.getUserInfo();
        dto.setCreateUsername(userCache.getUsername());
        dto.setStatus(1);
        return returnSuccess(dto);
    }

    @GetMapping("export")
    @ResponseBody
    public void export(HttpServletResponse response, @RequestParam("queryParams") String queryParams) throws UnsupportedEncodingException {
        // queryParams arrives URL-encoded, so it is decoded as UTF-8 first; the TypeReference
        // keeps PurchaserDTO as the type of obj, which a plain class token would lose to erasure.
        PageRequestVO<PurchaserDTO> dto = JSON.parseObject(URLDecoder.decode(queryParams,"UTF-8"), new TypeReference<PageRequestVO<PurchaserDTO>>() {}, new Feature[0]);
        dto.setForExport();
        // Merchant ids are read only for a logged-in user; a null or empty set ends the request
        // without writing anything to the response.
        List<Long> authMerchantIds = UserContainer.isLogin() ? SessionHelper.getMerchantIds() : null;
        if(CollectionUtils.isEmpty(authMerchantIds)){
            return;
        }
        dto.getObj().setMerchantIds(authMerchantIds);
        PageResponseVO<PurchaserDTO> pageResult = purchaserManage.selectPurchaserList(dto);
        // LinkedHashMap keeps insertion order, which fixes the column order; keys are PurchaserDTO
        // property names and values are label keys passed to the inherited export.
        Map<String,String> headMap = new LinkedHashMap<>();
        headMap.put("merchantName", "plRule.field.merchant");
        headMap.put("statusText", "common.status");
        headMap.put("purchaserCode", "purchaser.field.purchaserCode");
        headMap.put("purchaserName", "purchaser.field.purchaserName");
        headMap.put("createTime", "common.time.create");
        headMap.put("createUsername", "common.time.createUser");
        export(response,pageResult,headMap,"采购员");
    }
}
