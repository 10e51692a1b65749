/*
 * Receives callbacks from the WeChat SDK: each intent, whether it arrives at creation or on reuse,
 * is handed to the shared API object in AppActivity, which then calls onReq or onResp. A
 * successful response reaches native code only while ReqState is 0. Every response resets ReqState
 * to -1 and closes the activity.
 */
package org.cocos2dx.haoweiwjd.com.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.javascript.AppActivity;
import org.velvavo.qmgj91.wxapi.JniHelper;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private final String TAG = "WXEntry";
    /**
     * Compared with 0 in onResp and reset to -1 after every response, so a value of 0 applies to
     * at most one response.
     */
    public static int ReqState = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 微信发送请求到第三方应用时，会回调到该方法
        AppActivity.api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return the new intent, not the
        // one that started the activity.
        setIntent(intent);
        AppActivity.api.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are not handled; the activity just closes.
        finish();
    }


    // 微信向第三方应用发送响应信息时，会回调到该方法。第三方应用可以根据接受的响应信息处理相应的业务逻辑
    @Override
    public void onResp(BaseResp baseResp) {
        Log.d(TAG, "onResp:");
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(this, "请求被拒绝", Toast.LENGTH_LONG).show();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this, "请求取消", Toast.LENGTH_LONG).show();
                break;
            case BaseResp.ErrCode.ERR_OK:
                Log.d(TAG, "请求成功");

                // 只有请求状态为 0 时才把结果交给原生层，以区分不同的请求
                if (ReqState == 0) {
                    // The cast assumes an auth response whenever ReqState is 0, and its code
                    // string is the value native code receives.
                    SendAuth.Resp response = (SendAuth.Resp) baseResp;
                    JniHelper.onResp(response.code);
                    Log.d(TAG, "onResp: result received");
                }

                break;
            default:
                Log.d("错误", "onResp:" + baseResp.errCode);
                Toast.makeText(this, "请求返回", Toast.LENGTH_LONG).show();
                break;
        }
        ReqState = -1;
        finish();
    }

}
