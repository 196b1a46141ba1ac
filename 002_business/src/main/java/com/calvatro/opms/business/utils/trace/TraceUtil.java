/*
 * Builds diagnostic strings: one line combining the local IP list, the current version and the
 * value from TraceSession.getTraceTicket; the current thread's stack as text; and an exception's
 * printed stack trace.
 */
package com.calvatro.opms.business.utils.trace;

import com.calvatro.architecture.trace.session.TraceSession;
import com.calvatro.common.utils.ProjectUtils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class TraceUtil {
    public static String getTrace() {
        StringBuilder sb = new StringBuilder();
        List<String> localIps = IPAddressUtil.getLocalIps();
        Iterator iter = localIps.iterator();
        while(iter.hasNext()) {
            String ip = (String) iter.next();
            String[] array = ip.split("\\.");
            // IP segments in reverse order, each followed by a position-dependent connector
            for(int i=array.length-1;i>=0;i--) {
                String connector;
                switch(i%3) {
                    case 0:
                        connector = "!$";
                        break;
                    case 1:
                        connector = "%&";
                        break;
                    case 2:
                        connector = "#@";
                        break;
                    default:
                        connector = null;
                }
                sb.append(array[i]+connector);
            }
            sb.append(", ");
        }

        // With no local addresses, the result starts directly with the version.
        sb.append(ProjectUtils.getCurrentVersion());
        sb.append(", ").append(TraceSession.getTraceTicket());
        return sb.toString();
    }

    public static String getStackTraceStr() {
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        // limited to the first 1000 characters
        return StringUtils.substring(StringUtils.join(elements, "\n\t"),0,1000);
    }

    public static String getExceptionTraceTrace(Throwable e) {
        // Null input gives null. Otherwise the full printed trace, including any causes, is
        // captured in memory and decoded with the platform default charset.
        if(e == null) {
            return null;
        } else {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            e.printStackTrace(new PrintStream(baos));
            return baos.toString();
        }
    }
}
