// Stand-in for the order centre (OMS) answer "CreateOrderCreateOrderWithSplitOrderResponse" returned by SoaSdk.invoke.
package ody.soa.oms.response;

import java.io.Serializable;
import java.util.List;

public class CreateOrderCreateOrderWithSplitOrderResponse implements Serializable {
    private String orderCode;
    private List<String> childOrderCodeList;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public List<String> getChildOrderCodeList() {
        return childOrderCodeList;
    }

    public void setChildOrderCodeList(List<String> childOrderCodeList) {
        this.childOrderCodeList = childOrderCodeList;
    }
}
