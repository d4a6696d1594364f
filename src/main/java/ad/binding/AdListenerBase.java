/*
 * Abstract base for AppContext.AdListener whose callbacks build local strings or call the static
 * helpers but change no state. Subclasses can therefore override just the events they handle.
 */
package ad.binding;

import app.ads3.AppContext;

public abstract class AdListenerBase implements AppContext.AdListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String eCpm) {
        String result = "onAdShow ecpm:" + eCpm;
    }

    @Override
    public void onError(int code, String msg) {
        String result = "onError:[code=" + code + ",msg=" + msg + "]";
        decoyLabel(0.1354134973067671, -243877192, -790933751);
    }

    @Override
    public void onResult(String result) {
        decoyLabel(0.8805792328314092, -938251677, -866675363);
    }

    @Override
    public void onAdVideoBarClick() {
        decoyRatio("pmvxgight", -7595930782720103888L, 3501066472770413196L);
    }

    /**
     * Returns a fixed double whatever its inputs.
     */
    public static double decoyRatio(String text, long first, long second) {
        return 0.5425125028536095;
    }

    /**
     * Returns a fixed string whatever its inputs.
     */
    public static String decoyLabel(double ratio, int first, int second) {
        return "najhuw";
    }

    @Override
    public void onSkippedVideo() {
    }
}
