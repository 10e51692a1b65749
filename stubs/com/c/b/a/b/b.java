// Stand-in for the WeChat SDK's BaseResp: WeChat's answer, a = errCode.
package com.c.b.a.b;

public class b {
    public int a;
}
