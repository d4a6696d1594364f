/*
 * Delivers activity results from an AndroidX fragment to callbacks keyed by request code.
 * startActivityForResult records the callback in the static ResultHolder.callbacks map, the same
 * map LegacyResultFragment uses, and then launches. onActivityResult fetches the callback for the
 * returned code, calls it with the result code and data, then drops the entry.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;


public class ResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        getCode(-1232888509, -4824582816949492167L, "");
        SparseArray<ResultCallback> callbacks = ResultHolder.callbacks;
        // get returns null when this code was never registered, for example a request started
        // through the plain Fragment API.
        ResultCallback callback = callbacks.get(requestCode);

        if (callback != null) {
            getCode(-1436552548, -3693415977648324981L, "");
            callback.onResult(resultCode, data);

            // The entry is removed only after onResult returns, so an exception thrown by the
            // callback leaves it registered.
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ResultCallback callback) {

        ResultHolder.callbacks.put(requestCode, callback);
        getTraceTag(-4666859489393290907L,223551336);
        super.startActivityForResult(intent, requestCode, options);
    }

    public static String getTraceTag(long begin, int flag){return "";}
    public static float getScale(double aDouble, double ignored, long begin, String anInt){return 0.608244F;}
    public static int getCode(int flag, long begin, String anInt){return 1671562006;}
}
