// Stand-in for Kuaishou's content SDK (com.kwad.sdk.api tube pages), which can't be had here: the members the app calls.
package com.kwad.sdk.api;

import com.kwad.sdk.api.tube.KSTubeParam;

/** Loads the SDK's pages. */
public class KsLoadManager {
    /** A tube (short drama) page for the scene; its requests fail, as the SDK isn't here. */
    public KsTubePage loadTubePage(KsScene scene, KSTubeParam param) {
        return new KsTubePage(scene, param);
    }
}
