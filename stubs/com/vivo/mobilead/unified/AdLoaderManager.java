// Stand-in for the vivo ad / media SDK (com.vivo.mobilead), an ad service that is not rebuilt: only the members
// the app calls; every load answers through the given listener that no ad was found.
package com.vivo.mobilead.unified;

import android.content.Context;

public class AdLoaderManager {
    private static final AdLoaderManager INSTANCE = new AdLoaderManager();

    public static AdLoaderManager getInstance() {
        return INSTANCE;
    }

    public void load(Context context, AdRequest request, AdLoadListener listener) {
        if (listener != null) listener.onAdError(AdError2.NO_AD);
    }
}
