// Stand-in for AdMob's MobileAds: a(Context, String) = initialize, a(Context) = the rewarded video ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.c;

public class j {

    public static void a(Context context, String appId) {
    }

    public static c a(Context context) {
        return new c();
    }
}
