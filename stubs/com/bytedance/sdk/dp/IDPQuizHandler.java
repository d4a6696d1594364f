// Stand-in for the content SDK's quiz answer handler (see DPSdk).
package com.bytedance.sdk.dp;

public interface IDPQuizHandler {
    void reportResult(int selectPosition);
}
