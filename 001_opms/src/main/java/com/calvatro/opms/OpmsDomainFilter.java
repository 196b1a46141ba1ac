/*
 * Servlet filter that lets through only requests whose HTTP method is on a fixed allow-list, and
 * redirects every other request. For allowed requests it first sets the locale in SystemContext
 * from the "locale" cookie. init must run before doFilter, because it fills both loginUrl and the
 * method map that doFilter reads.
 */
package com.calvatro.opms;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.utils.OpmsHttpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpmsDomainFilter implements Filter {

    private String loginUrl;

    /**
     * Keys are lowercase method names. doFilter only calls containsKey, so the true values are
     * never read.
     */
    private Map<String, Boolean> methodFilters;

    public static final String LOCALE_PARAM = "locale";
    private Logger log = LoggerFactory.getLogger(OpmsDomainFilter.class);

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
        this.loginUrl = filterConfig.getInitParameter("loginURL");
        // Six methods are allowed. PUT and DELETE, among others, are not keys, so requests using
        // them take the redirect branch.
        this.methodFilters = new HashMap<String, Boolean>(16){
            {
                put("post", true);
                put("get", true);
                put("head", true);
                put("trace", true);
                put("connect", true);
                put("options", true);
            }
        };
    }

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws IOException, ServletException {
        HttpServletRequest request = (HttpServletRequest) servletRequest;
        HttpServletResponse response = (HttpServletResponse) servletResponse;
        String method = request.getMethod();
        // getMethod gives the name as sent, for example "GET", so it is lowercased to match the
        // keys.
        if (methodFilters.containsKey(method.toLowerCase())) {
            try {
                //获取locale
                Cookie localeCookie = OpmsHttpUtils.getCookie(request, LOCALE_PARAM);
                if (localeCookie != null) {
                    // The cookie value is passed to SystemContext as it stands, with no check
                    // against known locales.
                    SystemContext.setLocale(localeCookie.getValue());
                } else {
                    //默认中文
                    SystemContext.setLocale("zh_CN");
                }
            } catch (Exception e) {
                OdyExceptionFactory.log(e);
                log.error("获取cookie locale异常", e);
            } finally {
                // This runs in finally, so the request still goes down the chain when reading the
                // cookie or setting the locale throws; the error is only logged.
                filterChain.doFilter(servletRequest, servletResponse);
            }
        } else {
            log.error("非法的请求method:{}", method);
            // When the loginURL init parameter is missing or empty, the redirect goes to the site
            // root.
            if (loginUrl != null && !"".equals(loginUrl)) {
                response.sendRedirect(loginUrl);
            } else {
                response.sendRedirect("/");
            }
        }
    }

    @Override
    public void destroy() {

    }
}
