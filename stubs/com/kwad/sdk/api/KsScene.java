// Stand-in for Kuaishou's content SDK (com.kwad.sdk.api tube pages), which can't be had here: the members the app calls.
package com.kwad.sdk.api;

/** The placement (scene id) a page or ad is loaded for. */
public class KsScene {
    private final long posId;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public long getPosId() {
        return posId;
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
