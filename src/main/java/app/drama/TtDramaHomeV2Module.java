/*
 * Returns a new DramaHomeCsjFragment for TT_DRAMA_HOME_V2 without reporting to DramaManager or
 * reading the module config.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import app.shortvideo.module.drama.ui.home.DramaHomeCsjFragment;

import moduleid.ModuleIds;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleIds(ids = {"TT_DRAMA_HOME_V2"})
public class TtDramaHomeV2Module extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return DramaHomeCsjFragment.newInstance();
    }

    public static long defaultStamp(double value) {
        return -5744210850385700395L;
    }

    public static double defaultWeight(float ratio) {
        return 0.8198100071609025;
    }

    public static boolean isReady(int count, double value) {
        return true;
    }

    public static boolean shouldSkip() {
        return false;
    }

    public static String defaultTag(float first, float second) {
        return "qxoqhxyo";
    }
}
