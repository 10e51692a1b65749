/*
 * Robolectric tests of AppActivity's start-up and WeChat sign-in. They check what onCreate leaves
 * behind (the api field, a hidden AdMob banner at the bottom of the content view, a permission
 * request with code 1024), when the GDT banner is added, and a full sign-in round trip: wxLogin's
 * request to WeChat, then WeChat's answer replayed into WXEntryActivity by answerFromWeChat, whose
 * code must reach the engine through JniHelper.onResp, which ShadowJniHelper logs under the tag
 * JniHelper.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.cocos2dx.haoweiwjd.com.wxapi.WXEntryActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private static ViewGroup content(AppActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void startCreatesWeChatApiPlacesHiddenBannerAndAsksForPermissions() {
        // Cleared first because the field is static and may still hold an instance from another
        // test.
        AppActivity.api = null;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertNotNull(AppActivity.api);
        ViewGroup banner = (ViewGroup) content(activity).getChildAt(0);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        // No permissions are granted in this test, so start-up asks for them with code 1024.
        assertEquals(1024, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void gdtAdsStartOnTheAnswerToRequest1024OrAtOnceWhenNothingIsMissing() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Before any permission answer only the AdMob banner is in the content view.
        assertEquals(1, content(activity).getChildCount());
        activity.onRequestPermissionsResult(1024, new String[0], new int[0]);
        assertTrue(((ViewGroup) content(activity).getChildAt(1)).getChildAt(0) instanceof UnifiedBannerView);

        // With all three permissions already granted, start-up asks for nothing and adds the GDT
        // banner at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(((ViewGroup) content(activity).getChildAt(1)).getChildAt(0) instanceof UnifiedBannerView);
    }

    // WeChat's answer to the sign-in, sent to the app's WXEntryActivity the way WeChat sends it
    private static Intent answerFromWeChat(Context app, int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // The wrapper reports WeChat's package name, so the message is sent as if from WeChat.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // Takes the intent that MMessageActV2 started and adds the SDK's message token extra to
        // it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
    }

    @Test
    public void weChatSignInHandsTheCodeToTheEngine() {
        // Installing a package named com.tencent.mm makes WeChat present, so the sign-in request
        // can be sent to it.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        AppActivity.wxLogin();
        assertEquals(0, WXEntryActivity.ReqState);
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", new SendAuth.Req(request.getExtras()).scope);

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                answerFromWeChat(activity, 0, "CODE1")).create().get();
        // The shadowed onResp logged the code, so CODE1 reached the engine side.
        assertEquals("onResp: CODE1", ShadowLog.getLogsForTag("JniHelper").get(0).msg);
        assertEquals(-1, WXEntryActivity.ReqState);
        assertTrue(entry.isFinishing());

        AppActivity.wxLogin();
        // errCode -2 is WeChat's user-cancel code: a toast is shown and nothing more is logged,
        // the log still holding only CODE1's entry.
        Robolectric.buildActivity(WXEntryActivity.class, answerFromWeChat(activity, -2, null)).create();
        assertEquals("请求取消", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowLog.getLogsForTag("JniHelper").size());
        assertEquals(-1, WXEntryActivity.ReqState);
    }
}
