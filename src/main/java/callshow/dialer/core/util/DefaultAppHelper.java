package callshow.dialer.core.util;

import android.content.Context;
import android.telecom.TelecomManager;

/**
 * Whether this app is the phone's default dialer.
 */
public class DefaultAppHelper {

    public static boolean isDefaultDialer(Context context) {
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        return telecomManager != null && context.getPackageName().equals(telecomManager.getDefaultDialerPackage());
    }
}
