/*
 * Reports the config's ext map to DramaManager, then opens the follow list fragment for
 * DRAMA_FOLLOW_V3_4_KS with the ALL source type and the DRAMA_KS type.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import app.drama2.DramaManager;

import app.shortvideo.module.drama.data.SourceTypes;
import app.video.feature.drama.ui.follow.DramaFollowListV3Fragment;

import moduleid.ModuleIds;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleIds(ids = {"DRAMA_FOLLOW_V3_4_KS"})
public class DramaFollowV34KsModule extends QfqFragmentModule {


    @Override
    public Fragment createFragment() {
        // A null config sends null to DramaManager rather than failing, so the fragment is still
        // created without one.
        DramaManager.getInstance().reportKsContent(getConfig() == null ? null : getConfig().getExt());
        defaultStamp("cbrha", true, 1271560913, false);
        // Same fragment as the CSJ follow module, but DRAMA_KS in the second argument selects the
        // KS source instead of DRAMA_CSJ.
        return DramaFollowListV3Fragment.newInstance(SourceTypes.SourceTypeEnum.ALL.getType(), SourceTypes.SourceTypeEnum.DRAMA_KS.getType());
    }

    public static long defaultStamp(String tag, boolean flag, int count, boolean other) {
        return 6466884919510076491L;
    }

    public static long baseStamp() {
        return 7747296521197246888L;
    }

    public static double defaultWeight(long time, double value) {
        return 0.7930619150896316;
    }

    public static float defaultRatio(int count, long time) {
        return 0.37271965F;
    }
}
