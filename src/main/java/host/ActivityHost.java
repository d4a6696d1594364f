package host;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A web page host (activity or fragment) as the page helpers see it: the activity and fragment
 * that start screens for it, and the page calls each host serves. A host overrides the calls it
 * serves; the others do nothing.
 */
public interface ActivityHost {
    Activity getActivity();

    default Activity getHostActivity() {
        return getActivity();
    }

    default Fragment getFragment() {
        return null;
    }

    default Activity getFallbackActivity() {
        return getActivity();
    }

    default Fragment getPreviousFragment() {
        return null;
    }

    default void onPageVisible() {
    }

    default void resumeWebView() {
    }

    default void releaseWebView() {
    }

    default void sendJsEvent(String eventType, String json) {
    }

    default void onNetworkChanged(boolean isAvailable, String config) {
    }

    default void callJsFunction(String functionName, int callbackId) {
    }

    default void invokeCallback(String callbackName, int statusCode) {
    }

    default void sendDefaultMessage() {
    }
}
