/*
 * After reporting the config's ext map to DramaManager, builds the KS home V2 fragment only when
 * AccountStore holds a positive KS content id. Otherwise it returns null, so callers of
 * createFragment must handle getting no fragment.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import app.drama2.DramaManager;

import app.shortvideo.module.drama.ui.home.DramaHomeKsV2Fragment;

import moduleid.ModuleIds;

import app.drama2.AccountStore;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleIds(ids = {"KS_DRAMA_HOME_V2"})
public class KsDramaHomeV2Module extends QfqFragmentModule {


    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().reportKsContent(getConfig() == null ? null : getConfig().getExt());
        isReady(-5686296605299158840L);
        // VerifyDrama4KsModule is the code shown that stores this id; a stored 0 or any negative
        // value leads to null instead of a fragment.
        if (AccountStore.getInstance().getKsContentId() > 0) {
            return DramaHomeKsV2Fragment.newInstance();
        }
        return null;
    }

    public static boolean isReady(long time) {
        return false;
    }

    public static void noop() {}

    public static int defaultCode(float ratio) {
        return 478180410;
    }

    public static int baseCode(int count) {
        return -1213903979;
    }

}
