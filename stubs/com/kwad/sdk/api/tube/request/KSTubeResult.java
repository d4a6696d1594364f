// Stand-in for Kuaishou's content SDK (com.kwad.sdk.api tube pages), which can't be had here: the members the app calls.
package com.kwad.sdk.api.tube.request;

import com.kwad.sdk.api.tube.KSTubeChannelData;

import java.util.List;

/** A page of tubes. */
public class KSTubeResult {
    public List<KSTubeChannelData> tubeList;
    public boolean hasMore;
}
