/*
 * Runs MainActivity under Robolectric and checks the YSDK channel through logs: the YSDK tag
 * records calls into YSDKApi, and the CyvaTix tag records YsdkSDK's pay results. Each test starts
 * with GL ES 3 reported and a zero balance, so launch reaches the login chooser and payments begin
 * with nothing to spend.
 */
package com.cyvatix.channel.ysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.widget.TextView;

import com.cyvatix.mergeSdk.merge.param.PayParams;
import com.tencent.tmgp.mfqslzclgj.AppTestCase;
import com.tencent.tmgp.mfqslzclgj.MainActivity;
import com.tencent.tmgp.mfqslzclgj.R;
import com.tencent.tmgp.mfqslzclgj.wxapi.WXEntryActivity;
import com.tencent.ysdk.api.YSDKApi;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

public class YsdkTest extends AppTestCase {

    private ActivityController<MainActivity> game;

    @Before
    public void startGame() {
        glEs(0x30000);
        YSDKApi.setBalance(0);
        // setup runs create, start and resume, which leaves the login chooser as the latest
        // dialog.
        game = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Clears the log, pays through YsdkPay with a null argument, and returns the latest dialog,
     * which is still the old one when no new dialog opens.
     */
    private static Dialog pay(int price) {
        ShadowLog.clear();
        new YsdkPay(null).pay(new PayParams("order-1", price));
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void tap(Dialog dialog, int id) {
        ShadowLog.clear();
        dialog.findViewById(id).performClick();
        // Every button tested here must close its dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void lifecycleHooksReachYsdk() {
        String first = logs("YSDK");
        // onCreate must be logged directly before handleIntent, with the two joined by a newline
        // in logs.
        assertTrue(first.contains("onCreate " + MainActivity.class.getName() + "\nhandleIntent Intent"));
        assertTrue(first.contains("onResume " + MainActivity.class.getName()));
        ShadowLog.clear();
        // Creating even a plain Activity is expected to reach handleIntent, so the hook is not
        // tied to MainActivity.
        Robolectric.buildActivity(Activity.class).create();
        assertEquals("handleIntent Intent { cmp=com.tencent.tmgp.mfqslzclgj/android.app.Activity }", logs("YSDK"));
        ShadowLog.clear();
        // Delivers onNewIntent through the activity's own Instrumentation, which is read from its
        // private mInstrumentation field.
        Instrumentation hooks = ReflectionHelpers.getField(game.get(), "mInstrumentation");
        hooks.callActivityOnNewIntent(game.get(), new Intent("again"));
        assertEquals("handleIntent Intent { act=again }", logs("YSDK"));
    }

    @Test
    public void loginChooserLogsInWithWeChatOrQq() {
        tap(ShadowDialog.getLatestDialog(), R.id.com_cyvatix_channel_ysdk_login_portrait_wx);
        assertEquals("login WX", logs("YSDK"));
        // The first tap closed the chooser, so login is called again to get a fresh chooser for
        // the QQ button.
        YsdkSDK.getInstance().login(game.get());
        tap(ShadowDialog.getLatestDialog(), R.id.com_cyvatix_channel_ysdk_login_portrait_qq);
        assertEquals("login QQ", logs("YSDK"));
    }

    @Test
    public void weChatEntryHandsIntentToYsdkAndCloses() {
        ShadowLog.clear();
        Intent intent = new Intent("wx.callback");
        // WXEntryActivity must finish itself on creation, and its last YSDK log must be
        // handleIntent with the intent, component included.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).create().get().isFinishing());
        assertTrue(logs("YSDK").endsWith("handleIntent Intent { act=wx.callback cmp=com.tencent.tmgp.mfqslzclgj/.wxapi.WXEntryActivity }"));
    }

    @Test
    public void noBalanceOpensPayDialogWhoseRechargeIsUnpaid() {
        Dialog dialog = pay(600);
        assertTrue(dialog instanceof PayDialog);
        assertEquals("当前账户余额为：", text(dialog, R.id.com_hg6kw_channel_ysdk_money));
        assertEquals("请支付后再次点击商品购买。", text(dialog, R.id.com_hg6kw_channel_ysdk_text));
        assertEquals("0.0元", text(dialog, R.id.com_hg6kw_channel_ysdk_total));
        tap(dialog, R.id.com_hg6kw_channel_ysdk_pay);
        // The pay button is expected to log an unpaid recharge and then report code 0, state 0.
        assertEquals("recharge order-1 600: unpaid", logs("YSDK"));
        assertEquals("支付结果 code=0 state=0", logs("CyvaTix"));
        tap(pay(600), R.id.com_hg6kw_channel_ysdk_pay_close);
        // Closing the dialog reports nothing under either tag.
        assertEquals("", logs("YSDK") + logs("CyvaTix"));
    }

    @Test
    public void shortBalanceOpensPayTwoDialog() {
        YSDKApi.setBalance(250);
        Dialog dialog = pay(600);
        assertTrue(dialog instanceof PayTwoDialog);
        // A balance of 250 fen is shown as 2.5元, which is the fen divided by 100.
        assertEquals("2.5元", text(dialog, R.id.com_hg6kw_channel_ysdk_total_two));
        tap(dialog, R.id.com_hg6kw_channel_ysdk_pay_small_two);
        assertEquals("recharge order-1 600: unpaid", logs("YSDK"));
        tap(pay(600), R.id.com_hg6kw_channel_ysdk_pay_gohead_two);
        // state 1 is the given-up order described by YsdkSDK's getPayResult comment.
        assertEquals("支付结果 code=0 state=1", logs("CyvaTix"));
        tap(pay(600), R.id.com_hg6kw_channel_ysdk_pay_close_two);
        assertEquals("", logs("YSDK") + logs("CyvaTix"));
    }

    @Test
    public void enoughBalancePaysFromIt() {
        YSDKApi.setBalance(1000);
        Dialog chooser = ShadowDialog.getLatestDialog();
        // The balance of 1000 covers the price of 600, so no dialog opens and the latest dialog is
        // still the login chooser.
        assertEquals(chooser, pay(600));
        // Taking 600 from 1000 leaves 400.
        assertEquals("consume order-1 600, balance 400", logs("YSDK"));
        assertEquals("支付结果 code=1 state=0", logs("CyvaTix"));
    }
}
