/*
 * Carries the result of an order creation call: the created order code, any child order codes, a
 * result code and message, a sequence value, three status integers and a map of rollback marks
 * keyed by integer. Callers fill it through setters or, on failure, through recordException, and
 * read it back through getters; no method here validates or derives any value.
 */
package com.calvatro.opms.model.client.oms;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;

public class CreateOrderOutput implements Serializable {
    private static final long serialVersionUID = 2784250655924588081L;

    /**
     * 输出： 订单号
     */
    private String orderCode;

    /**
     * 输出： 子订单号集合
     */
    private List<String> childOrderCodeList;

    /**
     * 输出： 结果码
     */
    private String resultCode;

    /**
     * 输出:  异常消息描述
     */
    private String resultMsg;

    private String seqNo;

    /**
     *  订单状态
     */
    private Integer orderStatus;

    /**
     * 支付状态
     */
    private Integer orderPaymentStatus;

    /**
     * 门户面上的订单状态
     */
    private Integer orderWebStatus;

    /**
     * Starts as an empty Apache Commons HashedMap, so a fresh instance returns a non-null map
     * until setRollBackMark replaces it; the setter stores whatever reference it is given,
     * including null.
     */
    private Map<Integer, String > rollBackMark = new HashedMap();

    public Map<Integer, String> getRollBackMark() {
        return rollBackMark;
    }

    public void setRollBackMark(Map<Integer, String> rollBackMark) {
        this.rollBackMark = rollBackMark;
    }

    public Integer getOrderWebStatus() {
        return orderWebStatus;
    }

    public void setOrderWebStatus(Integer orderWebStatus) {
        this.orderWebStatus = orderWebStatus;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getOrderPaymentStatus() {
        return orderPaymentStatus;
    }

    public void setOrderPaymentStatus(Integer orderPaymentStatus) {
        this.orderPaymentStatus = orderPaymentStatus;
    }

    /**
     * Sets resultCode and resultMsg together in one call, overwriting earlier values; the order
     * code, the statuses and the rollback map keep whatever they held before.
     */
    public void recordException(String errorCode, String errorMsg){
        this.resultCode = errorCode;
        this.resultMsg = errorMsg;
    }


    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public List<String> getChildOrderCodeList() {
        return childOrderCodeList;
    }

    public void setChildOrderCodeList(List<String> childOrderCodeList) {
        this.childOrderCodeList = childOrderCodeList;
    }

    @Override
    public String toString() {
        // Leaves out childOrderCodeList and seqNo, so log lines built from this string do not show
        // them; rollBackMark is printed through the map's own toString.
        return "CreateOrderOutput{" +
                "orderCode='" + orderCode + '\'' +
                ", resultCode='" + resultCode + '\'' +
                ", resultMsg='" + resultMsg + '\'' +
                ", orderStatus=" + orderStatus +
                ", orderPaymentStatus=" + orderPaymentStatus +
                ", orderWebStatus=" + orderWebStatus +
                ", rollBackMark=" + rollBackMark +
                '}';
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }
}
