// Stand-in for AdMob's AdRequest and its Builder (a_2: b = addTestDevice, a = build).
package com.google.android.gms.ads;

public class d_2 {

    public static class a_2 {
        public a_2 b(String testDeviceId) {
            return this;
        }

        public d_2 a() {
            return new d_2();
        }
    }
}
