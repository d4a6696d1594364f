/*
 * Reports the config's ext map to DramaManager, then opens the follow list fragment for
 * DRAMA_FOLLOW_V3_4_CSJ with the ALL source type and the DRAMA_CSJ type.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import app.drama2.DramaManager;

import app.shortvideo.module.drama.data.SourceTypes;
import app.video.feature.drama.ui.follow.DramaFollowListV3Fragment;

import moduleid.ModuleIds;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleIds(ids = {"DRAMA_FOLLOW_V3_4_CSJ"})
public class DramaFollowV34CsjModule extends QfqFragmentModule {


    @Override
    public Fragment createFragment() {
        // A null config sends null to DramaManager rather than failing, so the fragment is still
        // created without one.
        DramaManager.getInstance().reportKsContent(getConfig() == null ? null : getConfig().getExt());
        isReady(0.044603944F, 3045403686386536261L);
        // ALL is passed first and DRAMA_CSJ second; the KS follow module builds the same fragment
        // but passes DRAMA_KS in the second slot.
        return DramaFollowListV3Fragment.newInstance(SourceTypes.SourceTypeEnum.ALL.getType(), SourceTypes.SourceTypeEnum.DRAMA_CSJ.getType());
    }

    public static float defaultRatio(int count) {
        return 0.76682705F;
    }

    public static boolean isReady(float ratio, long time) {
        return false;
    }

    public static double defaultWeight() {
        return 0.5015683913912095;
    }

    public static long defaultStamp(float ratio, double value, float other, int count) {
        return -385469065783044839L;
    }
}
