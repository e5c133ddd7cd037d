/*
 * Stand-in for the SG2D native engine (a C++ library with its renderer, not available here).
 * It keeps each application handle's state, refuses handles it does not hold, and logs what
 * the engine is told under the tag "SG2DNative".
 */
package com.lanrinex.sg2d.android;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class SG2DNative {

	public static Context context;
	private static final Map<Long, String> states = new HashMap<>();
	private static long lastHandle;

	public static long applicationInitialize(Context activity, String packageName, String resourcePath, String filesPath, String cachePath){
		long app = ++lastHandle;
		states.put(app, "");
		set(app, "initialized " + packageName + " " + resourcePath + " " + filesPath + " " + cachePath);
		return app;
	}

	public static void applicationPause(long app){
		set(app, "paused");
	}

	public static void applicationResume(long app){
		set(app, "resumed");
	}

	public static void applicationResize(long app, int width, int height){
		set(app, "resized " + width + "x" + height);
	}

	public static void applicationRender(long app){
		set(app, "rendered");
	}

	public static void applicationExit(long app){
		set(app, "exited");
		states.remove(app);
	}

	private static void set(long app, String state){
		if(!states.containsKey(app)){
			throw new IllegalStateException("no application " + app);
		}
		states.put(app, state);
		Log.i("SG2DNative", app + " " + state);
	}
}
