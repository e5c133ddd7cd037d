/*
 * Abstract user plugin: a channel implements login, logout, exit and role submission, and
 * isSupportMethod answers by method name which of these it supports.
 */
package com.lanrinex.nanobox;

import com.lanrinex.nanobox.param.UserExtraData;

/**
 * 渠道用户插件的基类
 */
public abstract class NaNoUserAdapter {

	public abstract void login();

	public abstract void logout();

	public abstract void exit();

	public abstract void submitExtraData(UserExtraData extraData);

	public abstract boolean isSupportMethod(String methodName);
}
