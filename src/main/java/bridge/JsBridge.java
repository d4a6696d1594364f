package bridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import callback.JsCallback;

/**
 * The "DRQFQ" bridge that pages register; its methods are those of app.jsbridge2.JsBridge. Pages
 * that don't take its results back give no callback.
 */
public class JsBridge extends app.jsbridge2.JsBridge {

    public JsBridge(Activity activity) {
        super(activity, (JsCallback) null);
    }

    public JsBridge(Activity activity, Fragment fragment) {
        super(fragment, null);
    }

    public JsBridge(Activity activity, JsCallback callback) {
        super(activity, callback);
    }

    public JsBridge(Fragment fragment, JsCallback callback) {
        super(fragment, callback);
    }
}
