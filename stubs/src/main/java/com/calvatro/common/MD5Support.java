// Stand-in for the platform's MD5 helper (library code): lower-case hex MD5 of the UTF-8 text.
package com.calvatro.common;

import java.nio.charset.StandardCharsets;

import org.springframework.util.DigestUtils;

public final class MD5Support {

    private MD5Support() {
    }

    public static String MD5(String text) {
        return DigestUtils.md5DigestAsHex(text.getBytes(StandardCharsets.UTF_8));
    }
}
