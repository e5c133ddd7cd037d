/*
 * Lazily loads the properties resource from the classpath root into one SDKParams and caches it,
 * so the resource is read once and every later call shares those values.
 */
package com.lanrinex.nanobox;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * NaNo 框架入口，SDK 参数读取自随程序发布的 nanobox_sdk.properties
 */
public class NaNoSDK {

	private static NaNoSDK instance;
	private SDKParams sdkParams;

	public static NaNoSDK getInstance(){
		if(instance == null){
			instance = new NaNoSDK();
		}
		return instance;
	}

	public SDKParams getSDKParams(){
		if(sdkParams == null){
			Properties props = new Properties();
			try(InputStream in = NaNoSDK.class.getResourceAsStream("/nanobox_sdk.properties")){
				props.load(in);
			}catch(IOException e){
				e.printStackTrace();
			}
			sdkParams = new SDKParams(props);
		}
		return sdkParams;
	}
}
