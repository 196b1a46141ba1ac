// Stand-in for the message queue client's failure to send a message.
package com.calvatro.mq.common.inner.exceptions;

public class SendFailedException extends Exception {

    public SendFailedException(String message) {
        super(message);
    }
}
