// Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not rebuilt:
// only the members the app calls; every load answers through the given listener that no ad was found.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
