// Stand-in for the platform's sign-in (SSO) filter: takes the ut header (else the ut cookie), looks the user up in the
// platform data file and fills the request's thread-local context; everything is cleared after the request.
package com.calvatro.user.client.api;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.architecture.trace.session.TraceSession;
import com.calvatro.project.support.config.PlatformData;

import java.io.IOException;
import java.util.UUID;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.filter.OncePerRequestFilter;
import org.springframework.web.util.WebUtils;

@Component
@Order(Ordered.HIGHEST_PRECEDENCE + 10)
public class UtSignInFilter extends OncePerRequestFilter {
    public static final String UT = "ut";

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws ServletException, IOException {
        String ut = request.getHeader(UT);
        if (!StringUtils.hasText(ut)) {
            Cookie cookie = WebUtils.getCookie(request, UT);
            ut = cookie == null ? null : cookie.getValue();
        }
        SignedInUser user = SignedInUser.find(ut);
        SignedInUser.setCurrent(user);
        // Without a user the request still belongs to the platform's company; the locale is left to OpmsDomainFilter.
        SystemContext.setCompanyId(user != null ? user.getCompanyId() : PlatformData.get().getLong("companyId"));
        TraceSession.setTraceTicket(UUID.randomUUID().toString().replace("-", ""));
        try {
            chain.doFilter(request, response);
        } finally {
            SignedInUser.setCurrent(null);
            SystemContext.setCompanyId(null);
            SystemContext.setLocale(null);
            TraceSession.setTraceTicket(null);
        }
    }
}
