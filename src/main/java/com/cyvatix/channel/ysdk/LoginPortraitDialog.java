/*
 * Shows a dialog offering WeChat or QQ login through YSDK. The constructor prepares a titleless,
 * transparent window, and onCreate inflates the layout and wires both image buttons by resource
 * names looked up at runtime. Each focus change reapplies fullscreen mode, and a click closes the
 * dialog and starts the login for the tapped platform.
 */
package com.cyvatix.channel.ysdk;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.cyvatix.mergeSdk.merge.log.LogUtil;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;

public class LoginPortraitDialog extends Dialog implements View.OnClickListener{

    /**
     * Kept so onCreate can resolve the layout and view ids by name against this context's package.
     */
    private Context mContext;

    private ImageView login_wx, login_qq;

    public LoginPortraitDialog(Context context){
        // The window feature has to be requested before any content is set, which is why it
        // happens here and not in onCreate.
        super(context);
        //隐藏标题
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //设置透明背景
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches are ignored, but the dialog stays cancelable, so the back key can still
        // close it without starting any login.
        this.setCanceledOnTouchOutside(false);
        this.mContext=context;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_FULLSCREEN above is set on every focus change, while the immersive flags need API
        // 19 (KITKAT) or later and are applied only when the window gains focus.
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
        // The layout and both view ids must exist in the host app's package under exactly these
        // names, because they are looked up by string rather than through R.
        int loginPortraitResId = mContext.getResources().getIdentifier("com_cyvatix_channel_ysdk_login_portrait", "layout", packageName);
        setContentView(loginPortraitResId);
        int wxId = mContext.getResources().getIdentifier("com_cyvatix_channel_ysdk_login_portrait_wx", "id", packageName);
        int qqId = mContext.getResources().getIdentifier("com_cyvatix_channel_ysdk_login_portrait_qq", "id", packageName);
        login_wx=findViewById(wxId);
        login_qq=findViewById(qqId);
        login_wx.setOnClickListener(this);
        login_qq.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    // The dialog closes first, then the branch for the tapped view starts the YSDK login for that
    // platform.
    dismiss();
    if(v==login_wx){
        //用微信登陆
        LogUtil.e("使用微信登录");
        YSDKApi.login(ePlatform.WX);
    }else if(v==login_qq){
        LogUtil.e("使用QQ登录");
        //用qq登陆
        YSDKApi.login(ePlatform.QQ);
    }
    }
}
