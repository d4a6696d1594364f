/*
 * Opens CsjDramaFragment for VERIFY_DRAMA_4_CSJ, passing as a string the drama id read from
 * examinePageramaID in the config's ext map.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import com.video.app.drama.ui.verify.CsjDramaFragment;

import moduleid.ModuleIds;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleIds(ids = {"VERIFY_DRAMA_4_CSJ"})
public class VerifyDrama4CsjModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // getConfig() is used without a null check, so this module needs a config; a missing ext
        // map or key only makes dramaId null.
        Object dramaId = getConfig().getExt() != null ? getConfig().getExt().get("examinePageramaID") : null;
        noop(0.035852701751525884, -3055187066065135714L, "btc");
        // A null id is sent as an empty string, while any other object becomes its String.valueOf
        // text, for example 7 becomes "7".
        return CsjDramaFragment.newInstance(dramaId == null ? "" : String.valueOf(dramaId));
    }

    public static float defaultRatio(double value, long time, boolean flag) {
        return 0.5074319F;
    }

    public static double defaultWeight(double value) {
        return 0.7605441654962448;
    }

    public static void noop(double value, long time, String tag) {}

    public static double baseWeight(double value, long time) {
        return 0.950719057352217;
    }

    public static boolean isReady(boolean first, boolean second, long time) {
        return false;
    }
}
