// Stand-in for the platform's date format names (library code).
package com.calvatro.common.utils.date;

public enum DateFormat {
    Date("yyyy-MM-dd"),
    DateTime("yyyy-MM-dd HH:mm:ss");

    private final String pattern;

    DateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }
}
