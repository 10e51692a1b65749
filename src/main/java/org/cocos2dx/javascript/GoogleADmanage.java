/*
 * Shows one bottom banner ad and one rewarded video ad through Google Mobile Ads, using a single
 * shared instance. init stores the context, starts the SDK, registers this object as the video
 * listener and preloads a video. loadBannerAd must run before the static banner toggles, which
 * switch visibility on the UI thread. showRewardedVideo clears two static flags, the video
 * callbacks set them, and callers poll them through videoCloseListener and videoRewardedListener.
 * The static methods cast the stored context to AppActivity, so init must receive that activity.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class GoogleADmanage implements RewardedVideoAdListener{

    /**
     * Static so the static show/hide methods can reach the activity; set only by init.
     */
    private static Context mainActive ;
    private LinearLayout bannerLayout ;
    private static GoogleADmanage mInstace;
    private static final String APP_ID = "YOUR_ADMOB_APP_ID";
    private  AdView mAdView ;

    // 广告单位;
    private static final String AD_BANNER_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
    private static final String AD_VIDEO_ID = "YOUR_REWARDED_VIDEO_AD_UNIT_ID";

    private RewardedVideoAd rewardedVideoAd ;

    /**
     * Both flags are reset at the start of every showRewardedVideo call, so after a close a caller
     * reads the reward state of that show only.
     */
    private static boolean isVideoRewarded = false ;
    private static boolean isVideoClose = false ;

    /**
     * Created on first call; later calls return the same object.
     */
    public static GoogleADmanage getInstance(){
        if(mInstace == null){
            mInstace = new GoogleADmanage();
        }
        return mInstace ;
    }

    /**
     * The listener is set before loading so that load results reach this object's callbacks.
     */
    public void init(final Context context){
        mainActive = context ;
        MobileAds.initialize(mainActive, APP_ID);
        this.rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(mainActive);
        rewardedVideoAd.setRewardedVideoAdListener(GoogleADmanage.this);
        this.loadRewardedVideoAd();
    }


    /**
     * Views are changed through runOnUiThread; bannerLayout is null until loadBannerAd has run.
     */
    public static void hideBannerAd(){
         ((AppActivity )mainActive).runOnUiThread(new Runnable() {
             @Override
             public void run() {
                 GoogleADmanage.getInstance().bannerLayout.setVisibility(View.INVISIBLE);
             }
         });
    }

    public static void showBannerAd(){
        ((AppActivity )mainActive).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GoogleADmanage.getInstance().bannerLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Flags are cleared before the UI task is posted, so polls return false until a callback or
     * the fallback branch sets them.
     */
    public static void showRewardedVideo(){

        isVideoRewarded = false ;
        isVideoClose = false ;

        Log.d("提示", "显示视频广告");

        ((AppActivity )mainActive).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(GoogleADmanage.getInstance().rewardedVideoAd.isLoaded()){
                    GoogleADmanage.getInstance().rewardedVideoAd.show();
                }else{
                    Log.d("提示", " 预加载google faile");
                    // With no loaded ad, the show counts as closed with isVideoRewarded still
                    // false, so a poller sees close without reward.
                    isVideoClose = true ;
                }
            }
        });
    }

    public static boolean videoCloseListener(){
        return isVideoClose ;
    }

    public static boolean videoRewardedListener(){
        return isVideoRewarded ;
    }



    /**
     * The banner spans the full width and sits at the bottom, added hidden until showBannerAd.
     */
    public void loadBannerAd(){
        bannerLayout = new LinearLayout(mainActive);
        bannerLayout.setOrientation(LinearLayout.VERTICAL);
        mAdView = new AdView(mainActive);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(AD_BANNER_UNIT_ID);
        AdRequest.Builder adRequest = new AdRequest.Builder();
        adRequest.addTestDevice("YOUR_TEST_DEVICE_ID") ;
        bannerLayout.addView(mAdView);
        mAdView.loadAd(adRequest.build());
        FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        bannerParams.gravity = Gravity.BOTTOM;
        ((AppActivity)mainActive).addContentView(bannerLayout,bannerParams);
        bannerLayout.setVisibility(View.INVISIBLE);
     }


    /**
     * Skips the request when an ad is already loaded, so repeated calls do not reload it.
     */
    public void loadRewardedVideoAd() {
        if(!getInstance().rewardedVideoAd.isLoaded()){
            Log.d("提示", " 预加载google视频广告");
            getInstance().rewardedVideoAd.loadAd(AD_VIDEO_ID,  new AdRequest.Builder().build());
        }
    }

    /**
     * mAdView exists only after loadBannerAd, so that call must come first.
     */
    public void onDestroy(){
        mAdView.destroy();
        rewardedVideoAd.destroy(mainActive);
    }


    public void onPause(){
        mAdView.pause();
        rewardedVideoAd.pause(mainActive);
    }

    public void onResume(){
        mAdView.resume();
        rewardedVideoAd.resume(mainActive);
    }



    @Override
    public void onRewardedVideoAdLoaded() {
        Log.d("提示", "加载完成");
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }


    @Override
    public void onRewardedVideoAdClosed() {
        // Marks the close, then preloads the next video so a later show can succeed.
        isVideoClose = true ;

        loadRewardedVideoAd() ;
    }

    @Override
    public void onRewarded(RewardItem reward) {
         // Stays true until the next showRewardedVideo call; read it together with the close flag.
         isVideoRewarded = true ;
    }



    @Override
    public void onRewardedVideoAdLeftApplication() {
        Toast.makeText(mainActive,
                "onRewardedVideoAdLeftApplication",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // The failure is only logged; isLoaded stays false, so the next show takes the fallback
        // branch.
        Log.d("提示", "加载失败="+i);
    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
