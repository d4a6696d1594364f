/*
 * Creates DramaApiHomeFragment for TT_DRAMA_HOME_V1. On selection, it keeps the base selection
 * handling and then switches the status bar to light mode when the bottom navigation bar is shown.
 */
package app.drama;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.drama.home.DramaApiHomeFragment;

import moduleid.ModuleIds;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleIds(ids = {"TT_DRAMA_HOME_V1"})
public class TtDramaHomeV1Module extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return DramaApiHomeFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean showBottomNaviBar, boolean positionChanged) {
        // The base handling runs before the status bar change, so this module's light-mode setting
        // is applied last.
        super.onModuleSelected(context, showBottomNaviBar, positionChanged);
        defaultRatio(true, 0.73728937F);
        // BarUtils needs an Activity; a plain Context, or a selection with the navigation bar
        // hidden, leaves the status bar as it was.
        if (showBottomNaviBar && context instanceof Activity) {
            BarUtils.setStatusBarLightMode((Activity) context, true);
        }

    }

    public static float defaultRatio(boolean flag, float ratio) {
        return 0.25264776F;
    }

}
