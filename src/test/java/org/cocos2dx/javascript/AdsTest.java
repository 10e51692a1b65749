/*
 * Robolectric tests that drive both ad managers and check the booleans their listener methods
 * return. The ad SDK classes used here post their load answers to the main looper, so queued loads
 * are delivered by idling it. The GDT tests first feed a 1024 permission answer so that QQADmanage
 * starts its ads.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * setup() runs create, start and resume, so onCreate's ad setup has happened before the test
     * goes on.
     */
    private static AppActivity start() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Index 0 is the AdMob banner container placed by onCreate; index 1 is the GDT one, added only
     * once the QQ ads have started.
     */
    private static View banner(AppActivity activity, int index) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(index);
    }

    @Test
    public void admobRewardedVideoRewardsClosesAndLoadsTheNext() {
        // The first video's load answer has already run by the time start returns, so this show
        // plays it through.
        start();
        GoogleADmanage.showRewardedVideo();
        assertTrue(GoogleADmanage.videoRewardedListener());
        assertTrue(GoogleADmanage.videoCloseListener());

        // the next ad is not loaded yet: closed at once, no reward
        GoogleADmanage.showRewardedVideo();
        assertFalse(GoogleADmanage.videoRewardedListener());
        assertTrue(GoogleADmanage.videoCloseListener());

        // Delivers the load that followed the close, queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        GoogleADmanage.showRewardedVideo();
        assertTrue(GoogleADmanage.videoRewardedListener());
    }

    @Test
    public void admobBannerShowsAndHides() {
        View banner = banner(start(), 0);
        GoogleADmanage.showBannerAd();
        assertEquals(View.VISIBLE, banner.getVisibility());
        GoogleADmanage.hideBannerAd();
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void gdtRewardedVideoShowsOnceCachedAndWhenCached() {
        AppActivity activity = start();
        activity.onRequestPermissionsResult(1024, new String[0], new int[0]);
        QQADmanage.showAD();
        // The load answer is still queued, so nothing has closed yet.
        assertFalse(QQADmanage.videoCloseListener());

        // Running the queued load caches the video, and the show requested before the cache is
        // served here.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(QQADmanage.videoRewardedListener());
        assertTrue(QQADmanage.videoCloseListener());

        QQADmanage.showAD();
        assertTrue(QQADmanage.videoRewardedListener());
        assertTrue(QQADmanage.videoCloseListener());

        // shown again before the next video is cached: it waits for the cache
        QQADmanage.showAD();
        assertFalse(QQADmanage.videoCloseListener());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(QQADmanage.videoRewardedListener());
        assertTrue(QQADmanage.videoCloseListener());
    }

    @Test
    public void gdtBannerShowsAndHides() {
        AppActivity activity = start();
        activity.onRequestPermissionsResult(1024, new String[0], new int[0]);
        View banner = banner(activity, 1);
        // The GDT banner is added hidden and stays so until shown.
        assertEquals(View.INVISIBLE, banner.getVisibility());
        QQADmanage.showBannerAd();
        assertEquals(View.VISIBLE, banner.getVisibility());
        QQADmanage.hideBannerAd();
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }
}
