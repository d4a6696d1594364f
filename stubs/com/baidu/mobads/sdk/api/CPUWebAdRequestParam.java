// Stand-in for the Baidu content-ad SDK (com.baidu.mobads.sdk.api), an ad service that is not rebuilt: only
// the members the app calls; a request answers through the given listener that no content was found.
package com.baidu.mobads.sdk.api;

public class CPUWebAdRequestParam {
    public static class Builder {
        public Builder setLpFontSize(CpuLpFontSize size) {
            return this;
        }

        public Builder setCustomUserId(String userId) {
            return this;
        }

        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam();
        }
    }
}
