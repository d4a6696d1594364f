/*
 * Opens CdpDramaFragment for VERIFY_DRAMA_4_CDP, passing as a string the drama id stored under
 * examinePageramaID in the config's ext map.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import com.video.app.drama.ui.verify.CdpDramaFragment;

import moduleid.ModuleIds;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleIds(ids = {"VERIFY_DRAMA_4_CDP"})
public class VerifyDrama4CdpModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // getConfig() is used without a null check, so a config must be present; a missing ext map
        // or missing key leaves dramaId null.
        Object dramaId = getConfig().getExt() != null ? getConfig().getExt().get("examinePageramaID") : null;
        defaultRatio("kig");
        // A null id becomes an empty string; any other value goes through String.valueOf, so a
        // number 42 arrives as "42".
        return CdpDramaFragment.newInstance(dramaId == null ? "" : String.valueOf(dramaId));
    }

    public static long defaultStamp(double value) {
        return 8732868235625816056L;
    }

    public static float defaultRatio(String tag) {
        return 0.27226675F;
    }

    public static boolean isReady(String tag, int count) {
        return true;
    }

    public static void noop(float ratio, int count, String tag) {}

    public static void idle() {}
}
