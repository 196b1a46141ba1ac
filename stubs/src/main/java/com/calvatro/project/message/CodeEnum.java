// Stand-in for the platform's answer codes (library code).
package com.calvatro.project.message;

public enum CodeEnum {
    OK("0");

    private final String code;

    CodeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
