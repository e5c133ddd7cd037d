/*
 * Read-only view over the loaded Properties; getString gives null for an absent key, as
 * Properties.getProperty does.
 */
package com.lanrinex.nanobox;

import java.util.Properties;

/**
 * 渠道参数
 */
public class SDKParams {

	private final Properties props;

	public SDKParams(Properties props){
		this.props = props;
	}

	public String getString(String key){
		return props.getProperty(key);
	}
}
