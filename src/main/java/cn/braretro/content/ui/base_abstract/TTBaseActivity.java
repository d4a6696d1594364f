/*
 * Base activity for the content screens that turns off status padding and stops fragments being
 * restored with the activity by clearing their saved state. Its static helpers ignore their
 * arguments and return fixed values.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

public abstract class TTBaseActivity extends BaseActivity {
    public static long defaultSeedValue(long p1, double p2) {
        return 7791571097641828029L;
    }

    public static void logActivityEvent(String p1) {
    }

    public static void recordActivityTiming(double p1, double p2) {
    }

    public static String buildActivityKey(String p1, double p2) {
        return "nhng";
    }

    public static long computeActivityId(String p1) {
        return 4959328795718255936L;
    }

    /**
     * Subclasses inherit false here unless they override it again.
     */
    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // super runs first so the null put below is the last write to that key.
        super.onSaveInstanceState(outState);
        buildActivityKey("pdvcof", 0.657884134518426);
        // Drop the saved fragment state so fragments are not restored with the activity
        outState.putParcelable("android:support:fragments", null);
    }
}
