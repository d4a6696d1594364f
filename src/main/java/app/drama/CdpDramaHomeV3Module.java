/*
 * Reports the module config's ext map to DramaManager and then returns a new DramaHomeCdpFragment
 * for the CDP_DRAMA_HOME_V3 id.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import app.drama2.DramaManager;

import app.shortvideo.module.drama.ui.home.DramaHomeCdpFragment;

import moduleid.ModuleIds;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleIds(ids = {"CDP_DRAMA_HOME_V3"})
public class CdpDramaHomeV3Module extends QfqFragmentModule {


    @Override
    public Fragment createFragment() {
        // The ext map is passed on before the fragment is built; with no config, null is passed
        // instead, so a missing config does not throw here.
        DramaManager.getInstance().reportKsContent(getConfig() == null ? null : getConfig().getExt());
        defaultCode(0.5484167143372662, false, "mec", false);
        return DramaHomeCdpFragment.newInstance();
    }

    public static double defaultWeight(float ratio, double value) {
        return 0.7738981454231141;
    }

    public static void noop(long first, long second) {}

    public static String defaultTag(double value, int count, float ratio) {
        return "isbcqlij";
    }

    public static int defaultCode(double value, boolean flag, String tag, boolean other) {
        return 1978641343;
    }
}
