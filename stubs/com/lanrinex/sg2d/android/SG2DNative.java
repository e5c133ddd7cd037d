/*
 * Stand-in for the SG2D native engine (a C++ library with its renderer, not available here).
 * It keeps the application handles it gave out, refuses any other, and logs what the engine
 * is told under the tag "SG2DNative".
 */
package com.lanrinex.sg2d.android;

import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class SG2DNative {

	public static Context context;
	private static final Set<Long> apps = new HashSet<>();
	private static long lastHandle;

	public static long applicationInitialize(Context activity, String packageName, String resourcePath, String filesPath, String cachePath){
		long app = ++lastHandle;
		apps.add(app);
		tell(app, "initialized " + packageName + " " + resourcePath + " " + filesPath + " " + cachePath);
		return app;
	}

	public static void applicationPause(long app){
		tell(app, "paused");
	}

	public static void applicationResume(long app){
		tell(app, "resumed");
	}

	public static void applicationResize(long app, int width, int height){
		tell(app, "resized " + width + "x" + height);
	}

	public static void applicationRender(long app){
		tell(app, "rendered");
	}

	public static void applicationExit(long app){
		tell(app, "exited");
		apps.remove(app);
	}

	private static void tell(long app, String state){
		if(!apps.contains(app)){
			throw new IllegalStateException("no application " + app);
		}
		Log.i("SG2DNative", app + " " + state);
	}
}
