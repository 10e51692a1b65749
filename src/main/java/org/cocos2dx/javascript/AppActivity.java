package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import com.c.b.a.d.c;
import com.c.b.a.f.a;

import org.cocos2dx.haoweiwjd.com.wxapi.WXEntryActivity;

public class AppActivity extends Activity {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    public static a api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = new a(this);
        api.b(WX_APP_ID);

        GoogleADmanage.getInstance().init(this);
        GoogleADmanage.getInstance().loadBannerAd();
        QQADmanage.getInstance().init(this);
    }

    // 游戏脚本调用：发起微信登录
    public static void wxLogin() {
        WXEntryActivity.ReqState = 0;
        c.a req = new c.a();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_login";
        api.a(req);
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
