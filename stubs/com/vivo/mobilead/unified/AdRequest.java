// Stand-in for the vivo ad / media SDK (com.vivo.mobilead), an ad service that is not rebuilt: only the members
// the app calls; every load answers through the given listener that no ad was found.
package com.vivo.mobilead.unified;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdRequest {
    private final String posId;

    AdRequest(String posId) {
        this.posId = posId;
    }

    public String getPosId() {
        return posId;
    }

    public static class AdRequestBuilder {
        private final String posId;

        public AdRequestBuilder() {
            this(null);
        }

        public AdRequestBuilder(String posId) {
            this.posId = posId;
        }

        public AdRequestBuilder setBackUrlInfo(BackUrlInfo info) {
            return this;
        }

        public AdRequestBuilder setTimeout(int timeout) {
            return this;
        }

        public AdRequestBuilder setAdType(int type) {
            return this;
        }

        public AdRequestBuilder setMediaId(String mediaId) {
            return this;
        }

        public AdRequestBuilder setPreload(boolean preload) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(posId);
        }
    }
}
