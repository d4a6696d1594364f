package com.videoanswer.infinitebrush.dialer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * Opens one of this part's home tabs as the home does: the tab's module is given its config (the tab's name
 * picks the page), and the module's fragment is shown in an activity.
 */
final class DialerTabs {

    private DialerTabs() {
    }

    static IQfqModule module(IQfqModule module, String name) {
        module.init(RuntimeEnvironment.getApplication(), new Gson().fromJson("{\"name\":\"" + name + "\"}", QfqModuleConfig.class));
        assertTrue(module.isValid());
        return module;
    }

    static Fragment open(IQfqModule module, String name, AppCompatActivity activity) {
        Fragment fragment = module(module, name).getFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }
}
