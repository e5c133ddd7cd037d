/*
 * Stand-in for Tencent YSDK's API (sign-in and billing service, not served): it logs each call
 * under the tag "YSDK". Billing answers unpaid: no balance unless a test sets one with
 * setBalance, and a recharge is never paid.
 */
package com.tencent.ysdk.api;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.tencent.ysdk.framework.common.ePlatform;

public class YSDKApi {

    private static final String TAG = "YSDK";
    private static int balance;

    public static void onCreate(Activity activity) {
        Log.i(TAG, "onCreate " + activity.getClass().getName());
    }

    public static void handleIntent(Intent intent) {
        Log.i(TAG, "handleIntent " + intent);
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity.getClass().getName());
    }

    public static void login(ePlatform platform) {
        Log.i(TAG, "login " + platform);
    }

    /** The player's balance in fen. */
    public static int getBalance() {
        return balance;
    }

    /** For tests only: the balance that billing reports. */
    public static void setBalance(int fen) {
        balance = fen;
    }

    /** Pays an order from the balance; false when the balance is short. */
    public static boolean consume(String orderID, int fen) {
        if (fen > balance) {
            return false;
        }
        balance -= fen;
        Log.i(TAG, "consume " + orderID + " " + fen + ", balance " + balance);
        return true;
    }

    /** Recharge for an order: never paid here. */
    public static boolean recharge(String orderID, int fen) {
        Log.i(TAG, "recharge " + orderID + " " + fen + ": unpaid");
        return false;
    }
}
