// Stand-in for Kuaishou's content SDK (com.kwad.sdk.api tube pages), which can't be had here: the members the app calls.
package com.kwad.sdk.api;

import com.kwad.sdk.api.tube.KSTubeParam;

/** Loads the SDK's pages. */
public class KsLoadManager {
    /** A tube (short drama) page for the scene; its requests fail, as the SDK isn't here. */
    public KsTubePage loadTubePage(KsScene scene, KSTubeParam param) {
        return new KsTubePage(scene, param);
    }

    /** A content (short video) page for the scene: without the SDK it has no fragment and plays nothing. */
    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage() {
            @Override
            public void setPageListener(PageListener listener) {
            }

            @Override
            public void setVideoListener(VideoListener listener) {
            }
        };
    }

    /** A feed page for the scene: without the SDK it has no fragment. */
    public KsFeedPage loadFeedPage(KsScene scene) {
        return new KsFeedPage() {
        };
    }
}
