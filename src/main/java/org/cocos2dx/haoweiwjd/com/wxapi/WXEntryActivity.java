package org.cocos2dx.haoweiwjd.com.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.c.b.a.b.a_2;
import com.c.b.a.b.b;
import com.c.b.a.d.c;
import com.c.b.a.f.d;

import org.cocos2dx.javascript.AppActivity;
import org.velvavo.qmgj91.wxapi.JniHelper;

public class WXEntryActivity extends Activity implements d {

    private final String TAG = "WXEntry";
    public static int ReqState = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 微信发送请求到第三方应用时，会回调到该方法
        AppActivity.api.a(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        AppActivity.api.a(intent, this);
    }


    @Override
    public void onReq(a_2 baseReq) {
        finish();
    }


    // 微信向第三方应用发送响应信息时，会回调到该方法。第三方应用可以根据接受的响应信息处理相应的业务逻辑
    @Override
    public void onResp(b baseResp) {
        Log.d(TAG, "onResp:");
        switch (baseResp.a) {
            case -4:
                Toast.makeText(this, "请求被拒绝", Toast.LENGTH_LONG).show();
                break;
            case -2:
                Toast.makeText(this, "请求取消", Toast.LENGTH_LONG).show();
                break;
            case 0:
                Log.d(TAG, "请求成功");

                // 只有请求状态为 0 时才把结果交给原生层，以区分不同的请求
                if (ReqState == 0) {
                    c.b respone = (c.b) baseResp;
                    JniHelper.onResp(respone.e);
                    Log.d(TAG, "onResp: result received");
                }

                break;
            default:
                Log.d("错误", "onResp:" + baseResp.a);
                Toast.makeText(this, "请求返回", Toast.LENGTH_LONG).show();
                break;
        }
        ReqState = -1;
        finish();
    }

}
