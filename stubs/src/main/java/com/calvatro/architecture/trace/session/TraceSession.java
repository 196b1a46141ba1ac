// Stand-in for the platform's trace session: the trace ticket of the current request (a UUID).
package com.calvatro.architecture.trace.session;

import java.util.UUID;

public final class TraceSession {
    private static final ThreadLocal<String> TICKET = new ThreadLocal<>();

    private TraceSession() {
    }

    public static String getTraceTicket() {
        // Work outside a request (jobs, worker threads) gets a ticket of its own on first use.
        String ticket = TICKET.get();
        if (ticket == null) {
            ticket = UUID.randomUUID().toString().replace("-", "");
            TICKET.set(ticket);
        }
        return ticket;
    }

    public static void setTraceTicket(String ticket) {
        if (ticket == null) {
            TICKET.remove();
        } else {
            TICKET.set(ticket);
        }
    }
}
