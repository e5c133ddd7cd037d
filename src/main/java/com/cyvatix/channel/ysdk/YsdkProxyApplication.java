/*
 * Extends the merge SDK's application so that, once its own startup has run, the process-wide
 * ActivityThread uses MyInstrumentation. Activity lifecycle calls made after that are routed
 * through YSDK.
 */
package com.cyvatix.channel.ysdk;

import android.annotation.SuppressLint;

import com.cyvatix.mergeSdk.CyvaTixApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class YsdkProxyApplication extends CyvaTixApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        replaceInstrumentation();
    }

    //通过反射把 ActivityThread 的 mInstrumentation 替换为 MyInstrumentation
    @SuppressLint("PrivateApi")
    private void replaceInstrumentation() {
        // Any failure in these reflective steps is caught and only printed. The default
        // Instrumentation then stays in place, and lifecycle calls do not reach YSDKApi.
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThreadMethod = activityThreadClass.getDeclaredMethod("currentActivityThread");
            Object activityThread = currentActivityThreadMethod.invoke(null);

            Field instrumentationField = activityThread.getClass().getDeclaredField("mInstrumentation");
            instrumentationField.setAccessible(true);
            instrumentationField.set(activityThread, new MyInstrumentation());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
