// Stand-in for the message queue client's producer factory.
package com.calvatro.mq.producer.impl;

import com.calvatro.mq.common.message.Destination;
import com.calvatro.mq.producer.Producer;
import com.calvatro.mq.producer.ProducerConfig;

public class ProducerFactoryImpl {

    private static final ProducerFactoryImpl INSTANCE = new ProducerFactoryImpl();

    public static ProducerFactoryImpl getInstance() {
        return INSTANCE;
    }

    public Producer createProducer(Destination destination, ProducerConfig config) {
        return new Producer(destination, config);
    }
}
