// Stand-in for the message queue producer: instead of a broker, each message is logged with its topic and kept in memory.
package com.calvatro.mq.producer;

import com.alibaba.fastjson.JSON;
import com.calvatro.mq.common.ProtocolType;
import com.calvatro.mq.common.inner.exceptions.SendFailedException;
import com.calvatro.mq.common.message.Destination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Producer {

    private static final Logger logger = LoggerFactory.getLogger(Producer.class);

    /** Every message sent by any producer, oldest first. */
    private static final List<SentMessage> SENT = Collections.synchronizedList(new ArrayList<>());

    private final Destination destination;
    private final ProducerConfig config;
    private volatile boolean closed;

    public Producer(Destination destination, ProducerConfig config) {
        if (destination == null || destination.getName() == null || destination.getName().isEmpty()) {
            throw new IllegalArgumentException("producer needs a topic");
        }
        this.destination = destination;
        this.config = config;
    }

    /** Returns the id given to the message. */
    public String sendMessage(Object message, ProtocolType protocolType) throws SendFailedException {
        if (closed) {
            throw new SendFailedException("producer for " + destination + " is closed");
        }
        if (message == null) {
            throw new SendFailedException("empty message for " + destination);
        }
        String body = protocolType == ProtocolType.JSON ? JSON.toJSONString(message) : String.valueOf(message);
        SentMessage sent = new SentMessage(UUID.randomUUID().toString(), destination.getName(), protocolType, message, body, new Date());
        SENT.add(sent);
        logger.info("mq message {} sent to topic {} (mode {}): {}", sent.getId(), sent.getTopic(),
                config == null ? null : config.getMode(), body);
        return sent.getId();
    }

    public void close() {
        closed = true;
    }

    /** A copy of the messages sent so far, oldest first. */
    public static List<SentMessage> sentMessages() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }

    /** One message as it was sent. */
    public static final class SentMessage {
        private final String id;
        private final String topic;
        private final ProtocolType protocolType;
        private final Object message;
        private final String body;
        private final Date sentTime;

        SentMessage(String id, String topic, ProtocolType protocolType, Object message, String body, Date sentTime) {
            this.id = id;
            this.topic = topic;
            this.protocolType = protocolType;
            this.message = message;
            this.body = body;
            this.sentTime = sentTime;
        }

        public String getId() {
            return id;
        }

        public String getTopic() {
            return topic;
        }

        public ProtocolType getProtocolType() {
            return protocolType;
        }

        public Object getMessage() {
            return message;
        }

        public String getBody() {
            return body;
        }

        public Date getSentTime() {
            return sentTime;
        }
    }
}
