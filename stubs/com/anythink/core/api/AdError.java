// Stand-in for the TopOn ad SDK (com.anythink), an ad service that is not rebuilt: only the members the
// app calls; every load answers through the given listener that no ad was found.
package com.anythink.core.api;

public class AdError {
    /** The answer of every load here: no ad was found. */
    public static final AdError NO_FILL = new AdError("4001", "no ad (stand-in SDK)");

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getFullErrorInfo() {
        return "code:" + code + ", desc:" + desc;
    }
}
