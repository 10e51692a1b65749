/*
 * Declares the native method that receives the auth code from WXEntryActivity.
 */
package org.velvavo.qmgj91.wxapi;

public class JniHelper {
    public static native void onResp(String token);
}
