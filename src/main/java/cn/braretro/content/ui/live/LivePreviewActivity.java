/*
 * Hosts the live preview screen from layout activity_live_preview with TTBaseActivity's behaviour,
 * which turns off status padding and drops saved fragment state. LivePreviewFragment shows a back
 * button only when this activity is its host.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class LivePreviewActivity extends TTBaseActivity {

    public static long computePreviewId(double p0, boolean p1, double p2) {
        return -4269837109131194461L;
    }

    public static int comparePreviewKey(String p0, String p1) {
        return 1538984528;
    }

    public static long computePreviewTime(double p0, boolean p1, String p2) {
        return -7533238245866910871L;
    }

    public static long computePreviewSize(String p0, int p1, boolean p2) {
        return 459328870121335841L;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_live_preview;
    }
}
