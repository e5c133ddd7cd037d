/*
 * Runs the YSDK channel's login and payment through one lazily created instance. pay compares
 * YSDKApi's balance with the order price, both in fen, and then either opens a dialog or pays at
 * once. The results of consume and recharge become code 1 or 0 for getPayResult, which only logs
 * them under the CyvaTix tag.
 */
package com.cyvatix.channel.ysdk;

import android.app.Activity;

import com.cyvatix.mergeSdk.merge.log.LogUtil;
import com.cyvatix.mergeSdk.merge.param.PayParams;
import com.tencent.ysdk.api.YSDKApi;

/**
 * YSDK 渠道：登录选择框与支付流程，弹窗都打开在启动时交给它的 Activity 上
 */
public class YsdkSDK {

    private static YsdkSDK instance;
    /**
     * Recorded by login and handed to the dialogs that pay opens; it stays null until login has
     * run.
     */
    private Activity activity;

    public static YsdkSDK getInstance() {
        if (instance == null) {
            instance = new YsdkSDK();
        }
        return instance;
    }

    //打开登录选择框
    public void login(Activity activity) {
        this.activity = activity;
        LogUtil.e("打开登录选择框");
        new LoginPortraitDialog(activity).show();
    }

    //查询余额：没有余额弹 PayDialog，余额不够弹 PayTwoDialog，够了直接用余额支付
    public void pay(PayParams params) {
        int balance = YSDKApi.getBalance();
        if (balance <= 0) {
            new PayDialog(activity, params, (double) balance).show();
        } else if (balance < params.getPrice()) {
            new PayTwoDialog(activity, params, (double) balance).show();
        } else {
            getPayResult(YSDKApi.consume(params.getOrderID(), params.getPrice()) ? 1 : 0, 0);
        }
    }

    //为订单充值
    public void allowPay(PayParams params) {
        getPayResult(YSDKApi.recharge(params.getOrderID(), params.getPrice()) ? 1 : 0, 0);
    }

    //支付结果：code 1 已支付、0 未支付；state 1 表示玩家在弹窗里放弃了订单
    public void getPayResult(int code, int state) {
        LogUtil.e("支付结果 code=" + code + " state=" + state);
    }
}
