// Stand-in for the platform's user context: the address of the server handling the request.
package com.calvatro.common.context;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class UserContext {
    private static volatile String serverIp;

    private UserContext() {
    }

    public static String getServerIp() {
        if (serverIp == null) {
            try {
                serverIp = InetAddress.getLocalHost().getHostAddress();
            } catch (UnknownHostException e) {
                serverIp = InetAddress.getLoopbackAddress().getHostAddress();
            }
        }
        return serverIp;
    }
}
