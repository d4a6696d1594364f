/*
 * Static one-line facades that forward to AdSdkManager's singleton flags and to AdUtils values; no
 * method here reads network or window state itself, so each result means only what its delegate
 * returns.
 */
package app.util4;

import app.ads2.AdUtils;
import app.device.AdSdkManager;

public class ConnectivityUtils {

    public static boolean isNetworkAvailable() {
        return AdSdkManager.getInstance().isFtValid();
    }

    public static boolean isWifiConnected() {
        return AdSdkManager.getInstance().isAftValid();
    }

    public static int getStatusBarHeight() {
        return AdUtils.getAdEnabled();
    }

    public static int getNavigationBarHeight() {
        return AdUtils.getAdStatus();
    }

	public static boolean stubBoolean(float ratio, long seed, boolean flag) {
		return true;
	}

	public static double stubDouble(double value, double value2) {
		return 0.4063252302354977;
	}

	public static float stubFloat() {
		return 0.21277374f;
	}
}
