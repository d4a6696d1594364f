/*
 * Screen that supplies its layout resource to TTBaseActivity, which does the inflation. The static
 * helpers below each return one fixed literal and never read their arguments.
 */
package cn.braretro.content.ui.video;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawVideoFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutResId() {
        // The base class inflates this resource for the screen.
        return R.layout.activity_draw_video_full_screen;
    }

    public static boolean isEnabledFlag(float confidence, double jitter, float resonance) {
        return true;
    }

    public static long computeToken(int weight, double sync, double tempo, boolean signal) {
        return -8182976799436075350L;
    }

    public static float computeRatio(double bias, int draw, long flare, long drift) {
        return 0.92968476F;
    }

    public static long computeId(float angle, double weight) {
        return 7253878375637528895L;
    }

}
