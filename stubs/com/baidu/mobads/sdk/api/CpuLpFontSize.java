// Stand-in for the Baidu content-ad SDK (com.baidu.mobads.sdk.api), an ad service that is not rebuilt: only
// the members the app calls; a request answers through the given listener that no content was found.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE, EXTRA_LARGE
}
