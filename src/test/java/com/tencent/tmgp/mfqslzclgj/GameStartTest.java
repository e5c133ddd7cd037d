/*
 * Checks engine start-up through MainActivity. It covers the GL ES version chosen from the faked
 * device configuration, the view and login chooser after launch, and the engine lifecycle calls
 * logged under SG2DNative. It also checks how the back key behaves while initialization is
 * unfinished.
 */
package com.tencent.tmgp.mfqslzclgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import com.cyvatix.channel.ysdk.LoginPortraitDialog;
import com.lanrinex.sg2d.android.SG2DActivity;
import com.lanrinex.sg2d.android.SG2DAppIniter;
import com.lanrinex.sg2d.android.SG2DNative;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

public class GameStartTest extends AppTestCase {

    /** The engine's init term, then one that the test completes. */
    public static class SlowStartActivity extends SG2DActivity {
        /**
         * Its run method never calls complete(), so initialization stays unfinished until the test
         * calls waiting.complete().
         */
        SG2DAppIniter.InitTerm waiting;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Same portrait start as MainActivity, but with false as the last argument.
            onCreate(savedInstanceState, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, false);
        }

        @Override
        protected void setupInitializer(SG2DAppIniter initer) {
            super.setupInitializer(initer);
            initer.addInitializer(waiting = new SG2DAppIniter.InitTerm() {
                @Override
                public void run() {
                }
            });
        }
    }

    private static ActivityController<MainActivity> launch() {
        // Starts the activity from the package's launcher intent rather than a bare one.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.tencent.tmgp.mfqslzclgj");
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private static int glVersion(SG2DActivity activity) {
        // Reads GLSurfaceView's private mEGLContextClientVersion, which holds the value that
        // setEGLContextClientVersion stored.
        return ReflectionHelpers.getField(activity.getGLESView(), "mEGLContextClientVersion");
    }

    @Test
    public void startInitialisesEngineShowsGlViewAndLoginChooser() {
        glEs(0x30000);
        MainActivity activity = launch().get();
        // Engine initialization must receive the package name, the APK path, the files directory
        // and the cache directory, separated by spaces.
        assertTrue(logs("SG2DNative").contains("initialized com.tencent.tmgp.mfqslzclgj " + activity.getPackageResourcePath()
                + " " + activity.getFilesDir().getPath() + " " + activity.getCacheDir().getPath()));
        // The GL view must be the first child of the content frame, and 0x30000 must produce
        // client version 3.
        assertSame(activity.getGLESView(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(3, glVersion(activity));
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginPortraitDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertSame(activity, SG2DNative.context);
    }

    @Test
    public void glVersionFollowsDeviceAndBelowTwoReportsError() {
        // 0x20000 still gets a GL view, at version 2; 0x10000 gets no GL view and an alert with
        // the title and message checked below.
        glEs(0x20000);
        assertEquals(2, glVersion(launch().get()));
        glEs(0x10000);
        assertNull(launch().get().getGLESView());
        ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("InitApp", alert.getTitle().toString());
        assertEquals("OpenGL 2.0 unsupport!", alert.getMessage().toString());
    }

    @Test
    public void lifecycleReachesEngine() {
        glEs(0x30000);
        ActivityController<MainActivity> controller = launch();
        // Reads the engine handle from the activity's private cApplication field, so it can be
        // matched against the log lines.
        long app = ReflectionHelpers.getField(controller.get(), "cApplication");
        assertTrue(logs("SG2DNative").endsWith(app + " resumed"));
        controller.pause();
        assertTrue(logs("SG2DNative").endsWith(app + " paused"));
        controller.stop().destroy();
        assertTrue(logs("SG2DNative").endsWith(app + " exited"));
        // After exit, SG2DNative.context must no longer hold the activity.
        assertNull(SG2DNative.context);
    }

    @Test
    public void backKeyStartsInitWaitsThenCloses() {
        glEs(0x30000);
        SlowStartActivity activity = Robolectric.buildActivity(SlowStartActivity.class).setup().get();
        // While initialization is pending no GL view exists yet, and the first back press is
        // expected to create it.
        assertNull(activity.getGLESView());
        activity.onBackPressed();
        assertNotNull(activity.getGLESView());
        activity.onBackPressed();
        // While the waiting term is incomplete, the back key must not finish the activity.
        assertFalse(activity.isFinishing());
        // Completing the last term makes the next back press finish the activity.
        activity.waiting.complete();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
