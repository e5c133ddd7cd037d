package com.cyvatix.mergeSdk;

import android.app.Application;

/**
 * 聚合SDK的 Application，渠道 Application 继承它
 */
public class CyvaTixApplication extends Application {
}
