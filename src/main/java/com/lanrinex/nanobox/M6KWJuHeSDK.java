/*
 * One lazily created instance keeps the session that HG6KWService.login returned. initSDK must run
 * first with M6KW_GameID and M6KW_GameKey from SDKParams. logout and exitSDK end the session, and
 * submitExtraData passes it along with the role.
 */
package com.lanrinex.nanobox;

import android.app.Activity;
import android.util.Log;

import com.hg6kw.sdk.HG6KWService;
import com.lanrinex.nanobox.param.UserExtraData;

/**
 * 6KW 聚合 SDK：登录会话交给 6KW 登录服务
 */
public class M6KWJuHeSDK {

	private static final String TAG = "M6KWJuHeSDK";
	private static M6KWJuHeSDK instance;
	private String session;	// 当前登录会话，未登录为 null

	public static M6KWJuHeSDK getInstance(){
		if(instance == null){
			instance = new M6KWJuHeSDK();
		}
		return instance;
	}

	public void initSDK(SDKParams params){
		HG6KWService.init(params.getString("M6KW_GameID"), params.getString("M6KW_GameKey"));
	}

	public void login(Activity activity){
		session = HG6KWService.login();
		Log.i(TAG, "login " + session);
	}

	public void logout(){
		// The guard makes a second logout do nothing, and resetting session to null afterwards
		// marks the player as logged out.
		if(session != null){
			HG6KWService.logout(session);
			Log.i(TAG, "logout " + session);
			session = null;
		}
	}

	public void exitSDK(Activity activity){
		logout();
		activity.finish();
	}

	public void submitExtraData(UserExtraData data){
		boolean taken = HG6KWService.submitRole(session, data.getRoleID(), data.getRoleName(), data.getRoleLevel(), data.getServerID());
		// Any false answer is logged as a refusal because the player is not logged in; a null
		// session is passed on unchanged.
		Log.i(TAG, "submitExtraData " + data.getRoleID() + (taken ? " taken" : " refused: not logged in"));
	}
}
