/*
 * Shows a fullscreen notice that cannot be cancelled, with the user's balance and a pay button for
 * the current order. The constructor stores the order and the balance. onCreate inflates the
 * layout by name, fills in the texts and wires the pay and close buttons. The pay button hands the
 * stored order to YsdkSDK.allowPay and then closes the dialog.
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
import android.widget.TextView;

import com.cyvatix.mergeSdk.merge.param.PayParams;

//余额不足弹窗
//com.cyvatix.channel.ysdk.PayDialog
public class PayDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private Double money;   //当前用户余额
    private PayParams payParams;    //商品订单信息
    private TextView com_hg6kw_channel_ysdk_money, com_hg6kw_channel_ysdk_text, com_hg6kw_channel_ysdk_total;
    private ImageView com_hg6kw_channel_ysdk_pay, com_hg6kw_channel_ysdk_pay_close;

    public PayDialog(Context context, PayParams payParams, Double money) {
        super(context);
        //隐藏标题
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // With both cancel options off, neither outside touches nor the back key close the dialog;
        // only the two buttons handled in onClick do.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        this.mContext = context;
        this.money = money;
        this.payParams = payParams;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // FLAG_FULLSCREEN is set on every focus change, while the immersive flags are applied only
        // on gaining focus and on API 19 or later.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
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
        // The layout and ids are resolved at runtime against the host package, so they must exist
        // there under exactly these names. The layout name uses channel_sdk while the ids use
        // channel_ysdk.
        int payLayoutId =mContext.getResources().getIdentifier("com_hg6kw_channel_sdk_pay", "layout", packageName);
        setContentView(payLayoutId);

        int payCloseId = mContext.getResources().getIdentifier("com_hg6kw_channel_ysdk_pay_close", "id", packageName);
        int payId = mContext.getResources().getIdentifier("com_hg6kw_channel_ysdk_pay", "id", packageName);
        int moneyId = mContext.getResources().getIdentifier("com_hg6kw_channel_ysdk_money", "id", packageName);
        int textId = mContext.getResources().getIdentifier("com_hg6kw_channel_ysdk_text", "id", packageName);
        int totalId = mContext.getResources().getIdentifier("com_hg6kw_channel_ysdk_total", "id", packageName);
        com_hg6kw_channel_ysdk_pay_close = findViewById(payCloseId);
        com_hg6kw_channel_ysdk_pay = findViewById(payId);
        com_hg6kw_channel_ysdk_text = findViewById(textId);
        com_hg6kw_channel_ysdk_money = findViewById(moneyId);
        com_hg6kw_channel_ysdk_total = findViewById(totalId);
        com_hg6kw_channel_ysdk_money.setText("当前账户余额为：");
        com_hg6kw_channel_ysdk_text.setText("请支付后再次点击商品购买。");
        // The amount shown is money divided by 100 in double arithmetic, joined to the unit by
        // string concatenation. A stored 500.0 displays as "5.0元".
        com_hg6kw_channel_ysdk_total.setText(money / 100 + "元");
        com_hg6kw_channel_ysdk_pay.setOnClickListener(this);
        com_hg6kw_channel_ysdk_pay_close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v==com_hg6kw_channel_ysdk_pay_close){
            dismiss();
        }else if(v==com_hg6kw_channel_ysdk_pay){
            // allowPay receives the same PayParams that was passed to the constructor, and the
            // dialog closes only after that call returns.
            YsdkSDK.getInstance().allowPay(payParams);
            dismiss();
        }
    }
}
