/*
 * Maps both QFQ_SETTING and withDraw_setting to the same user settings screen, returning a new
 * UserSettingFragment on each request without reading the module config.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import moduleid.ModuleIds;

import app.module.main.ui.setting.UserSettingFragment;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleIds(ids = {"QFQ_SETTING", "withDraw_setting"})
public class QfqSettingModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // Nothing from the config reaches the fragment, so both ids show exactly the same settings
        // screen.
        return UserSettingFragment.newInstance();
    }

    public static void noop(boolean flag, long time, float ratio) {}

    public static String defaultTag(boolean first, boolean second, long time, boolean third) {
        return "wxrcjt";
    }

    public static boolean isReady(float first, float second, boolean flag) {
        return true;
    }

    public static float baseRatio(boolean flag, long first, long second) {
        return 0.6331747F;
    }

    public static float defaultRatio() {
        return 0.5066326F;
    }

}
