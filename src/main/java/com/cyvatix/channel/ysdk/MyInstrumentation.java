/*
 * Hooks YSDK into the activity lifecycle from inside the framework's Instrumentation, so no
 * activity has to call it itself; YsdkProxyApplication installs one instance. Creation, resume and
 * new-intent events reach YSDKApi before the normal framework call runs.
 */
package com.cyvatix.channel.ysdk;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.ysdk.api.YSDKApi;

public class MyInstrumentation extends Instrumentation {

    /**
     * 仅在第一个 Activity 创建时调用 YSDKApi.onCreate
     */
    private boolean isCreate = false;
    @Override
    public void callActivityOnCreate(Activity activity, Bundle icicle) {
        // YSDKApi.onCreate runs once, for the first activity created. Every activity creation,
        // including that first one, passes its launch intent to handleIntent.
        if(isCreate){
            YSDKApi.handleIntent(activity.getIntent());
        }else {
            YSDKApi.onCreate(activity);
            YSDKApi.handleIntent(activity.getIntent());
        }
        super.callActivityOnCreate(activity, icicle);
        isCreate=true;
    }

    @Override
    public void callActivityOnResume(Activity activity) {
        YSDKApi.onResume(activity);
        super.callActivityOnResume(activity);
    }

    @Override
    public void callActivityOnNewIntent(Activity activity, Intent intent) {
        YSDKApi.handleIntent(intent);
        super.callActivityOnNewIntent(activity, intent);
    }
}
