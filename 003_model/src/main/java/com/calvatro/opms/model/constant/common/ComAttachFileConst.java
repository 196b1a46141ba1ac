/*
 * Numeric codes, starting at 1, that name which document type an attachment belongs to.
 */
package com.calvatro.opms.model.constant.common;

public interface ComAttachFileConst {

    /** 相关单据类型 **/
    interface ObjectType {
        int PURCHASE_ORDER = 1;//采购单
        int PURCHASE_ASN_ORDER = 2;//采购收货通知单
        int PURCHASE_RECEIVE_ORDER = 3;//采购收货单
    }
}
