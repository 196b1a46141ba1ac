// Stand-in for the message queue client's producer settings.
package com.calvatro.mq.producer;

public class ProducerConfig {
    private SendMode mode;
    private int asyncRetryTimes;
    private boolean resumeLastSession;
    private int threadPoolSize;

    public SendMode getMode() {
        return mode;
    }

    public void setMode(SendMode mode) {
        this.mode = mode;
    }

    public int getAsyncRetryTimes() {
        return asyncRetryTimes;
    }

    public void setAsyncRetryTimes(int asyncRetryTimes) {
        this.asyncRetryTimes = asyncRetryTimes;
    }

    public boolean isResumeLastSession() {
        return resumeLastSession;
    }

    public void setResumeLastSession(boolean resumeLastSession) {
        this.resumeLastSession = resumeLastSession;
    }

    public int getThreadPoolSize() {
        return threadPoolSize;
    }

    public void setThreadPoolSize(int threadPoolSize) {
        this.threadPoolSize = threadPoolSize;
    }
}
