/*
 * Payment contract for a channel: init receives an Activity, and pay receives one order's
 * PayParams.
 */
package com.cyvatix.mergeSdk.merge;

import android.app.Activity;

import com.cyvatix.mergeSdk.merge.param.PayParams;

/**
 * 渠道支付接口
 */
public interface IPay {

    void init(Activity context);

    void pay(PayParams data);
}
