/*
 * Shows a fullscreen balance dialog for an order, with three actions and no way to cancel it. The
 * constructor stores the order and the balance. onCreate inflates the pay_two layout by name,
 * binds views whose ids all end in _two, shows the balance and wires three image buttons. Close
 * only dismisses. Gohead reports through YsdkSDK.getPayResult(0, 1), and small passes the stored
 * order to YsdkSDK.allowPay; both of these then dismiss.
 */
package com.cyvatix.channel.ysdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvatix.mergeSdk.merge.param.PayParams;

//余额不够弹窗
//com.cyvatix.channel.ysdk.PayTwoDialog
public class PayTwoDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private Double money;   //当前用户余额
    private PayParams payParams;    //商品订单信息
    /**
     * Unlike PayDialog, there is no separate hint text view here; only the label and the amount
     * are filled in.
     */
    private TextView com_hg6kw_channel_ysdk_money,   com_hg6kw_channel_ysdk_total;
    private ImageView com_hg6kw_channel_ysdk_pay_close,com_hg6kw_channel_ysdk_pay_gohead;
    private ImageView com_hg6kw_channel_ysdk_pay_small;
    private LinearLayout com_hg6kw_channel_ysdk_pay_rl;

    public PayTwoDialog(Context context, PayParams payParams, Double money) {
        super(context);
        //隐藏标题
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Both cancel paths are disabled, so the dialog closes only through one of the three
        // buttons handled in onClick.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        this.mContext = context;
        this.money = money;
        this.payParams = payParams;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_FULLSCREEN is set on every focus change, while the immersive flags are applied only
        // on gaining focus and on API 19 or later.
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String packageName = mContext.getPackageName();
        int payTwoId =mContext.getResources().getIdentifier("com_hg6kw_channel_sdk_pay_two", "layout", packageName);
        setContentView(payTwoId);
        // These ids carry a _two suffix, so they differ from PayDialog's. Each must exist in the
        // host package under exactly this name, because the lookup is by string at runtime.
        int payCloseId_two = mContext.getResources().getIdentifier("com_hg6kw_channel_ysdk_pay_close_two", "id", packageName);
        int moneyId_two = mContext.getResources().getIdentifier("com_hg6kw_channel_ysdk_money_two", "id", packageName);
        int totalId_two = mContext.getResources().getIdentifier("com_hg6kw_channel_ysdk_total_two", "id", packageName);
        int payRlId_two = mContext.getResources().getIdentifier("com_hg6kw_channel_ysdk_pay_rl_two", "id", packageName);
        int payGoHeadId_two = mContext.getResources().getIdentifier("com_hg6kw_channel_ysdk_pay_gohead_two", "id", packageName);
        int paySmallId_two = mContext.getResources().getIdentifier("com_hg6kw_channel_ysdk_pay_small_two", "id", packageName);

        com_hg6kw_channel_ysdk_pay_close = findViewById(payCloseId_two);
        com_hg6kw_channel_ysdk_money = findViewById(moneyId_two);
        com_hg6kw_channel_ysdk_total = findViewById(totalId_two);
        com_hg6kw_channel_ysdk_pay_rl = findViewById(payRlId_two);
        com_hg6kw_channel_ysdk_pay_gohead = findViewById(payGoHeadId_two);
        com_hg6kw_channel_ysdk_pay_small = findViewById(paySmallId_two);
        com_hg6kw_channel_ysdk_money.setText("当前账户余额为：");
        // The amount is money / 100 in double arithmetic, so a stored 500.0 shows as "5.0元".
        com_hg6kw_channel_ysdk_total.setText(money / 100 + "元");
        com_hg6kw_channel_ysdk_pay_close.setOnClickListener(this);
        com_hg6kw_channel_ysdk_pay_small.setOnClickListener(this);
        com_hg6kw_channel_ysdk_pay_gohead.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v== com_hg6kw_channel_ysdk_pay_close){
            dismiss();
        }else if(v== com_hg6kw_channel_ysdk_pay_gohead){
            // The arguments 0 and 1 are passed to getPayResult as they stand, and no order data
            // goes with this call.
            YsdkSDK.getInstance().getPayResult(0,1);
            dismiss();
        }else if(v== com_hg6kw_channel_ysdk_pay_small){
            YsdkSDK.getInstance().allowPay(payParams);//充值订单
            dismiss();

        }
    }
}
