// Stand-in for the GDT SDK's UnifiedBannerView: a plain view in place of the banner; a load is answered
// on the main thread after the call returns.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.View;

public class UnifiedBannerView extends View {

    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        // Always receives; the GDT view can answer onNoAD.
        post(listener::onADReceive);
    }
}
