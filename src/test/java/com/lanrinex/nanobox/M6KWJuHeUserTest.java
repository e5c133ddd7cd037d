/*
 * Drives M6KWJuHeUser against a plain Robolectric activity. It checks through the M6KWJuHeSDK and
 * HG6KW log tags that login, role submission, logout and exit reach the 6KW service.
 */
package com.lanrinex.nanobox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lanrinex.nanobox.param.UserExtraData;
import com.tencent.tmgp.mfqslzclgj.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class M6KWJuHeUserTest extends AppTestCase {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final M6KWJuHeUser user = new M6KWJuHeUser(activity);

    @Test
    public void loginSubmitLogoutRunThroughSignInService() {
        UserExtraData role = new UserExtraData("r1", "hero", 10, "s1");
        user.login();
        // Strips the "login " prefix that M6KWJuHeSDK.login writes, leaving only the session
        // string.
        String session = logs("M6KWJuHeSDK").substring("login ".length());
        assertTrue(session.startsWith("mfqslzclgj-"));
        user.submitExtraData(role);
        assertEquals("role r1 hero lv10 @s1", logs("HG6KW"));
        user.logout();
        // Cleared after logout so that the next assertion sees only the refused submission.
        ShadowLog.clear();
        user.submitExtraData(role);
        assertEquals("submitExtraData r1 refused: not logged in", logs("M6KWJuHeSDK"));
    }

    @Test
    public void exitLogsOutAndClosesActivity() {
        user.login();
        user.exit();
        // exit must both log out the open session and finish the activity.
        assertTrue(logs("M6KWJuHeSDK").contains("logout mfqslzclgj-"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void supportsOnlyItsFourMethods() {
        for (String name : new String[]{"login", "logout", "exit", "submitExtraData"}) {
            assertTrue(user.isSupportMethod(name));
        }
        // pay is not one of the four supported names, so it must answer false.
        assertFalse(user.isSupportMethod("pay"));
    }
}
