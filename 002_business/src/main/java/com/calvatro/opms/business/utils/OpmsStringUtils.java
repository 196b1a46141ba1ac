/*
 * Small string helpers: a null-to-empty default, order codes built from a prefix and a numeric id
 * from DBAspect, and stack traces capped in length for logging.
 */
package com.calvatro.opms.business.utils;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.utils.aspect.DBAspect;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.apache.commons.lang.StringUtils;

public class OpmsStringUtils {

    public static String getNullSafeString(String str) {
        return str == null ? "" : str;
    }

    /**
     * 根据一个前缀,生成一个序列号
     *
     * @param prefix 前缀
     * @return 序列号
     */
    public static String generateOrderCode(String prefix) {
        // Any failure while fetching the id is logged and rethrown as business error 160303; a
        // null prefix is concatenated as the text null.
        try {
            Long uuid = DBAspect.getUuid();
            return prefix + String.valueOf(uuid);
        } catch (Exception e) {
            // 异常处理-记录日志
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e, "160303");
        }
    }

    /**
     * 获取当前线程的堆栈信息
     *
     * @return
     */
    public static String getStackTraceStr() {
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        // Joins every frame, including getStackTrace and this method at the top, with newline-tab
        // and keeps the first 1000 characters.
        return StringUtils.substring(StringUtils.join(elements, "\n\t"), 0, 1000);
    }

    /**
     * 获得异常的堆栈信息，用于记录日志
     * @param e 异常对象
     * @return 返回异常信息
     */
    public static String getExceptionTraceTrace(Throwable e) {
        if (e == null) {
            return null;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        e.printStackTrace(new PrintStream(baos));
        // The buffer is decoded with the platform default charset and cut to 3990 characters.
        return StringUtils.substring(baos.toString(), 0, 3990);
    }

}
