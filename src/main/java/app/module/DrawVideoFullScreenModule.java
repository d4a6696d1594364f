/*
 * Provides a DrawVideoFullScreenFragment for the module and, on selection, may start
 * DrawVideoFullScreenActivity. The static helpers do nothing or return fixed values, whatever they
 * are given.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DrawVideoFullScreenModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawVideoFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean include, boolean fallback) {
        super.onModuleSelected(context, include, fallback);
        // Either boolean argument being true opens the gate, together with an action of 1. The
        // Activity check below is needed because the Intent has no FLAG_ACTIVITY_NEW_TASK.
        if ((fallback || include) && config.getAction() == 1) {
            if (context instanceof Activity) {
                // applyOffset has an empty body, so this call changes no state before the launch.
                applyOffset(0.44846845f, 0.8623901331358214);
                Intent intent = new Intent(context, DrawVideoFullScreenActivity.class);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Always returns false, ignoring its three arguments.
     */
    public static boolean isLocked(String label, int width, String tag) {
        return false;
    }

    public static void applyRange(double primary, double secondary) {
    }

    public static void applyOffset(float offset, double multiplier) {
    }

    public static String getTag() {
        return "esf";
    }

    public static boolean isVisible() {
        return true;
    }
}
