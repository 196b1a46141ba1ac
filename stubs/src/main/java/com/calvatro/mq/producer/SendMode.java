// Stand-in for the message queue client's send mode.
package com.calvatro.mq.producer;

public enum SendMode {
    ASYNC_MODE
}
