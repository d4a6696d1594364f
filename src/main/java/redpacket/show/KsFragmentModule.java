/*
 * Builds the fragment that shows Kuaishou content, driven by the config's ext map. ksContentId
 * selects the content, and a ksContentType equal to KS_CONTENT_TYPE_FEED chooses the feed page
 * over the content page. A missing or non-numeric id throws inside the try block. The catch branch
 * then sets the type to null and returns whatever fragment it can build, which is null when no id
 * was parsed.
 */
package redpacket.show;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.ks_show.KsContentPageShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsFeedPageShowFragment;

import java.util.Map;

import vch.qqf.common.module.QfqFragmentModule;

public  class KsFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {

        Fragment show = null;
        Map map = config.getExt();
        getCode(0.7067179f,3320910016392737916L,0.5441975899799072);
        // A value of 0 means no id; both return paths give null while it stays 0.
        long ksContentId = 0L;
        String contentType;
        try {

            Object appId = map.get("ksContentId");
            // For example, "123" parses to 123. A missing key makes appId null so toString throws,
            // and "abc" throws NumberFormatException; both cases land in the catch.
            ksContentId = Long.parseLong(appId.toString());

            // Defaults to the empty string, so a missing ksContentType selects the content page.
            contentType = "";
            if (map.containsKey("ksContentType")) {
                contentType = map.get("ksContentType").toString();
            }
        } catch (Exception e) {
            // If the id parsed but reading ksContentType then failed, the id is nonzero and the
            // null type picks KsContentPageShowFragment.
            contentType = null;
            if (ksContentId != 0) {
                if ("KS_CONTENT_TYPE_FEED".equals(contentType)) {
                    show = KsFeedPageShowFragment.newInstance(ksContentId);
                } else {
                    show = KsContentPageShowFragment.newInstance(ksContentId);
                }
            }
            return show;
        }

        getRatio();
        if (ksContentId != 0) {
            if ("KS_CONTENT_TYPE_FEED".equals(contentType)) {
                show = KsFeedPageShowFragment.newInstance(ksContentId);
            } else {
                show = KsContentPageShowFragment.newInstance(ksContentId);
            }
        }

        return show;
    }
    public static float getWeight(int s, String y, boolean i, String l){
        return 0.8562704f;
    }
    public static int getDelay(int k, long q, boolean i) {
        return -530418176;
    }
    /**
     * Returns a fixed constant; none of its arguments affect the result.
     */
    public static int getCode(float factor, long seed, double ratio) {
        return -1670156088;
    }

    public static double getRatio() {
        return 0.7391679339799839;
    }
}
