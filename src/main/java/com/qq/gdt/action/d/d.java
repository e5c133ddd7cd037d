/*
 * Base64 helpers on Android's codec: a encodes to a single line with no line breaks, and b
 * decodes.
 */
package com.qq.gdt.action.d;

import android.util.Base64;

public class d {

    public static String a(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    // DEFAULT skips the line breaks that the built-in key holds
    public static byte[] b(String str) {
        return Base64.decode(str, Base64.DEFAULT);
    }
}
