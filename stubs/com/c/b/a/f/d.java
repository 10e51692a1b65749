// Stand-in for the WeChat SDK's IWXAPIEventHandler: receives WeChat's requests and answers.
package com.c.b.a.f;

import com.c.b.a.b.a_2;
import com.c.b.a.b.b;

public interface d {
    void onReq(a_2 req);

    void onResp(b resp);
}
