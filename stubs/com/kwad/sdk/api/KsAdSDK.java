// Stand-in for Kuaishou's content SDK (com.kwad.sdk.api tube pages), which can't be had here: the members the app calls.
package com.kwad.sdk.api;

/** Entry point of the SDK. */
public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
