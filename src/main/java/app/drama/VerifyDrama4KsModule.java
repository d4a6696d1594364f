/*
 * Checks the KS content id in the config's ext map and stores a positive one in AccountStore,
 * where the KS home modules read it. It then opens KsDramaFragment with the examinePageramaID
 * value; every other case returns null.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import com.video.app.drama.ui.verify.KsDramaFragment;

import java.util.Map;

import moduleid.ModuleIds;

import app.drama2.AccountStore;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleIds(ids = {"VERIFY_DRAMA_4_KS"})
public class VerifyDrama4KsModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // Unlike the CDP and CSJ verify modules, a missing config is allowed here and leads to the
        // null result at the end.
        Map<String, Object> ext = getConfig() == null ? null : getConfig().getExt();
        defaultRatio(0.5094967585995266, 0.6073511F);
        if (ext != null) {
            try {
                // The value must be a String holding a decimal long, so "123" gives 123. A
                // non-String value throws ClassCastException and text that is not a number throws
                // NumberFormatException; both are caught below, so the method ends with null. A
                // missing key counts as 0.
                final long ksId = ext.containsKey("ksContentId") ? Long.valueOf((String) ext.get("ksContentId")) : 0;
                // Zero and negative ids are rejected, so AccountStore only ever receives a
                // positive id from this method.
                if (ksId > 0) {
                    defaultRatio(0.8261802747289293, 0.8788923F);
                    // Saving the id lets the KS home modules, which return null unless a positive
                    // id is stored, build their fragments later.
                    AccountStore.getInstance().setKsContentId(ksId);
                    // A missing drama id becomes an empty string.
                    return KsDramaFragment.newInstance(ext.get("examinePageramaID") == null ? "" : String.valueOf(ext.get("examinePageramaID")));
                }
            } catch (Exception ignored) {

            }
        }

        // Reached with no config or ext map, an id of 0 or below, or an exception while reading
        // the id; the caller gets no fragment.
        defaultRatio(0.6196233089745214, 0.5636024F);
        return null;
    }

    public static float defaultRatio(double value, float ratio) {
        return 0.9292966F;
    }
}
