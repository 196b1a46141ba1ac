/*
 * Two empty interfaces, Create and Update, that serve purely as type markers.
 */
package com.calvatro.opms.model.constant.common;

public interface ValidatorConst {

    interface Create {};
    interface Update {};

}
