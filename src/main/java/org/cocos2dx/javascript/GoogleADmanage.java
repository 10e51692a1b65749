package org.cocos2dx.javascript;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.j;
import com.google.android.gms.ads.reward.b;
import com.google.android.gms.ads.reward.c;
import com.google.android.gms.ads.reward.d;

public class GoogleADmanage implements d{

    private static Context mainActive ;
    private LinearLayout bannerLayout ;
    private static GoogleADmanage mInstace;
    private static final String APP_ID = "YOUR_ADMOB_APP_ID";
    private  f mAdView ;

    // 广告单位;
    private static final String AD_BANNER_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
    private static final String AD_VIDEO_ID = "YOUR_REWARDED_VIDEO_AD_UNIT_ID";

    private c rewardedVideoAd ;

    private static boolean isVideoRewarded = false ;
    private static boolean isVideoClose = false ;

    public static GoogleADmanage getInstance(){
        if(mInstace == null){
            mInstace = new GoogleADmanage();
        }
        return mInstace ;
    }

    public void init(final Context context){
        mainActive = context ;
        j.a(mainActive, APP_ID);
        this.rewardedVideoAd = j.a(mainActive);
        rewardedVideoAd.a(GoogleADmanage.this);
        this.loadRewardedVideoAd();
    }


    public static void hideBannerAd(){
         getInstance();
         ((AppActivity )mainActive).runOnUiThread(new Runnable() {
             @Override
             public void run() {
                 GoogleADmanage.getInstance().bannerLayout.setVisibility(View.INVISIBLE);
             }
         });
    }

    public static void showBannerAd(){
        getInstance();
        ((AppActivity )mainActive).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GoogleADmanage.getInstance().bannerLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    public static void showRewardedVideo(){

        getInstance() ;
        isVideoRewarded = false ;
        getInstance() ;
        isVideoClose = false ;

        Log.d("提示", "显示视频广告");

        getInstance() ;
        ((AppActivity )mainActive).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(GoogleADmanage.getInstance().rewardedVideoAd.a()){
                    GoogleADmanage.getInstance().rewardedVideoAd.b();
                }else{
                    Log.d("提示", " 预加载google faile");
                    GoogleADmanage.getInstance();
                    isVideoClose = true ;
                }
            }
        });
    }

    public static boolean videoCloseListener(){
        getInstance();
        return isVideoClose ;
    }

    public static boolean videoRewardedListener(){
        getInstance() ;
        return isVideoRewarded ;
    }



    public void loadBannerAd(){
        bannerLayout = new LinearLayout(mainActive);
        bannerLayout.setOrientation(LinearLayout.VERTICAL);
        mAdView = new f(mainActive);
        mAdView.setAdSize(e_2.g);
        mAdView.setAdUnitId(AD_BANNER_UNIT_ID);
        d_2.a_2 adRequest = new d_2.a_2();
        adRequest.b("YOUR_TEST_DEVICE_ID") ;
        bannerLayout.addView(mAdView);
        mAdView.a(adRequest.a());
        FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        bannerParams.gravity = Gravity.BOTTOM;
        ((AppActivity)mainActive).addContentView(bannerLayout,bannerParams);
        bannerLayout.setVisibility(View.INVISIBLE);
     }


    public void loadRewardedVideoAd() {
        if(!getInstance().rewardedVideoAd.a()){
            Log.d("提示", " 预加载google视频广告");
            getInstance().rewardedVideoAd.a(AD_VIDEO_ID,  new d_2.a_2().a());
        }
    }

    public void onDestroy(){
        mAdView.c();
        rewardedVideoAd.c(mainActive);
    }


    public void onPause(){
        mAdView.b();
        rewardedVideoAd.a(mainActive);
    }

    public void onResume(){
        mAdView.a();
        rewardedVideoAd.b(mainActive);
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
        getInstance();
        isVideoClose = true ;

        loadRewardedVideoAd() ;
    }

    @Override
    public void onRewarded(b reward) {
         getInstance() ;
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
        Log.d("提示", "加载失败="+i);
    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
