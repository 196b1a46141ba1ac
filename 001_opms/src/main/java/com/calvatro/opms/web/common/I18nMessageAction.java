/*
 * A single GET endpoint that returns the translated message resources as JSON, choosing the
 * language from the request's "locale" cookie.
 */
package com.calvatro.opms.web.common;

import com.calvatro.opms.business.utils.I18nUtils;
import com.calvatro.opms.business.utils.OpmsHttpUtils;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("i18n")
public class I18nMessageAction extends BaseAction {
	/**
	 * 解析locale的参数
	 */
	public static final String LOCALE_PARAM = "locale";

	@GetMapping(value = "/getMessages", produces = "application/json; charset=utf-8")
	@ResponseBody
	public Object getI18nMessages(HttpServletRequest request) {
		Cookie cookie = OpmsHttpUtils.getCookie(request, LOCALE_PARAM);
		// When the cookie is absent, null is passed to I18nUtils in place of a locale value.
		return I18nUtils.getJsonResource(cookie == null ? null : cookie.getValue());
	}
}
