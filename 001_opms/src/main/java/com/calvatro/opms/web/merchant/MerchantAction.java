/*
 * Serves the merchant picker. It fetches every merchant visible to the session from the remote
 * merchant service, 100 per page. It then filters the full list in memory by code and name, cuts
 * out the requested page and maps it to slim MerchantDTOs. The total it reports is the filtered
 * count, not the remote total.
 */
package com.calvatro.opms.web.merchant;

import com.calvatro.opms.business.utils.json.JsonResult;
import com.calvatro.opms.model.client.merchant.MerchantDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.project.support.session.SessionHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.SoaSdkRequest;
import ody.soa.ouser.request.MerchantGetMerchantPageRequest;
import ody.soa.ouser.response.MerchantGetMerchantPageResponse;
import ody.soa.util.PageResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @description 商家映射
 */
@Controller
@RequestMapping("/merchant")
public class MerchantAction extends BaseAction {

    @PostMapping("getMerchantList")
    @ResponseBody
    public JsonResult getMerchantList(@RequestBody PageRequestVO<MerchantDTO> requestVO) {
        // 分页循环查询全部商家，每页100条，再在内存中过滤和分页
        MerchantGetMerchantPageRequest inDTO = new MerchantGetMerchantPageRequest();
        inDTO.setCurrentPage(1);
        inDTO.setItemsPerPage(100);
        // The session's merchant IDs are the only filter sent to the service; code and name
        // filtering happens locally afterwards.
        inDTO.setMerchantIds(SessionHelper.getMerchantIds());
        List<MerchantGetMerchantPageResponse> mList = new ArrayList<>();
        while (true) {
            try {
                // Each call sends a new request built from inDTO's current state, so the page
                // number advanced below takes effect on the next pass.
                PageResponse<MerchantGetMerchantPageResponse> out = SoaSdk.invoke(new MerchantGetMerchantPageRequest().copyFrom(inDTO));
                mList.addAll(out.getListObj());
                // Paging stops on an empty page or once the collected count reaches the remote
                // total. For example, a total of 250 fetches pages 1, 2 and 3 (100 + 100 + 50) and
                // exits after page 3.
                if (out.getListObj().isEmpty() || mList.size() >= out.getTotal()) {
                    break;
                }
            } catch (SoaSdkException.SoaSdkResponseException e) {
                // A service error ends paging, and the pages already collected are still filtered
                // and returned.
                break;
            }
            inDTO.setCurrentPage(inDTO.getCurrentPage() + 1);
        }
        MerchantDTO dto = requestVO.getObj();
        if (dto != null) {
            Iterator<MerchantGetMerchantPageResponse> it = mList.iterator();
            while (it.hasNext()) {
                MerchantGetMerchantPageResponse item = it.next();
                // A given code must match exactly, and a given name is a substring match. A
                // merchant whose own name is null is kept whatever name was asked for.
                if ((dto.getMerchantCode() != null && !Objects.equals(item.getMerchantCode(), dto.getMerchantCode()))
                        || (dto.getMerchantName() != null && item.getMerchantName() != null && !item.getMerchantName().contains(dto.getMerchantName()))) {
                    it.remove();
                }
            }
        }
        // 分页
        List<MerchantGetMerchantPageResponse> page = subList(mList, requestVO.getCurrentPage(), requestVO.getItemsPerPage());
        List<MerchantDTO> result = page.stream().map(merchant -> {
            MerchantDTO newItem = new MerchantDTO();
            newItem.setMerchantId(merchant.getMerchantId());
            newItem.setMerchantCode(merchant.getMerchantCode());
            newItem.setMerchantName(merchant.getMerchantName());
            return newItem;
        }).collect(Collectors.toList());
        // The total passed back is the size after filtering, so the client pages over the filtered
        // set rather than the remote one.
        return returnSuccess(result, mList.size());
    }
}
