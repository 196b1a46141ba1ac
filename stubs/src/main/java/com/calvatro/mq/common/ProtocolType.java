// Stand-in for the message queue client's encoding of a message body.
package com.calvatro.mq.common;

public enum ProtocolType {
    JSON
}
