/*
 * Drives the port dictionary, code dictionary, message bundle and request filter endpoints over
 * HTTP and checks their JSON replies, where a code of "0" marks success and "-1" or another value
 * marks a refusal. The port test makes its own unique code so that the duplicate check and the
 * totals it asserts see only the row it added.
 */
package com.calvatro.opms;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/**
 * Ports, code dictionary, messages, and the domain filter.
 */
class CommonJobsTest extends OpmsTestBase {

    @Test
    void portsAddListUpdateDelete() {
        // A unique code keeps the duplicate refusal and the total of 1 below independent of rows
        // left by earlier runs.
        String code = unique("P");
        JSONObject port = new JSONObject();
        port.put("portCode", code);
        port.put("portName", code + "-name");
        assertThat(postJson("/ComDicPort/portAdd", port).getString("code")).isEqualTo("0");

        // the same code again is refused with the code's own message
        JSONObject again = postJson("/ComDicPort/portAdd", port);
        assertThat(again.getString("code")).isEqualTo("-1");
        assertThat(again.getString("message")).isEqualTo("港口代码重复请重新输入！");

        // Page 1 of 10 filtered by the new code, so the list is expected to total exactly the one
        // added port.
        JSONObject query = new JSONObject();
        query.put("portCode", code);
        query.put("currentPage", 1);
        query.put("itemsPerPage", 10);
        JSONObject page = postJson("/ComDicPort/portList", query).getJSONObject("data");
        assertThat(page.getInteger("total")).isEqualTo(1);
        JSONObject row = page.getJSONArray("listObj").getJSONObject(0);
        assertThat(row.getString("portName")).isEqualTo(code + "-name");

        // renaming the port to its own code is no duplicate
        row.put("portName", code + "-renamed");
        assertThat(postJson("/ComDicPort/updatePort", row).getString("code")).isEqualTo("0");
        // getPortList takes the same query but replies with a plain array rather than a page, so
        // its first element is the renamed port.
        JSONArray byCode = postJson("/ComDicPort/getPortList", query).getJSONArray("data");
        assertThat(byCode.getJSONObject(0).getString("portName")).isEqualTo(code + "-renamed");

        // Deletes with the row as read back from the list, and the same paged query then counts
        // zero.
        assertThat(postJson("/ComDicPort/deletePort", row).getString("code")).isEqualTo("0");
        assertThat(postJson("/ComDicPort/portList", query).getJSONObject("data").getInteger("total")).isZero();
    }

    @Test
    void codeDictionaryListsAndRefusesMissingCategory() {
        JSONObject dto = new JSONObject();
        dto.put("category", "ORDER_STATUS");
        JSONArray codes = postJson("/code/list", dto).getJSONArray("data");
        assertThat(codes).isNotEmpty();
        // selectMulti answers a map keyed by category, so the ORDER_STATUS entry must hold as many
        // codes as the single-category list returned.
        JSONObject selected = postJson("/code/selectMulti", JSON.parseObject("{\"categories\":[\"ORDER_STATUS\"]}"));
        assertThat(selected.getJSONObject("data").getJSONObject("ORDER_STATUS")).hasSize(codes.size());
        assertThat(postJson("/code/clear", dto).getString("code")).isEqualTo("0");

        // With no category the list call is refused; only a non-zero code is checked, not its
        // value or message.
        JSONObject missing = postJson("/code/list", new JSONObject());
        assertThat(missing.getString("code")).isNotEqualTo("0");
    }

    @Test
    void messagesFollowTheLocaleCookie() {
        // The locale=en_US argument switches the bundle to English, while the next call without it
        // gets the Chinese default text.
        String en = call(HttpMethod.GET, "/i18n/getMessages", null, "locale=en_US").getBody();
        assertThat(JSON.parseObject(en).getString("default.error.message")).startsWith("System error");
        String zh = call(HttpMethod.GET, "/i18n/getMessages", null).getBody();
        assertThat(JSON.parseObject(zh).getString("default.error.message")).isEqualTo("系统异常，请稍后再试");
    }

    @Test
    void domainFilterRedirectsARefusedMethod() {
        // A PUT to an endpoint the other tests reach by POST is answered with a redirect instead
        // of being handled.
        assertThat(call(HttpMethod.PUT, "/code/list", "{}").getStatusCode().is3xxRedirection()).isTrue();
    }
}
