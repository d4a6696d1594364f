/*
 * Provides a NewsFullScreenFragment and may start NewsFullScreenActivity on selection.
 * applyLayout, called first, and applyPadding have empty bodies, and getRatio returns a fixed
 * value for any width.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsFullScreenActivity;
import cn.braretro.content.ui.news.NewsFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class NewsFullScreenModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean includePath, boolean disableTracking) {
        super.onModuleSelected(context, includePath, disableTracking);
        applyLayout(0.8321762725412565, true, false, 0.9932114043125174);
        // Opens the activity only when either boolean argument is true, the action is 1 and the
        // context is an Activity. The Intent has no new-task flag to allow other contexts.
        if ((disableTracking || includePath) && config.getAction() == 1) {
            if (context instanceof Activity) {
                Intent intent = new Intent(context, NewsFullScreenActivity.class);
                context.startActivity(intent);
            }
        }
    }

    public static float getRatio(int width) {
        return 0.3482927f;
    }

    public static void applyPadding(int x, long y, int w) {
    }

    public static void applyLayout(double width, boolean height, boolean min, double max) {
    }
}
