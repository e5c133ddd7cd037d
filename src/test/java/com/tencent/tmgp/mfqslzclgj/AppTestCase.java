/*
 * Base class for the Robolectric tests here. Besides the cleanup after each test, it offers glEs
 * to fake the device's GL ES support and logs to read one tag's messages as a single string.
 */
package com.tencent.tmgp.mfqslzclgj;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;

import com.lanrinex.sg2d.android.SG2DNative;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.stream.Collectors;

/** Puts Robolectric's Instrumentation back after each test: MyInstrumentation can't finish the run. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @After
    public void restoreInstrumentation() throws Exception {
        Object thread = ReflectionHelpers.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentActivityThread");
        // Puts the instrumentation held by InstrumentationRegistry back into the current
        // ActivityThread, with both looked up by reflection.
        ReflectionHelpers.setField(thread, "mInstrumentation", ReflectionHelpers.callStaticMethod(
                Class.forName("androidx.test.platform.app.InstrumentationRegistry"), "getInstrumentation"));
        // Cleared so that a test checking SG2DNative.context never sees the previous test's
        // activity.
        SG2DNative.context = null;
    }

    protected static void glEs(int version) {
        ConfigurationInfo info = new ConfigurationInfo();
        // The upper 16 bits are the major version and the lower 16 bits the minor version: 0x30000
        // means GL ES 3.0 and 0x10000 means 1.0.
        info.reqGlEsVersion = version;
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(info);
    }

    protected static String logs(String tag) {
        // Joins the messages with newlines; a tag with no entries gives the empty string, which
        // YsdkTest relies on.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }
}
