package callshow.dialer.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telecom.TelecomManager;

/**
 * Whether this app is the phone's default dialer.
 */
public class DefaultAppHelper {

    public static boolean isDefaultDialer(Context context) {
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        return telecomManager != null && context.getPackageName().equals(telecomManager.getDefaultDialerPackage());
    }

    /** Opens the system's choice of the default phone app, offering this app. */
    public static void openDefaultSettings(Activity activity) {
        Intent intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER);
        intent.putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, activity.getPackageName());
        activity.startActivity(intent);
    }
}
