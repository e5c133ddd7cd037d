/*
 * Adapts the NaNo user interface to M6KWJuHeSDK. The constructor initialises the SDK with the
 * params taken from NaNoSDK. Each overridden user call then passes straight through to the
 * matching method on the SDK singleton, handing over the stored activity where the SDK needs one.
 */
package com.lanrinex.nanobox;

import android.app.Activity;

import com.lanrinex.nanobox.param.UserExtraData;

/**
 * Adapter that forwards the user calls listed in supportMethodStrings to M6KWJuHeSDK.
 */
public class M6KWJuHeUser extends NaNoUserAdapter {
	private String[] supportMethodStrings = new String[]{
			"login",
			"logout",
			"exit",
			"submitExtraData",
	};
	private Activity activity;

	/**
	 * 初始化SDK
	 */
	public M6KWJuHeUser(Activity act){
		activity = act;
		M6KWJuHeSDK.getInstance().initSDK(NaNoSDK.getInstance().getSDKParams());
	}
	
	/**
	 * 用户注销
	 */
	@Override
	public void logout() {
		M6KWJuHeSDK.getInstance().logout();
	}
	
	/**
	 * 用户登录
	 */
	@Override
	public void login() {
		M6KWJuHeSDK.getInstance().login(activity);
	}

	/**
	 * 检测是否支持
	 */
	@Override
	public boolean isSupportMethod(String methodName) {
		// The match is exact and case-sensitive, and a null methodName gives false, since equals
		// on a non-null string returns false for null.
		boolean supported = false;
		for (String methodString : supportMethodStrings) {
			if (methodString.equals(methodName)) {
				supported = true;
				break;
			}
		}
		return supported;
	}
	
	/**
	 * 用户退出游戏
	 */
	@Override
	public void exit() {
		M6KWJuHeSDK.getInstance().exitSDK(activity);
	}
	
	/**
	 * 用户提交数据
	 */
	@Override
	public void submitExtraData(UserExtraData extraData) {
		M6KWJuHeSDK.getInstance().submitExtraData(extraData);
	}
	
}
