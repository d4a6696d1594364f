// Stand-in for the Huawei ads SDK (com.huawei.openalliance), an ad service that is not rebuilt: only the
// members the app calls; a splash load answers through the given listener that no ad was found.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;

public class HiAdSplash {
    private static final HiAdSplash INSTANCE = new HiAdSplash();

    public static HiAdSplash getInstance(Context context) {
        return INSTANCE;
    }

    public void setSloganDefTime(int time) {
    }

    /** No cached splash ad is ever available here. */
    public boolean isAvailable(AdSlotParam param) {
        return false;
    }
}
