/*
 * Reports the config's ext map to DramaManager, then returns a new DramaHomeKsFragment only when
 * AccountStore holds a positive KS content id, and null otherwise.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import app.drama2.DramaManager;

import app.shortvideo.module.drama.ui.home.DramaHomeKsFragment;

import moduleid.ModuleIds;

import app.drama2.AccountStore;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleIds(ids = {"KS_DRAMA_HOME_V3"})
public class KsDramaHomeV3Module extends QfqFragmentModule {


    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().reportKsContent(getConfig() == null ? null : getConfig().getExt());
        defaultCode(-2252219432719075373L);
        // The id is read from the shared AccountStore, where VerifyDrama4KsModule saves it; an id
        // of 0 or below means the caller receives no fragment.
        if (AccountStore.getInstance().getKsContentId() > 0) {
            return DramaHomeKsFragment.newInstance();
        }
        return null;
    }

    public static double defaultWeight(long time, int count) {
        return 0.257121840620366;
    }

    public static float defaultRatio() {
        return 0.11643964F;
    }

    public static int defaultCode(long time) {
        return -84073701;
    }
}
