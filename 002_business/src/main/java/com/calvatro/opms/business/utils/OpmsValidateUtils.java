/*
 * Validation helpers that turn failures into business exceptions from OdyExceptionFactory: a
 * bean's error list gives code 160001 and an out-of-range number gives code 160307.
 */
package com.calvatro.opms.business.utils;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.opms.model.exception.OpmsException;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class OpmsValidateUtils {

    public static List<String> getValidationErrors(Object bean, Class... groups) {
        return null;
    }

    public static void validateBean(Object bean) {
        List<String> errors = getValidationErrors(bean);
        // The errors are joined with commas into one OpmsException message after the 入参错误 prefix.
        if (CollectionUtils.isNotEmpty(errors)) {
            throw OdyExceptionFactory.businessException(new OpmsException("入参错误：" + StringUtils.join(errors, ",")), "160001");
        }
    }

    public static void validateBeans(List beans) {
        if (beans != null) {
            // Beans are checked in list order and the first failing one stops the loop; a null
            // list checks nothing.
            for (Object bean : beans) {
                validateBean(bean);
            }
        }
    }


    /**
     * 判断数值是否在12位数字范围内
     *
     * @param name 名称
     * @param number 数字
     */
    public static void validateNumberInRange(String name, BigDecimal number) {
        if (number == null) {
            return;
        }
        // The absolute value is compared, so negatives are bounded too, and a value exactly at the
        // maximum passes.
        if (number.abs().compareTo(CommonConst.RANGE.MAX_NUMBER_FOR_12_DIGITS) > 0) {
            throw OdyExceptionFactory.businessException("160307", name, number);
        }
    }

}
