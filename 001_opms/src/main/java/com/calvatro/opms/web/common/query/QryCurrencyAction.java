/*
 * Serves currency lookups under /currency: the full currency list and the base currency, each a
 * single FinanceServiceFacade call inside a catch-all.
 */
package com.calvatro.opms.web.common.query;

import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.FinanceServiceFacade;
import com.calvatro.opms.web.common.BaseAction;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/currency")
public class QryCurrencyAction extends BaseAction {

    private static final transient Logger log = LogUtils.getLogger(QryCurrencyAction.class);


    @Autowired
    private FinanceServiceFacade financeServiceFacade;



    @PostMapping("/list")
    @ResponseBody
    public Object list(){
        // Any exception is logged twice, through the exception factory and through the class
        // logger, and turned into a failure with a fixed message, so the exception itself never
        // reaches the client.
        try{
            return returnSuccess(financeServiceFacade.queryCurrencyList());
        }catch (Exception e){
            OdyExceptionFactory.log(e);
            log.error("查询币种列表\n",e);
            return returnFail("查询币种列表异常");
        }
    }

    /**
     * 查询基准币种
     * @return
     */
    @PostMapping("/base")
    @ResponseBody
    public Object base(){
        // Same handling as list, including its log text and its failure message.
        try{
            return returnSuccess(financeServiceFacade.queryBaseCurrency());
        }catch (Exception e){
            OdyExceptionFactory.log(e);
            log.error("查询币种列表\n",e);
            return returnFail("查询币种列表异常");
        }
    }

}
