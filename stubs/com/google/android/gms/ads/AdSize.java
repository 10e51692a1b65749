// Stand-in for AdMob's AdSize.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Carries no size, unlike AdMob's.
     */
    public static final AdSize SMART_BANNER = new AdSize();
}
