// Stand-in for the platform's request context: company and locale of the current thread.
package com.calvatro.architecture.caddy;

public final class SystemContext {
    private static final ThreadLocal<Long> COMPANY_ID = new ThreadLocal<>();
    private static final ThreadLocal<String> LOCALE = new ThreadLocal<>();

    private SystemContext() {
    }

    public static Long getCompanyId() {
        return COMPANY_ID.get();
    }

    public static void setCompanyId(Long companyId) {
        if (companyId == null) {
            COMPANY_ID.remove();
        } else {
            COMPANY_ID.set(companyId);
        }
    }

    public static String getLocale() {
        return LOCALE.get();
    }

    public static void setLocale(String locale) {
        if (locale == null) {
            LOCALE.remove();
        } else {
            LOCALE.set(locale);
        }
    }
}
