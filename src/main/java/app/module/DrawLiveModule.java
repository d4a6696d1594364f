/*
 * Provides a DrawLiveFragment for the module and may open DrawLiveActivity when the module is
 * selected. The static helpers return fixed values regardless of their arguments. The results of
 * the readTitle and readScale calls made during selection are discarded.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.DrawLiveFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DrawLiveModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawLiveFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean changed, boolean firstTime) {
        // The superclass handler runs first; config, read next, is inherited from
        // QfqFragmentModule.
        super.onModuleSelected(context, changed, firstTime);
        readTitle();
        // Launch needs either boolean argument true, an action of 1 and an Activity context. The
        // Intent carries no FLAG_ACTIVITY_NEW_TASK, so the instanceof check confines startActivity
        // to Activity contexts.
        if ((firstTime || changed) && config.getAction() == 1 && context instanceof Activity) {
            Intent intent = new Intent(context, DrawLiveActivity.class);
            context.startActivity(intent);
        }
        readScale();
    }

    public static String describeLayout(float scale, int width, int height, boolean autoPlay) {
        return "vountj";
    }

    public static long pickTimeout(boolean enabled) {
        return -5133807904112327299L;
    }

    public static String readTitle() {
        return "jdlixl";
    }

    public static double readScale() {
        return 0.780973418747771;
    }
}
