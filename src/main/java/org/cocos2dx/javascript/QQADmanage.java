/*
 * Manages a rewarded-video ad and a banner ad through a single shared instance, whose static flags
 * other code polls. init stores the context and, on Android 6.0 or later, checks three
 * permissions; it creates the ads through Adinit only if all are granted and otherwise requests
 * the missing ones. Adinit builds the video ad, starts loading it, then adds a hidden banner
 * container to the activity. Ad SDK callbacks update the flags: load or cache marks a video
 * showable, reward, click or completion marks it rewarded, and close marks it closed and starts
 * the next load.
 */
package org.cocos2dx.javascript;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class QQADmanage implements UnifiedBannerADListener, RewardVideoADListener {

    private static final String APP_ID = "YOUR_APP_ID";

    /**
     * 广告位代码
     */
    private static final String AD_VIDEO_ID = "YOUR_VIDEO_AD_ID";
    private static final String AD_BANNER_UNIT_ID = "YOUR_BANNER_AD_ID";


    private static final String TAG = "提示=";

    /**
     * Set by init to the instance that owns the ads. If init never ran, getInstance creates a bare
     * instance that has no ad objects.
     */
    private static QQADmanage mInstace = null;

    /**
     * Must be an AppActivity, since it is cast to one for permission requests, adding views and
     * posting to the UI thread.
     */
    private static Context mainActive = null;

    private static boolean isVideoRewarded = false;//广告视频看完为 true

    private static boolean isVideoClose = false;//广告关闭为 true

    /**
     * Set true by onADLoad and onVideoCached and cleared just before a video is shown; showAD
     * plays only while it is true.
     */
    private static boolean isVideoReward = false;//无广告不显示

    /**
     * Set when showAD found nothing ready, so that onVideoCached plays the video as soon as it is
     * cached.
     */
    private static boolean isErrorEDPlay = false;// 未展示中途进展示广告


    private RewardVideoAD rewardVideoAD;//视频对象


    private UnifiedBannerView banner;//横幅对象
    /**
     * Stays in the activity content for good; showBannerAd and hideBannerAd only toggle its
     * visibility.
     */
    RelativeLayout bannerLayout;

    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {// Android 6.0 及以上版本需要动态申请部分权限
        List<String> lackedPermission = new ArrayList<>();
        if (!(mainActive.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(mainActive.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!(mainActive.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // 权限都已经有了，那么直接调用SDK
        if (lackedPermission.size() == 0) {
            Adinit();
        } else {
            // 请求所缺少的权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            ((AppActivity) mainActive).requestPermissions(requestPermissions, 1024);
        }
    }

    public void init(final Context mainActive) {
        QQADmanage.mainActive = mainActive;
        // Registered before the permission check so that getInstance returns this instance and not
        // a fresh one.
        mInstace = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            Adinit();
        }
    }

    public void Adinit() {


        rewardVideoAD = new RewardVideoAD(QQADmanage.mainActive, APP_ID, AD_VIDEO_ID, this);
         // Flags are reset before the first load so that state from an earlier init does not carry
         // over.
         isVideoRewarded = false;

         isVideoClose = false;

         isVideoReward = false;

         isErrorEDPlay = false;

        loadAD();


        // 创建 UnifiedBannerView
        bannerLayout = new RelativeLayout(mainActive);


        // Fixed box of 640 by 100 pixels, centered horizontally at the top of the content area.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(

                640, 100);

        params.gravity = Gravity.CENTER_HORIZONTAL;


        ((AppActivity) mainActive).addContentView(bannerLayout, params);
        banner = new UnifiedBannerView(((AppActivity) mainActive), APP_ID, AD_BANNER_UNIT_ID, this);
        // 设置广告轮播时间，单位为秒

        banner.setRefresh(30);


        RelativeLayout.LayoutParams bparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bparams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);


        // The banner keeps loading and refreshing every 30 seconds while its container is hidden,
        // so showing it later only changes visibility.
        bannerLayout.addView(banner, bparams);

        // 发起广告请求
        banner.loadAD();



//隐藏

        bannerLayout.setVisibility(View.INVISIBLE);


    }


    public static QQADmanage getInstance() {
        if (mInstace == null) {
            mInstace = new QQADmanage();
        }
        return mInstace;

    }


    /**
     * Relies on Adinit having run, because rewardVideoAD is created there.
     */
    public static void loadAD() {


        Log.d("提示", "加载激励视频广告");

        getInstance().rewardVideoAD.loadAD();
    }


    public static void showAD() {

        // Reward and close flags are cleared before playing so that pollers see only the outcome
        // of this showing.
        getInstance().isVideoRewarded = false;

        getInstance().isVideoClose = false;


        Log.d("提示", "显示视频广告");
        ((AppActivity) getInstance().mainActive).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getInstance().isVideoReward) {
                    // Cleared before showing so that a second call cannot replay the same loaded
                    // video.
                    getInstance().isVideoReward = false;
                    getInstance().rewardVideoAD.showAD();
                } else {
                    // 广告尚未缓存好，先加载，缓存完成后再展示
                    getInstance().isErrorEDPlay = true;
                    getInstance().rewardVideoAD.loadAD();
                }

            }
        });

    }

    public static void showBannerAd() {
        ((AppActivity) getInstance().mainActive).runOnUiThread(new QQADmanageClosure());
    }

    public static void hideBannerAd() {
        ((AppActivity) getInstance().mainActive).runOnUiThread(new Runnable() {
            public void run() {
                getInstance().bannerLayout.setVisibility(View.INVISIBLE);

            }
        });

    }


    /**
     * Polled from outside. It stays true once reward, click or completion has fired, until the
     * next showAD clears it.
     */
    public static boolean videoRewardedListener() {

        return getInstance().isVideoRewarded;
    }


    public static boolean videoCloseListener() {

        return getInstance().isVideoClose;
    }


    @Override
    public void onReward() {
        Log.i(TAG, "onReward");

        getInstance().isVideoRewarded = true;
    }

    @Override
    public void onADClick() {
        Log.i(TAG, "onADClick");
        // A click counts as rewarded, the same as onReward and onVideoComplete.
        getInstance().isVideoRewarded = true;
    }

    @Override
    public void onVideoComplete() {
        Log.i(TAG, "onVideoComplete");
        getInstance().isVideoRewarded = true;
    }

    @Override
    public void onADExpose() {
        Log.i(TAG, "onADExpose");
    }

    @Override
    public void onADClose() {
        Log.i(TAG, "onADClose");

        // The next video starts loading as soon as one closes, so a later showAD can play at once.
        loadAD();

        getInstance().isVideoClose = true;
    }

    @Override
    public void onVideoCached() {

        // onADLoad sets the same flag; either callback makes the video showable.
        isVideoReward = true;

        Log.i(TAG, "视频素材缓存成功，可在此回调后进行广告展示");

        if (getInstance().isErrorEDPlay) {

            getInstance().isErrorEDPlay = false;
            // Completes a deferred showAD: the earlier call loaded instead of showing, and this
            // call plays the cached video.
            getInstance().showAD();
        }
    }

    @Override
    public void onADLoad() {

        isVideoReward = true;

        Log.i(TAG, "广告加载成功，可在此回调后进行广告展示");
    }

    @Override
    public void onError(AdError error) {
        String msg = String.format("提示=", "onError, error code: %d, error msg: %s",
                error.getErrorCode(), error.getErrorMsg());
        Log.i(TAG, "广告流程出错" + error.getErrorMsg() + "错误号=" + error.getErrorCode());

        // Only error code 5012 triggers an immediate reload. Other errors leave all flags as they
        // are, so a pending showAD waits for a later cache.
        if (error.getErrorCode() == 5012) {

            getInstance().rewardVideoAD.loadAD();

        }
    }


    /**
     * 广告被点击
     */
    @Override
    public void onADClicked() {
        Log.i(TAG, "onADClicked");
    }

    /**
     * 广告展开遮罩
     */
    @Override
    public void onADOpenOverlay() {
        Log.i(TAG, "onADOpenOverlay");
    }

    /**
     * 广告关闭遮罩
     */
    @Override
    public void onADCloseOverlay() {
        Log.i(TAG, "onADCloseOverlay");
    }

    /**
     * 广告已关闭
     */
    @Override
    public void onADClosed() {
        Log.i(TAG, "onADClosed");
    }

    /**
     * Banner 广告曝光回调
     */
    @Override
    public void onADExposure() {
        Log.i(TAG, "onADExposure");
    }

    /**
     * 收到广告
     */
    @Override
    public void onADReceive() {

        Log.i(TAG, "onADReceive");
    }

    /**
     * 广告离开应用时的回调
     */
    @Override
    public void onADLeftApplication() {
        Log.i(TAG, "onADLeftApplication");
    }

    @Override
    public void onADShow() {
        Log.i(TAG, "onADShow");
    }


    @Override
    public void onNoAD(AdError adError) {

        // A missing banner is only logged; the container keeps its current visibility.
        Log.i("提示", "BannerNoAD，eCode=" + adError.getErrorCode() + "错" + adError.getErrorMsg());
    }
}
