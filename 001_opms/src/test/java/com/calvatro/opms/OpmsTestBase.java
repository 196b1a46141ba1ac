/*
 * Base for integration tests that start the whole Spring Boot application on a random port under
 * the test profile and call it over HTTP through the injected TestRestTemplate. Every request
 * built by call carries the fixed ut header and a JSON content type, so subclasses only choose the
 * method, URL, body and any cookies.
 */
package com.calvatro.opms;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.ActiveProfiles;

/**
 * The whole program on a port of its own and database opms_test; requests are signed in with a ut of the platform data file.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("test")
public abstract class OpmsTestBase {

    /**
     * Sent as the ut header on every call; tests that act as another user build their own headers
     * instead.
     */
    protected static final String UT = "ut-admin";

    @Autowired
    protected TestRestTemplate rest;

    protected ResponseEntity<String> call(HttpMethod method, String url, Object body, String... cookies) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("ut", UT);
        headers.setContentType(MediaType.APPLICATION_JSON);
        for (String cookie : cookies) {
            headers.add(HttpHeaders.COOKIE, cookie);
        }
        // A String body is sent unchanged, so JSON that is already serialised is not quoted again;
        // any other object is serialised by fastjson, and null sends no body.
        String text = body == null ? null : body instanceof String ? (String) body : JSON.toJSONString(body);
        return rest.exchange(url, method, new HttpEntity<>(text, headers), String.class);
    }

    protected JSONObject postJson(String url, Object body) {
        // The HTTP status is not checked; only the parsed body is returned, so callers assert on
        // its code field.
        return JSON.parseObject(call(HttpMethod.POST, url, body).getBody());
    }

    protected static String unique(String prefix) {
        // nanoTime makes a clash with names or codes left by earlier runs in the shared database
        // unlikely.
        return prefix + System.nanoTime();
    }
}
