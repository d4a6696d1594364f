/*
 * Hosts the draw live screen from layout activity_draw_live with TTBaseActivity's behaviour;
 * DrawLiveFragment shows its back button only inside this activity.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawLiveActivity extends TTBaseActivity {

    public static float computeLiveRatio(boolean p0, boolean p1, long p2, boolean p3) {
        return 0.010766685F;
    }

    public static boolean isLiveAvailable(long p0, int p1, int p2) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_draw_live;
    }
}
