// Stand-in for the message queue client's destination: the topic a producer sends to.
package com.calvatro.mq.common.message;

public class Destination {
    private final String name;

    private Destination(String name) {
        this.name = name;
    }

    public static Destination topic(String name) {
        return new Destination(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "topic:" + name;
    }
}
