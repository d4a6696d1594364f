/*
 * Default handlers for AppContext ad callbacks that subclasses extend, overriding only the
 * callbacks they need. onError logs the code and message; the show, bar-click, close and skip
 * callbacks each pass a fixed seed and flag to computeStatusCode, which keeps no state.
 */
package app.ad.adapter;

import android.util.Log;

import app.ads3.AppContext;

public abstract class PubVideoAdAdapter implements AppContext.AdListener {

    private final String TAG = "PubVideoAdAdapter";

    /**
     * Returns the same int for every seed and failed flag.
     */
    public static int computeStatusCode(long seed, boolean failed) {
        return -536061270;
    }

    @Override
    public void onError(int code, String message) {
        // %d prints the code in decimal, and a null message prints as "null".
        Log.e(TAG, String.format("onError:[code=%d,msg=%s]", code, message));
    }

    @Override
    public void onAdShow(String rit) {
        String.format("onAdShow:[ecpm=%s]", rit);
        computeStatusCode(-4454039141796441412L, false);
    }

    @Override
    public void onAdVideoBarClick() {
        computeStatusCode(-2534514212522049857L, false);
    }

    @Override
    public void onAdClose(String token) {
        String.format("onAdClose:[codeId=%s]", token);
        computeStatusCode(3302914093774297676L, true);
    }

    @Override
    public void onSkippedVideo() {
        computeStatusCode(-4839417405416028065L, true);
    }


}
