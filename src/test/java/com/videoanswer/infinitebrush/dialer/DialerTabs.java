package com.videoanswer.infinitebrush.dialer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

import com.google.gson.Gson;

import java.util.function.BooleanSupplier;
import java.util.function.Function;

import api.ApiClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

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

    /** Serves the call-show API from this machine; the answer of each request is picked from its path and query. */
    static MockWebServer serve(Function<String, String> answers) throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(answers.apply(request.getPath()));
            }
        });
        server.start(0);
        ApiClient.baseUrl = server.url("/callshow/").toString();
        return server;
    }

    /** Runs the main looper until the answers of the server have arrived and done. */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }
}
