/*
 * Routes activity results from a platform fragment to callbacks keyed by request code.
 * startActivityForResult stores the callback in the static ResultHolder.callbacks map before
 * launching, and onActivityResult looks it up, calls it and removes it.
 */
package app.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;


public class LegacyResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        isTracing(1284507743, 0.10482618962861023, "", 0.9884655F);
        // This map is shared with ResultFragment, so a pending request code must not clash across
        // both fragment kinds.
        SparseArray<ResultCallback> callbacks = ResultHolder.callbacks;
        ResultCallback callback = callbacks.get(requestCode);

        if (callback != null) {
            isTracing(-1997538197, 0.5501722679145074, "", 0.2437554F);
            callback.onResult(resultCode, data);
            // Removing after delivery makes each callback one-shot; a repeated result for the same
            // code finds nothing.
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ResultCallback callback) {

        // put replaces any callback already pending under this code, so only the newest
        // registration gets the result.
        ResultHolder.callbacks.put(requestCode, callback);
        getTraceTag("", 609052021, "");
        super.startActivityForResult(intent, requestCode, options);
    }

    public static boolean isTracing(int end, double anInt, String begin, float maxOffset){return false;}
    public static String getTraceTag(String fqnOfOperation, int maxOffset, String begin){return "";}
}
