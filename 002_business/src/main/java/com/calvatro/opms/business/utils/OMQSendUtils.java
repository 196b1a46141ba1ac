/*
 * Publishes one object as a JSON message to a named MQ topic. Each call builds a new asynchronous
 * producer and closes it afterwards. Send errors are logged and not rethrown, so callers cannot
 * tell whether the message went out.
 */
package com.calvatro.opms.business.utils;

import com.alibaba.fastjson.JSON;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.mq.common.ProtocolType;
import com.calvatro.mq.common.message.Destination;
import com.calvatro.mq.producer.Producer;
import com.calvatro.mq.producer.ProducerConfig;
import com.calvatro.mq.producer.SendMode;
import com.calvatro.mq.producer.impl.ProducerFactoryImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OMQSendUtils {
    private static Logger log = LoggerFactory.getLogger(OMQSendUtils.class);

    /**
     * 发送消息
     */
    public static void sendMessageMq(Object content, String topic) {
        // 构建Producer配置，配置发送模式和重试次数
        ProducerConfig config = new ProducerConfig();
        // Asynchronous sending with up to three retries.
        config.setMode(SendMode.ASYNC_MODE);
        config.setAsyncRetryTimes(3);
        config.setResumeLastSession(false);
        // 线程池大小
        config.setThreadPoolSize(10);
        // 构建Producer
        Producer producer = ProducerFactoryImpl.getInstance().createProducer(Destination.topic(topic), config);
        try {
            // 以JSON协议发送消息
            LogUtils.getLogger("OMQSendServiceFacede").error("发送omq消息topic:" + topic + " content:" + JSON.toJSONString(content));
            String result = producer.sendMessage(content, ProtocolType.JSON);
            log.error("发送omq消息返回:{}", result);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            log.error("发送omq消息异常:", e);
        } finally {
            // 释放线程资源
            producer.close();
        }
    }
}
