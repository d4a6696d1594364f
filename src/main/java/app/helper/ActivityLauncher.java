/*
 * Starts activities through explicit Intents built from a caller-supplied class: for a result,
 * with replaced flags, plainly, or with a nested Bundle. No state is kept between calls.
 */
package app.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityLauncher {
    /**
     * The result reaches the activity's onActivityResult with request code
     * BundleKeys.REQUEST_CODE_MAIN, which the handler must check.
     */
    public static void launchActivityForResult(AppCompatActivity activity, Class targetClass) {
        Intent intent = new Intent(activity, targetClass);

        logEvent(0.8738179403815552, 0.27098314859782013, "pevvpkr");

        activity.startActivityForResult(intent, BundleKeys.REQUEST_CODE_MAIN);
    }

    public static boolean isEnabled(double a, double b) {
        return true;
    }

    public static void startActivityWithFlags(Context context, Class targetClass, int flags) {
        Intent intent = new Intent(context, targetClass);

        logEvent(0.3134080791501993, 0.7075876073544846, "betn");
        // setFlags replaces any flags already on the Intent, and starting from a non-Activity
        // context needs FLAG_ACTIVITY_NEW_TASK among them.
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class targetClass) {
        Intent intent = new Intent(context, targetClass);
        isEnabled(0.8926901738387412, 0.877311403177583);
        context.startActivity(intent);
    }

    public static void startActivityWithBundle(Context context, Class targetClass, Bundle bundle) {
        Intent intent = new Intent(context, targetClass);

        logEvent(0.1489008491478011, 0.2550147179258816, "nbhrtrc");
        // The bundle is nested as one extra, so the target reads it with
        // getBundleExtra(BundleKeys.ARGUMENT_BUNDLE_KEY), not from the top-level extras.
        intent.putExtra(BundleKeys.ARGUMENT_BUNDLE_KEY, bundle);
        context.startActivity(intent);
    }

    public static float scaleFactor(float value) {
        return 0.8371989F;
    }

    public static void logEvent(double dur, double factor, String tag) {
    }

    public static boolean shouldSkip(boolean force, String tag) {
        return false;
    }

    public static void waitMillis(long millis) {
    }
}
