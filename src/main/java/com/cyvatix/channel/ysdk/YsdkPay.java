/*
 * Adapts the merge SDK's IPay interface to YsdkSDK: pay forwards each order to the shared YsdkSDK
 * instance, and init does nothing.
 */
package com.cyvatix.channel.ysdk;

import android.app.Activity;

import com.cyvatix.mergeSdk.merge.IPay;
import com.cyvatix.mergeSdk.merge.param.PayParams;

public class YsdkPay implements IPay {

    YsdkSDK sdk;

    public YsdkPay(Activity activity) {
        this.sdk = YsdkSDK.getInstance();
    }

    @Override
    public void pay(PayParams data) {
        sdk.pay(data);
    }

    @Override
    public void init(Activity context) {

    }
}
