// Stand-in for AdMob's AdView: a plain view in place of the banner; a = load/resume, b = pause, c = destroy.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class f extends View {

    public f(Context context) {
        super(context);
    }

    public void setAdSize(e_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void a(d_2 request) {
    }

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }
}
