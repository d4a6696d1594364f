// Stand-in for the vivo ad / media SDK (com.vivo.mobilead), an ad service that is not rebuilt: only the members
// the app calls; every load answers through the given listener that no ad was found.
package com.vivo.mobilead.unified;

public class AdError2 {
    /** The answer of every load here: no ad was found. */
    static final AdError2 NO_AD = new AdError2(402115, "no ad (stand-in SDK)");

    private final int code;
    private final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
