package com.videoanswer.infinitebrush.dialer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * Opens one of this part's home tabs as the home does: the startup provider of the manifest runs the dialer and
 * ringtone initializers, the tab's name picks its module class, and the module's fragment is shown in an activity.
 */
final class DialerTabs {

    private DialerTabs() {
    }

    static void start() {
        if (!IQfqModule.moduleMap.containsKey("DIALER")) {
            Robolectric.setupContentProvider(InitializationProvider.class, "com.videoanswer.infinitebrush.androidx-startup");
        }
        QfqBaseInitializer.notifyPrivacyConfirm();
    }

    static IQfqModule module(String name) throws Exception {
        start();
        Class<?> type = IQfqModule.moduleMap.get(name);
        assertNotNull("no module for tab " + name, type);
        IQfqModule module = (IQfqModule) type.newInstance();
        module.init(RuntimeEnvironment.getApplication(), new Gson().fromJson("{\"name\":\"" + name + "\"}", QfqModuleConfig.class));
        assertTrue(module.isValid());
        return module;
    }

    static Fragment open(String name, AppCompatActivity activity) throws Exception {
        Fragment fragment = module(name).getFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }
}
