/*
 * Sets up WeChat sign-in and two ad managers: onCreate builds the WeChat API into the static api
 * field and starts both managers, wxLogin sends a sign-in request through that field, a permission
 * answer with request code 1024 starts the QQ ads, and resume, pause and destroy are passed on to
 * GoogleADmanage.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.haoweiwjd.com.wxapi.WXEntryActivity;

public class AppActivity extends Activity {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Static so the static wxLogin can reach it; it is null until onCreate runs, so calling
     * wxLogin earlier throws a NullPointerException.
     */
    public static IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        api.registerApp(WX_APP_ID);

        GoogleADmanage.getInstance().init(this);
        GoogleADmanage.getInstance().loadBannerAd();
        QQADmanage.getInstance().init(this);
    }

    // 游戏脚本调用：发起微信登录
    public static void wxLogin() {
        WXEntryActivity.ReqState = 0;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_login";
        api.sendReq(req);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1024) {
            QQADmanage.getInstance().Adinit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        GoogleADmanage.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GoogleADmanage.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        GoogleADmanage.getInstance().onDestroy();
        super.onDestroy();
    }
}
