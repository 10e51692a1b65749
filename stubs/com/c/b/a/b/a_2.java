// Stand-in for the WeChat SDK's BaseReq: a request between WeChat and the app.
package com.c.b.a.b;

public class a_2 {
}
