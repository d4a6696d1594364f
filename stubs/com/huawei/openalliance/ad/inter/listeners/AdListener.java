// Stand-in for the Huawei ads SDK (com.huawei.openalliance), an ad service that is not rebuilt: only the
// members the app calls; a splash load answers through the given listener that no ad was found.
package com.huawei.openalliance.ad.inter.listeners;

public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdDismissed();
}
