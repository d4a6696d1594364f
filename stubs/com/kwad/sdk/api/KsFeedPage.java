// Stand-in for Kuaishou's content SDK (com.kwad.sdk.api feed page), which can't be had here.
package com.kwad.sdk.api;

/** The SDK's short-video feed page. */
public interface KsFeedPage {

    /** The page's fragment; none without the SDK. */
    default androidx.fragment.app.Fragment getFragment() {
        return null;
    }
}
