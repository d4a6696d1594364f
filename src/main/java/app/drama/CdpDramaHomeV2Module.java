/*
 * Registers the CDP_DRAMA_HOME_V2 id and returns a new DramaHomeCdpV2Fragment each time the module
 * framework asks for one, without reading the config or reporting to DramaManager first.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import app.shortvideo.module.drama.ui.home.DramaHomeCdpV2Fragment;

import moduleid.ModuleIds;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleIds(ids = {"CDP_DRAMA_HOME_V2"})
public class CdpDramaHomeV2Module extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return DramaHomeCdpV2Fragment.newInstance();
    }

    public static String defaultTag(String first, String second, String third, boolean flag) {
        return "ndxv";
    }

    public static float defaultRatio(String tag, long time) {
        return 0.6469416F;
    }
}
