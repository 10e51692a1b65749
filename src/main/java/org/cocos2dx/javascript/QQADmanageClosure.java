/*
 * Makes the banner container visible; showBannerAd runs it on the UI thread.
 */
package org.cocos2dx.javascript;

import android.view.View;

final class QQADmanageClosure implements Runnable {

    @Override
    public void run() {

        QQADmanage.getInstance().bannerLayout.setVisibility(View.VISIBLE);
    }

}
