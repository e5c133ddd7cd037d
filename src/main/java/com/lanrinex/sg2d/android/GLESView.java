/*
 * One object acts as both view and renderer, so GLSurfaceView's render thread calls its Renderer
 * methods. Each method forwards to SG2DNative with the engine handle fixed at construction: the
 * size on every surface change and a render call on every frame.
 */
package com.lanrinex.sg2d.android;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.View;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 指定版本的 GL ES 视图，渲染线程把尺寸和每一帧交给引擎
 */
public class GLESView extends GLSurfaceView implements GLSurfaceView.Renderer {

	public int mContentTopHeight;	// 内容区顶部的偏移
	private final long cApplication;

	public GLESView(Context context, int glVersion, long cApplication){
		super(context);
		this.cApplication = cApplication;
		// This must come before setRenderer, because GLSurfaceView rejects a change of client
		// version once a renderer is set.
		setEGLContextClientVersion(glVersion);
		setRenderer(this);
		setFocusableInTouchMode(true);
	}

	public View getView(){
		return this;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config){
		// 尺寸在 onSurfaceChanged 中交给引擎
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height){
		SG2DNative.applicationResize(cApplication, width, height);
	}

	@Override
	public void onDrawFrame(GL10 gl){
		SG2DNative.applicationRender(cApplication);
	}
}
