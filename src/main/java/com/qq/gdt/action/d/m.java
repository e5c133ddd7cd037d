/*
 * String.format pinned to Locale.US, so output does not depend on the device language; for
 * example, %.1f always uses a dot.
 */
package com.qq.gdt.action.d;

import java.util.Locale;

public class m {

    public static String a(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
