package com.videoanswer.infinitebrush.dramas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.drama.core.feature.ui.detail.DramaDetailActivity;
import app.drama.core.feature.ui.detail.DramaDetailActivity3;
import app.drama.core.feature.ui.detail.DramaDetailKsActivity;
import app.drama2.DramaManager;
import app.feed.UserInfo;
import app.feed.UserViewModel;
import app.history.DatabaseHelper;
import app.service2.ConfigService;
import app.service2.NetworkService;
import app.service2.ServiceManager;
import app.shortvideo.module.drama.data.SourceTypes.SourceTypeEnum;
import app.tellato.core.drama.bean.DramaItem;

/** The drama players, each opened through DramaManager's route for its source. */
@RunWith(RobolectricTestRunner.class)
public class DramaPlayersTest {

    /** The parameters of the last request to each path. */
    static final java.util.Map<String, JSONObject> PARAMS = new java.util.HashMap<>();

    /**
     * The server's answers: the app config (its freevideoControl: 2 free episodes, 2 per unlock) and the
     * given paths with their JSON; every other request fails.
     */
    @SuppressWarnings("unchecked")
    static List<String> serve(String... pathAndJson) {
        ServiceManager.getInstance().registerService(ConfigService.class, (ConfigService) Proxy.newProxyInstance(
                ConfigService.class.getClassLoader(), new Class[]{ConfigService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("fetchConfig") && args[0] instanceof ConfigService.JsonCallback) {
                        ((ConfigService.JsonCallback) args[0]).onResponse(
                                new JSONObject("{\"freevideoControl\":{\"freeVideo\":2,\"lockVideo\":2}}"));
                    }
                    return null;
                }));
        DatabaseHelper.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        // Each test is a new process: blankj's utils follow this test's application, not the last one's.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        List<String> paths = new ArrayList<>();
        ServiceManager.getInstance().registerService(NetworkService.class, (NetworkService) Proxy.newProxyInstance(
                NetworkService.class.getClassLoader(), new Class[]{NetworkService.class}, (proxy, method, args) -> {
                    if (!method.getName().startsWith("request")) return null;
                    paths.add((String) args[1]);
                    PARAMS.put((String) args[1], (JSONObject) args[2]);
                    NetworkService.ResponseCallback<Object> callback = (NetworkService.ResponseCallback<Object>) args[3];
                    // The answer comes on the main thread after the request, as the app's requester hands it on.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        for (int i = 0; i < pathAndJson.length; i += 2) {
                            if (pathAndJson[i].equals(args[1])) {
                                try {
                                    callback.onSuccess((Object) callback.getClazz() == JSONObject.class ? new JSONObject(pathAndJson[i + 1])
                                            : new Gson().fromJson(pathAndJson[i + 1], callback.getClazz()));
                                } catch (org.json.JSONException e) {
                                    throw new AssertionError(e);
                                }
                                return;
                            }
                        }
                        callback.onRawError(-1, "offline", null);
                    });
                    return null;
                }));
        return paths;
    }

    /** Starts the screen that the app's code last asked for, as the host does. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T started(Class<T> expected) {
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(expected, intent).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return screen;
    }

    /** Runs the main looper until the condition holds: the config request fails on an OkHttp thread. */
    static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    static void open(SourceTypeEnum source, String id) {
        DramaItem item = new DramaItem();
        item.compilationsId = id;
        item.source = source.getType();
        DramaManager.getInstance().openSourceWithVipCheck(item, "test");
    }

    @Test
    public void cdpPlayerClosesWhenTheAlbumInfoCannotBeHad() throws Exception {
        serve();
        open(SourceTypeEnum.DRAMA_CDP, "12");
        DramaDetailActivity3 player = started(DramaDetailActivity3.class);
        // compilation_info goes through the app's ApiClient, whose request stops at the hidden key.
        await(player::isFinishing);
    }

    @Test
    public void csjPlayerClosesWhenTheContentSdkHasNotStarted() throws Exception {
        serve();
        open(SourceTypeEnum.DRAMA_CSJ, "12");
        DramaDetailActivity player = started(DramaDetailActivity.class);
        // The content SDK's start waits for the maker SDK's info (its login), which never comes here.
        await(player::isFinishing);
    }

    @Test
    public void ksPlayerClosesWhenTheTubeSdkFindsNoDrama() throws Exception {
        serve();
        UserInfo user = new UserInfo();
        user.userId = "u1";
        UserViewModel.getInstance().setUserInfo(user);
        open(SourceTypeEnum.DRAMA_KS, "12");
        DramaDetailKsActivity player = started(DramaDetailKsActivity.class);
        await(player::isFinishing);
    }
}
