/*
 * Module for the ringtone tab; it hands the module system a new ringtone list fragment.
 */
package ringmodule;

import androidx.fragment.app.Fragment;

import app.ringtone.ui.RingtoneListFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 铃声页 (tab RINGTONE): the ringtone store.
 */
public class ByteStrings extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return RingtoneListFragment.newInstance();
    }
}
