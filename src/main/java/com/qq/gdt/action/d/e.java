/*
 * Decodes bytes as UTF-8; invalid sequences become replacement characters instead of raising an
 * error.
 */
package com.qq.gdt.action.d;

import java.nio.charset.StandardCharsets;

public class e {

    public static String a(byte[] body) {
        return new String(body, StandardCharsets.UTF_8);
    }
}
