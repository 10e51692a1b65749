// Stand-in for the game engine's native side of JniHelper.onResp: a Robolectric shadow that logs the code.
package org.cocos2dx.lib;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.velvavo.qmgj91.wxapi.JniHelper;

@Implements(JniHelper.class)
public class ShadowJniHelper {

    @Implementation
    protected static void onResp(String token) {
        Log.d("JniHelper", "onResp: " + token);
    }
}
