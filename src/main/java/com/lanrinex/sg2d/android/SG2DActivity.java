/*
 * Hosts the SG2D engine in an Android activity. onCreate sets the orientation and builds an
 * SG2DAppIniter, into which setupInitializer queues a step that creates the native application and
 * its GL view. Pause, resume and destroy are forwarded to native code through the cApplication
 * handle, and each of these is skipped while the handle is 0. Initialization starts either from
 * onCreate or from the first back press.
 */
package com.lanrinex.sg2d.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Bundle;
import android.view.View;

public class SG2DActivity extends Activity implements SG2DErrorReporter {

	protected GLESView glView;
	protected boolean mInitStarted;
	protected SG2DAppIniter mInitializer;
	protected long cApplication;	// c++级别的app对象，通过原生接口创建并保持
	
	public GLESView getGLESView(){
		return glView;
	}
	
	protected void initializeApplication(){
		// Once cApplication holds a nonzero handle a second run does nothing, so the native
		// application is not created again.
		if(cApplication != 0){
			return;
		}
		try{
			cApplication = SG2DNative.applicationInitialize(
					this, getPackageName(), getPackageResourcePath(), getFilesDir().getPath(), getCacheDir().getPath());
			// opengl确认
			ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
			ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();
	        // reqGlEsVersion packs the major version in the high 16 bits and the minor in the low
	        // 16, so 0x30000 is ES 3.0 and 0x20000 is ES 2.0; a 3.1 device (0x30001) gets a
	        // version-3 view.
	        if(configurationInfo.reqGlEsVersion >= 0x30000) {
	        	glView = new GLESView(this, 3, cApplication);
	        	// layout
	        	View contentView = getWindow().findViewById(android.R.id.content);
	        	glView.mContentTopHeight = contentView.getTop();
	        }else if(configurationInfo.reqGlEsVersion >= 0x20000) {
	        	glView = new GLESView(this, 2, cApplication);
	        	// layout
	        	View contentView = getWindow().findViewById(android.R.id.content);
	        	glView.mContentTopHeight = contentView.getTop();
	        }else {
	            throw new Error("OpenGL 2.0 unsupport!");
	        }
			setContentView(glView.getView());
		}catch(Error e){
			// Errors from the native call and the unsupported-GL throw both become a dialog, which
			// can leave cApplication set while glView is still null; onPause and onResume allow
			// for this by checking glView.
			reportError("InitApp", e.getMessage());
		}
	}
	
	@Override
	public void onBackPressed() {
		// The first back press starts initialization if onCreate did not, and later presses leave
		// the activity only once the initializer reports completion.
		if(!mInitStarted){
			mInitStarted = true;
			mInitializer.runNext();
		}else if(mInitializer.completed()){
			super.onBackPressed();
		}
	}
	
	protected void onCreate(Bundle savedInstanceState, int orientation, boolean startInitiater) {
		super.onCreate(savedInstanceState);
		if(SG2DNative.context == null){
			SG2DNative.context = this;
		}
		setRequestedOrientation(orientation);
		// initiater
    	mInitializer = new SG2DAppIniter(this);
    	setupInitializer(mInitializer);
    	if(startInitiater){
    		mInitStarted = true;
    		mInitializer.runNext();
    	}
	}
	
	@Override
	public void onDestroy() {
		if(cApplication != 0){
			SG2DNative.applicationExit(cApplication);
		}
		super.onDestroy();
		// release the context held by this activity
		if(SG2DNative.context == this){
			SG2DNative.context = null;
		}
	}
	
	@Override
	public void onPause() {
		if(cApplication != 0){
			if(glView != null){
				glView.onPause();
			}
			SG2DNative.applicationPause(cApplication);
		}
		super.onPause();
	}
	
	@Override
	public void onResume() {
		if(cApplication != 0){
			if(glView != null){
				glView.onResume();
				glView.requestFocus();
			}
			SG2DNative.applicationResume(cApplication);
		}
		super.onResume();
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}
	
	@Override
	public void reportError(String title, String info) {
		new AlertDialog.Builder(this)
    	.setTitle(title)
    	.setMessage(info)
    	.setPositiveButton("OK", null)
    	.show();
	}
	
	protected void setupInitializer(final SG2DAppIniter initer){
		initer.addInitializer(new SG2DAppIniter.InitTerm(){
			@Override
			public void run() {
				// init app instance
				initializeApplication();
				// success
				complete();
			}
		});
	}
}
