/*
 * Builds the fragment for several tabs that share this module. createFragment reads the tab's
 * configured name and returns the matching page. A name not listed falls back to the local-video
 * page, created with argument 1.
 */
package page;

import androidx.fragment.app.Fragment;

import app.dialer.callshow.ui.label.FlashRingFragment;
import app.dialer.callshow.ui.label.LabelListFragment;
import app.dialer.callshow.ui.label.SearchRecommendFragment;
import app.dialer.callshow.ui.label.ShowListFragment;
import app.dialer.callshow.ui.label.ShowTabFragment;
import app.dialer.callshow.ui.label.ShowVerifyFragment;
import app.dialer.callshow.ui.label.VideoLabelFragment;
import app.dialer.callshow.ui.label.VideoPermissionFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 来电秀审核页 (tabs verify_4_dialer_show_v1..v7) and 来电闪光 (tab QFQ_FLASH_RING): the tab's name picks the page.
 */
public class VerifyDialerPage extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // A missing config gives a null name. A null name matches no branch and so reaches the
        // fallback, and it never throws because equals is called on the literal.
        String name = getConfig() == null ? null : getConfig().getName();
        // QFQ_FLASH_RING is checked first, and each of v2 to v7 maps to one fragment. v1 has no
        // branch of its own and ends at the last return.
        if ("QFQ_FLASH_RING".equals(name)) {
            return FlashRingFragment.newInstance();
        } else if ("verify_4_dialer_show_v2".equals(name)) {
            return SearchRecommendFragment.newInstance();
        } else if ("verify_4_dialer_show_v3".equals(name)) {
            return ShowTabFragment.newInstance();
        } else if ("verify_4_dialer_show_v4".equals(name)) {
            return ShowVerifyFragment.newInstance();
        } else if ("verify_4_dialer_show_v5".equals(name)) {
            return LabelListFragment.newInstance();
        } else if ("verify_4_dialer_show_v6".equals(name)) {
            return VideoLabelFragment.newInstance();
        } else if ("verify_4_dialer_show_v7".equals(name)) {
            return ShowListFragment.newInstance();
        }
        // verify_4_dialer_show_v1: a call show made from a local video
        return VideoPermissionFragment.newInstance(1);
    }
}
