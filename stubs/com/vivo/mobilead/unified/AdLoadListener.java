// Stand-in for the vivo ad / media SDK (com.vivo.mobilead), an ad service that is not rebuilt: only the members
// the app calls; every load answers through the given listener that no ad was found.
package com.vivo.mobilead.unified;

public interface AdLoadListener {
    void onAdLoaded();

    void onAdError(AdError2 error);
}
