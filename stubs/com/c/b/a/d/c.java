// Stand-in for the WeChat SDK's SendAuth: the sign-in request (a) and its answer (b, e = code).
package com.c.b.a.d;

import com.c.b.a.b.a_2;

public class c {

    public static class a extends a_2 {
        public String scope;
        public String state;
    }

    public static class b extends com.c.b.a.b.b {
        public String e;
    }
}
