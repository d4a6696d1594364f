// Stand-in for Kuaishou's content SDK (com.kwad.sdk.api tube pages), which can't be had here: the members the app calls.
package com.kwad.sdk.api.proxy.app;

import androidx.fragment.app.FragmentActivity;

/** The SDK's host activities. */
public class BaseFragmentActivity extends FragmentActivity {
    /** Plays the episodes of a tube. */
    public static class EpisodeDetailActivity extends BaseFragmentActivity {
    }
}
