package app.util6;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Network facts for the ad and device reports: whether a network is up and which kind it is.
 */
public class NetworkUtils2 {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_MOBILE = 2;
    public static final int TYPE_OTHER = 3;

    /** 0 without a network, 1 on Wi-Fi, 2 on mobile data, 3 on any other link. */
    public static int getConnectionType(Context context) {
        if (context == null) return TYPE_NONE;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) return TYPE_NONE;
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return TYPE_WIFI;
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return TYPE_MOBILE;
        return TYPE_OTHER;
    }

    public static boolean isNetworkAvailable(Context context) {
        return getConnectionType(context) != TYPE_NONE;
    }

    /** Puts the connection type and the SIM operator into a report. */
    public static void putLinkProperties(Context context, JSONObject json) {
        if (context == null || json == null) return;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            json.put("net_type", getConnectionType(context));
            json.put("operator", tm == null ? "" : tm.getSimOperator());
        } catch (JSONException ignored) {
        }
    }
}
