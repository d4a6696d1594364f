/*
 * Reports the config's ext map to DramaManager, or null without a config, and then returns a new
 * DramaHomeCsjV3Fragment for TT_DRAMA_HOME_V3.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import app.drama2.DramaManager;

import app.shortvideo.module.drama.ui.home.DramaHomeCsjV3Fragment;

import moduleid.ModuleIds;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleIds(ids = {"TT_DRAMA_HOME_V3"})
public class TtDramaHomeV3Module extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // The null check on getConfig() lets the report run, with null, even when the module has
        // no config.
        DramaManager.getInstance().reportKsContent(getConfig() == null ? null : getConfig().getExt());
        defaultStamp(false, -722208925689769306L, 0.20914084F, 1894081792);
        return DramaHomeCsjV3Fragment.newInstance();
    }

    public static long defaultStamp(boolean flag, long time, float ratio, int count) {
        return -4199216495727827878L;
    }
}
