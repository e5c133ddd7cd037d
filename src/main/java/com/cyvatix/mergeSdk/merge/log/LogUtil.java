/*
 * Writes every message at error level under the single tag CyvaTix, whatever its severity.
 */
package com.cyvatix.mergeSdk.merge.log;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "CyvaTix";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
