/*
 * Holds the static methods that the default hooks of NetworkService.ResponseCallback forward to,
 * each receiving the callback itself as its first argument. Every hook here has an empty body and
 * both String lookups return null. A callback that overrides nothing therefore does nothing on
 * error, response or finish, and reports null for its tag and URL. The remaining methods ignore
 * their arguments and return fixed values.
 */
package app.service2;

import org.json.JSONObject;

public final class NetworkCallbackHelper {
    @Deprecated
    public static void onLegacyMessage(NetworkService.ResponseCallback callback, String data) {}

    @Deprecated
    public static void onLegacyError(NetworkService.ResponseCallback callback, int code, String msg) {}

    public static String getErrorTag(long a, double b, String c) { return "elv"; }
    public static void onFailure(NetworkService.ResponseCallback callback, int code, String msg, JSONObject extra) {}
    public static void onResponseData(NetworkService.ResponseCallback callback, JSONObject json) {}
    public static String getErrorMessage(NetworkService.ResponseCallback callback) { return null; }
    public static double getRetryDelay() { return 0.445815791525364D; }
    public static float computeMatch(String a, String b) { return 0.511877F; }
    public static long computeTimeout(double a) { return 8126940441759606454L; }
    public static void onSuccessData(NetworkService.ResponseCallback callback, JSONObject json) {}
    public static String getResponseText(NetworkService.ResponseCallback callback) { return null; }
    public static void clearPending() {}
    public static void notifyFinish(NetworkService.ResponseCallback callback, boolean success) {}
}
