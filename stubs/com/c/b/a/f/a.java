// Stand-in for the WeChat SDK's IWXAPI. No WeChat app is here: a sign-in request is sent as an intent to
// WeChat's package (extras "scope", "state"), and handleIntent reads WeChat's answer from the extras
// "errCode" (int) and "code" (String); an intent without "errCode" is a request from WeChat.
package com.c.b.a.f;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.c.b.a.b.a_2;
import com.c.b.a.d.c;

public class a {

    private final Context context;
    private String appId;

    public a(Context context) {
        this.context = context;
    }

    // registerApp
    public void b(String appId) {
        this.appId = appId;
    }

    // sendReq
    public void a(a_2 req) {
        if (appId == null) {
            return;
        }
        c.a auth = (c.a) req;
        Log.d("WXAPI", "sendReq: " + auth.scope);
        context.startActivity(new Intent().setPackage("com.tencent.mm")
                .putExtra("scope", auth.scope).putExtra("state", auth.state));
    }

    // handleIntent
    public void a(Intent intent, d handler) {
        if (!intent.hasExtra("errCode")) {
            handler.onReq(new a_2());
            return;
        }
        c.b resp = new c.b();
        resp.a = intent.getIntExtra("errCode", 0);
        resp.e = intent.getStringExtra("code");
        handler.onResp(resp);
    }
}
