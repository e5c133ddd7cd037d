/*
 * Writes a debug-level log line under the fixed tag GDTAction.
 */
package com.qq.gdt.action.d;

import android.util.Log;

public class f {

    public static void a(String msg) {
        Log.d("GDTAction", msg);
    }
}
