package page;

import androidx.fragment.app.Fragment;

import egr2.waft7.wbw8.reaebswbd7.showdetail.ShowTabFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 来电秀页 (tabs DIALER and native_dialer_show): label tabs over the call-show feed.
 */
public class DialerShowPage extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return ShowTabFragment.newInstance();
    }
}
