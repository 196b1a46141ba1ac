/*
 * Renders a PDF from a template and sends it in an HTTP response. writePdf flattens a master bean
 * and its detail rows into one map per row through getDataList. FormPrint then fills the template
 * and returns a URL, and that URL's content is streamed to the response. Any failure on the way is
 * logged and rethrown as business error 160008.
 */
package com.calvatro.opms.business.utils;

import com.calvatro.exception.factory.OdyExceptionFactory;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrintUtils {

    private static Logger logger = LoggerFactory.getLogger(PrintUtils.class);

    public static void writePdf(Object masterBean, List detailBeanList, String templateFile, HttpServletResponse response) {
        try {
            List dataList = getDataList(masterBean, detailBeanList);
            String url;
            // In dev mode with global.src.path set, the template is read from the source tree, so
            // the property must end with a path separator; otherwise the template is loaded from
            // the classpath.
            if (OpmsConfig.isDevMode() && StringUtils.isNotEmpty(System.getProperty("global.src.path"))) {
                url = new FormPrint().formPrint(System.getProperty("global.src.path") + "opms-controller/src/main/resources/" + templateFile, "print.pdf", dataList);
            } else {
                url = new FormPrint().formPrint(Thread.currentThread().getContextClassLoader().getResourceAsStream(templateFile), "print.pdf", dataList);
            }
            response.setContentType("application/pdf");
            logger.info("printUrl" + url);
            // try-with-resources closes only the URL stream, not the response output stream.
            try (InputStream in = new URL(url).openStream()) {
                IOUtils.copy(in, response.getOutputStream());
            }
        } catch (Exception e) {
            // 异常处理-记录日志
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e, "160008");
        }
    }

    public static List getDataList(Object masterBean, List detailBeanList) {
        List dataList = new ArrayList<>();
        for (Object detailBean : detailBeanList) {
            // A Map passed as the master is copied into a new map for each row. A converted bean
            // gets a new map for each row.
            Map<String, Object> masterMap = masterBean instanceof Map ? new HashMap<String, Object>((Map) masterBean) : OpmsModelUtils.convertBean2Map(masterBean);
            Map<String, Object> detailMap = detailBean instanceof Map ? (Map) detailBean : OpmsModelUtils.convertBean2Map(detailBean);
            // Detail fields are added under a detail- prefix, so detail qty becomes detail-qty
            // beside the master fields; a null detail list throws and an empty one yields no rows.
            for (String key : detailMap.keySet()) {
                masterMap.put("detail-" + key, detailMap.get(key));
            }
            dataList.add(masterMap);

        }
        return dataList;
    }
}
