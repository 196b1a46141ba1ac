/*
 * Collects the host's non-loopback IPv4 addresses once, when the class loads, and keeps both the
 * list and a comma-joined string of it in static fields. The list is gathered from every network
 * interface; the string is built from that list by list2Str. Address changes after the class loads
 * are not picked up.
 */
package com.calvatro.opms.business.utils.trace;

import com.calvatro.exception.factory.OdyExceptionFactory;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IPAddressUtil {
    private static Logger logger = LoggerFactory.getLogger(IPAddressUtil.class);

    /**
     * This must stay declared before ipStrs. Static initializers run in text order, and ipStrs
     * reads this field through getLocalIps; if the order were reversed it would see null and get
     * an empty string.
     */
    private static List<String> addresses = getLocalIpList();
    private static String ipStrs = list2Str(getLocalIps(), ",");
    private IPAddressUtil() {}

    /**
     * Returns the shared list itself, so any change a caller makes is seen by every later caller.
     */
    public static List<String> getLocalIps() {
        return addresses;
    }
    public static String getIpStrsByList()
    {
        return ipStrs;
    }
    private static List<String> getLocalIpList() {
        ArrayList res = new ArrayList();

        try {
            Enumeration netInterfaces = NetworkInterface.getNetworkInterfaces();

            while(netInterfaces.hasMoreElements()) {
                NetworkInterface netInterface = (NetworkInterface)netInterfaces.nextElement();
                Enumeration ids = netInterface.getInetAddresses();

                while(ids.hasMoreElements()) {
                    InetAddress ip = (InetAddress)ids.nextElement();
                    // skip loopback and IPv6 (contains ':') addresses
                    if(!ip.isLoopbackAddress() && ip.getHostAddress().indexOf(58) < 0) {
                        res.add(ip.getHostAddress());
                    }
                }
            }
        } catch (SocketException exception) {
            // On failure, the addresses gathered so far are still returned, so the list may be
            // partial or empty.
            OdyExceptionFactory.log(exception);
            logger.error(exception.getMessage(), exception);
        }

        return res;
    }
    public static String list2Str(Collection<String> collect, String token) {
        if(StringUtils.isEmpty(token) || CollectionUtils.isEmpty(collect)) {
            return "";
        }

        StringBuffer buf = new StringBuffer(collect.size() * 5);
        Iterator iter = collect.iterator();

        while(iter.hasNext()) {
            String temp = (String)iter.next();
            buf.append(token).append(temp);
        }

        return buf.delete(0, token.length()).toString();
    }

}
