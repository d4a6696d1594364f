/*
 * Builds the fragment for the simulated-call tabs, choosing the page from the configured tab name.
 */
package page;

import androidx.fragment.app.Fragment;

import app.dialer.callshow.module.feature.virtualcall.fragment.VirtualCallFragment;
import com.app.dialer.module.callshow.virtualcall.fragment.RingtoneSelectFragment;
import com.app.dialer.module.callshow.virtualcall.fragment.VirtualCallingFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 模拟来电 (tabs VIRTUAL_CALLING, VIRTUAL_CALLING_V2 and VIRTUAL_CALLING_BELL): the tab's name picks the page.
 */
public class VirtualCallingPage extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // A null config, VIRTUAL_CALLING or any other name besides V2 and BELL falls through to
        // VirtualCallFragment.
        String name = getConfig() == null ? null : getConfig().getName();
        if ("VIRTUAL_CALLING_V2".equals(name)) {
            return VirtualCallingFragment.newInstance();
        } else if ("VIRTUAL_CALLING_BELL".equals(name)) {
            return RingtoneSelectFragment.newInstance();
        }
        return VirtualCallFragment.newInstance();
    }
}
