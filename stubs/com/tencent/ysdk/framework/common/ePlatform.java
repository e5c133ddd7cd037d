/*
 * Stand-in for Tencent YSDK's login platforms (not served).
 */
package com.tencent.ysdk.framework.common;

public enum ePlatform {
    WX, QQ
}
