/*
 * Portrait launch activity whose only addition to engine start-up is a final initializer term that
 * shows the YSDK login chooser.
 */
package com.tencent.tmgp.mfqslzclgj;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.cyvatix.channel.ysdk.YsdkSDK;
import com.lanrinex.sg2d.android.SG2DActivity;
import com.lanrinex.sg2d.android.SG2DAppIniter;

/**
 * 启动 Activity：竖屏初始化引擎，完成后打开 YSDK 登录选择框
 */
public class MainActivity extends SG2DActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		onCreate(savedInstanceState, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, true);
	}

	@Override
	protected void setupInitializer(SG2DAppIniter initer) {
		// Registers the base terms first, so the login chooser opens only after they have
		// completed.
		super.setupInitializer(initer);
		initer.addInitializer(new SG2DAppIniter.InitTerm(){
			@Override
			public void run() {
				YsdkSDK.getInstance().login(MainActivity.this);
				// Completes right after showing the chooser, so initialization ends without
				// waiting for the player's choice.
				complete();
			}
		});
	}
}
