/*
 * Holds a temporary store selection in OpmsCacheUtils under a uuid key. A caller first gets a uuid
 * from getUuid, then saves the selection under it with saveContractStoreList and reads it back
 * with queryStoreListFromCache. Both cache handlers reject a missing body or blank uuid, and all
 * three report exceptions through OdyExceptionFactory and returnFail.
 */
package com.calvatro.opms.web.contract.productprice;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.utils.OpmsCacheUtils;
import com.calvatro.opms.business.utils.aspect.DBAspect;
import com.calvatro.opms.model.dto.contract.productprice.StepMerchantStoreQueryDTO;
import com.calvatro.opms.web.common.BaseAction;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller("stepTempMerchantStoreAction")
@RequestMapping("/stepTempMerchantStore")
public class StepTempMerchantStoreAction extends BaseAction {

    @RequestMapping (value = "/getUuid", method = RequestMethod.POST)
    @ResponseBody
    public Object getUuid() {
        try {
            // The id is turned into a string so that the client gets a key of the same type as the
            // uuid field that the other two handlers check.
            String uuid = String.valueOf(DBAspect.getUuid());
            return returnSuccess(uuid);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            return returnFail(e.getMessage());
        }
    }

    /**
     * 查询库房缓存
     */
    @RequestMapping (value = "/queryStoreListFromCache", method = RequestMethod.POST)
    @ResponseBody
    public Object queryStoreListFromCache(@RequestBody StepMerchantStoreQueryDTO queryDTO) {
        // Without a uuid there is no cache key, so the request fails with "lostParams" before
        // touching the cache.
        if (queryDTO == null || StringUtils.isBlank(queryDTO.getUuid())) {
            return returnFail("lostParams");
        }
        try {
            // If the entry under this key is not a StepMerchantStoreQueryDTO, the cast throws
            // ClassCastException, which the catch turns into returnFail.
            StepMerchantStoreQueryDTO stepMerchantStoreQueryDTO =
                (StepMerchantStoreQueryDTO) OpmsCacheUtils.getCache(queryDTO.getUuid());
            return returnSuccess(stepMerchantStoreQueryDTO);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            return returnFail(e.getMessage());
        }
    }

    @RequestMapping (value = "/saveContractStoreList", method = RequestMethod.POST)
    @ResponseBody
    public Object saveContractStoreList(@RequestBody StepMerchantStoreQueryDTO queryDTO) {
        if (queryDTO == null || StringUtils.isBlank(queryDTO.getUuid())) {
            return returnFail("lostParams");
        }
        try {
            // Removing before adding makes the stored entry the one just posted, whatever addCache
            // does with an existing key.
            OpmsCacheUtils.removeCache(queryDTO.getUuid());
            // The whole request DTO, uuid included, is cached, so queryStoreListFromCache returns
            // exactly what was posted.
            OpmsCacheUtils.addCache(queryDTO.getUuid(), queryDTO);
            return returnSuccess();
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            return returnFail(e.getMessage());
        }
    }
}
