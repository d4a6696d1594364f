// Stand-in for the Kuaishou content/ad SDK (com.kwad.sdk), a service that is not rebuilt: only the members the app calls.
package com.kwad.sdk.api;

public interface BaseKSAd {
}
