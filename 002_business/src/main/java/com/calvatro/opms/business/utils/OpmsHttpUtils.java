/*
 * Sends signed JSON POST requests to an external open API and records each call. callOpenApi puts
 * app_id, a millisecond timestamp and a sign from signRequest into the URL query, and posts the
 * serialized param as the body through a RestTemplate built for that call. Its finally block then
 * either writes a ComCallLogDTO through the comCallLogManage bean or rethrows the failure.
 * getCookie is a separate lookup of a request cookie by name.
 */
package com.calvatro.opms.business.utils;

import com.alibaba.dubbo.common.utils.StringUtils;
import com.calvatro.architecture.trace.session.TraceSession;
import com.calvatro.common.MD5Support;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.manage.common.log.ComCallLogManage;
import com.calvatro.opms.model.dto.common.log.ComCallLogDTO;
import com.calvatro.opms.model.exception.OpmsException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * @category 调用openApi
 */
public class OpmsHttpUtils {

    private static final Logger logger = LogUtils.getLogger(OpmsHttpUtils.class);

    /**
     * Returns the first cookie whose name equals name, or null when the request has no cookies or
     * none matches; name must not be null, since equals is called on it.
     */
    public static Cookie getCookie(HttpServletRequest request, String name) {
        Cookie[] cookies = request.getCookies();
        if (cookies == null) {
            return null;
        }
        Cookie result = null;
        for (Cookie cookie : cookies) {
            if (name.equals(cookie.getName())) {
                result = cookie;
                break;
            }
        }
        return result;
    }

    /**
     * OP调用三方接口
     *
     * @param url
     * @param param
     * @param appId
     * @param appSecret
     * @return
     **/
    public static String callOpenApi(String url, Object param, String appId, String appSecret) {
        // Delegates with enableLog true, so a failure is written to the call log and null is
        // returned instead of an exception.
        return callOpenApi(url, param, appId, appSecret, true);
    }


    /**
     * 调用三方接口
     *
     * @param url       http外部请求路径
     * @param param    http外部请求参数
     * @param appId     appid
     * @param appSecret appSecret
     * @return
     **/
    public static String callOpenApi(String url, Object param, String appId, String appSecret, boolean enableLog) {
        // result stays null on failure. With enableLog true the caller gets that null back; with
        // enableLog false the exception is wrapped in an OpmsException and thrown as a business
        // exception.
        String result = null;
        Exception exception = null;
        // LinkedMultiValueMap keeps insertion order, so the query reads app_id, timestamp, sign.
        // This map is also what the call log stores as the request parameters, so the JSON body is
        // not part of that record.
        MultiValueMap<String, String> map = new LinkedMultiValueMap<>();
        long startTime = System.currentTimeMillis();
        try {
            map.add("app_id", appId);
            String timestamp = String.valueOf(System.currentTimeMillis());
            map.add("timestamp", timestamp);
            // The sign covers only app_id and timestamp, not the JSON body. toSingleValueMap hands
            // signRequest a separate map, so removing a sign key there does not touch map.
            map.add("sign", signRequest(map.toSingleValueMap(), appSecret));
            UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(url);
            for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                for (String str : entry.getValue()) {
                    builder.queryParam(entry.getKey(), str);
                }
            }
            // url is reassigned so the finally block logs the full signed URL; if an exception
            // occurs before this line, the URL as passed in is logged.
            url = builder.build().toUriString();
            // A new factory and RestTemplate are built per call so that connect and read timeouts
            // both come from OpmsConfig.soaTimeout, cast to int and taken as milliseconds by the
            // factory.
            SimpleClientHttpRequestFactory requestFactory = new SimpleClientHttpRequestFactory();
            requestFactory.setConnectTimeout((int) OpmsConfig.soaTimeout);
            requestFactory.setReadTimeout((int) OpmsConfig.soaTimeout);
            RestTemplate restTemplate = new RestTemplate(requestFactory);
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.valueOf("application/json"));
            HttpEntity<String> httpEntity =
                    new HttpEntity<>(JsonUtils.objectToJsonString(param),headers);
            logger.info("callOpenApi: url:{}, params:{}", url,JsonUtils.objectToJsonString(param));
            // postForObject returns the response body as a String; with RestTemplate's default
            // error handler a non-2xx status throws and lands in the catch below.
            result = restTemplate.postForObject(url, httpEntity, String.class);
            logger.info("callOpenApi result: {}", result);

        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("callOpenApi error: {}", e);
            exception = e;
        } finally {
            // Runs whether or not the call failed; timeElapsed covers signing, URL building and
            // the HTTP round trip.
            if (enableLog) {
                ComCallLogDTO po = new ComCallLogDTO();
                po.setCallMethod(url);
                po.setCallType("OUT");
                po.setRequestParam(JsonUtils.objectToJsonString(map));
                po.setResponseParam(result);
                po.setTraceId(TraceSession.getTraceTicket());
                long timeElapsed = System.currentTimeMillis() - startTime;
                po.setTimeElapsed(timeElapsed);
                // On failure the full stack trace text becomes the result message.
                po.setResultMsg(exception == null ? null : getExceptionTraceTrace(exception));
                // Fetched from the Spring context by bean name because this static utility has no
                // injected fields.
                ComCallLogManage comCallLogManage = (ComCallLogManage) OpmsSpringUtils.getBean("comCallLogManage");
                comCallLogManage.insertComCallLogWithNewTx(po);
            } else if (exception != null) {
                throw OdyExceptionFactory.businessException(new OpmsException(exception),"160000");
            }
        }
        return result;
    }

    /**
     * Captures printStackTrace output in an in-memory stream and returns it as text, using the
     * platform default charset for both writing and toString.
     */
    private static String getExceptionTraceTrace(Exception e) {
        if (e == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        e.printStackTrace(new PrintStream(baos));
        return baos.toString();
    }


    /**
     * 生成签名
     *
     * @param params    参数
     * @param secret    appSecret
     * @return sign签名
     */
    public static String signRequest(Map<String, String> params, String secret) {
        // Any existing sign entry is dropped first so a map that already carries a signature can
        // be signed again; the map passed in is modified.
        if (params.containsKey("sign")) {
            params.remove("sign");
        }
        // Keys are sorted in natural String order, so the sign does not depend on the map's
        // iteration order.
        String[] keys = params.keySet().toArray(new String[0]);
        Arrays.sort(keys);
        StringBuilder query = new StringBuilder();
        query.append(secret);
        for (String key : keys) {
            String value = params.get(key);
            // Empty keys and null or empty values are left out of the signed string.
            if (key.isEmpty() || !StringUtils.isNotEmpty(value)) {
                continue;
            }
            query.append(key).append(value);
        }
        query.append(secret);
        // For app_id=A1, timestamp=1700 and secret S, the hashed string is
        // Sapp_idA1timestamp1700S; the MD5Support.MD5 result is then upper-cased.
        String md5 = MD5Support.MD5(query.toString());
        return md5.toUpperCase();
    }
}
