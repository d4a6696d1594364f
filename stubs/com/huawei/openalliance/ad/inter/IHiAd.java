// Stand-in for the Huawei ads SDK (com.huawei.openalliance), an ad service that is not rebuilt: only the
// members the app calls; a splash load answers through the given listener that no ad was found.
package com.huawei.openalliance.ad.inter;

public interface IHiAd {
    void initLog(boolean enable, int level);

    void setAppInstalledNotify(boolean notify);

    void setAppActivateStyle(int style);

    void enableUserInfo(boolean enable);
}
