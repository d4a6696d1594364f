// Stand-in for the TopOn ad SDK (com.anythink), an ad service that is not rebuilt: only the members the
// app calls; every load answers through the given listener that no ad was found.
package com.anythink.core.api;

public class ATAdStatusInfo {
    public boolean isReady() {
        return false;
    }
}
