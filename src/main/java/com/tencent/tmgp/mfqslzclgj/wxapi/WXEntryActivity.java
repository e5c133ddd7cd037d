package com.tencent.tmgp.mfqslzclgj.wxapi;

import com.tencent.ysdk.module.user.impl.wx.YSDKWXEntryActivity;

/**
 * 微信回调入口类
 */
public class WXEntryActivity extends YSDKWXEntryActivity
{

}
