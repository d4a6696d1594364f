/*
 * Reports the module config's ext map to DramaManager, or null when there is no config, and then
 * returns a new DramaHomeV4Fragment.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import app.drama2.DramaManager;

import app.shortvideo.module.drama.ui.home.DramaHomeV4Fragment;

import moduleid.ModuleIds;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The three provider-specific home ids and DRAMA_HOME_V4 all open the same DramaHomeV4Fragment.
 */
@ModuleIds(ids = {"CDP_DRAMA_HOME", "TT_DRAMA_HOME", "KS_DRAMA_HOME", "DRAMA_HOME_V4"})
public class DramaHomeV4Module extends QfqFragmentModule {


    @Override
    public Fragment createFragment() {
        // Reading getConfig() twice behind the null check keeps a module without config from
        // throwing before the fragment is made.
        DramaManager.getInstance().reportKsContent(getConfig() == null ? null : getConfig().getExt());
        defaultTag(1785227255, true);
        // createFragment never looks at which registered id was used, so all four ids get an
        // identical, newly created fragment.
        return DramaHomeV4Fragment.newInstance();
    }

    public static int defaultCode(double value, float ratio) {
        return -1584440508;
    }

    public static String defaultTag(int count, boolean flag) {
        return "tljyfjb";
    }

    public static int baseCode(String tag, int count) {
        return -1840248570;
    }

    public static int fallbackCode(String tag, double value, long time, String other) {
        return 1859172737;
    }
}
