/*
 * Tests MissionManager and CustomerServiceImageView against host services that are registered in
 * ServiceManager as dynamic proxies. The host helper registers one proxy for each of four service
 * interfaces. Every proxy records request* arguments and refresh calls into one shared list,
 * answers fetchConfig synchronously with the given app-config JSON, and returns fixed defaults.
 * The first test reads the app config with and without the free-video control block and checks the
 * withdraw entry and the customer-service button. The second test checks that two daily missions
 * post their types to the mission-count endpoint.
 */
package com.videoanswer.infinitebrush.rewards;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.mission.MissionManager;
import app.service2.AccountService;
import app.service2.ConfigService;
import app.service2.NetworkService;
import app.service2.SdkInfoService;
import app.service2.ServiceManager;
import ui.service.CustomerServiceImageView;

/**
 * Job: daily missions and the free-video control (withdraw entry, customer-service button), with the
 * services the host hands in: the app config's answer, a ready SDK, recorded requests.
 */
@RunWith(RobolectricTestRunner.class)
public class MissionControlTest {

    /**
     * Shared by every proxy: request calls add their argument arrays as passed, and refresh adds a
     * one-element "help" marker.
     */
    private final List<Object[]> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private void host(String appConfig) {
        for (Class<?> type : new Class<?>[]{AccountService.class, NetworkService.class, ConfigService.class, SdkInfoService.class}) {
            // One handler serves all four interfaces, and every check below is by method name
            // alone.
            Object service = Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
                if (method.getName().startsWith("request")) calls.add(args);
                if (method.getName().equals("refresh")) calls.add(new Object[]{"help"});
                // Only the one-argument fetchConfig is answered, and it is answered synchronously,
                // so the config is in place before the call that asked for it returns.
                if (method.getName().equals("fetchConfig") && args.length == 1) {
                    ((ConfigService.JsonCallback) args[0]).onResponse(new JSONObject(appConfig));
                }
                Class<?> r = method.getReturnType();
                // Defaults by return type: a loopback URL for any String, true for boolean, 0 for
                // int, and null for everything else.
                if (r == String.class) return "http://127.0.0.1/api/";
                if (r == boolean.class) return true;
                return r == int.class ? (Object) 0 : null;
            });
            // Each host call registers a new set of proxies that carry that call's config.
            ServiceManager.getInstance().registerService((Class<Object>) type, service);
        }
    }

    @Test
    public void freeVideoControlSetsTheWithdrawEntryAndCustomerServiceButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> withdraw = new ArrayList<>();

        host("{\"freevideoControl\":{\"withdrawShow\":false,\"customerService\":true}}");
        // The callback records each verdict in order; with withdrawShow false this call adds
        // false, the first entry checked at the end.
        MissionManager.getInstance().checkWithdrawShow(withdraw::add);
        CustomerServiceImageView service = new CustomerServiceImageView(activity);
        assertEquals(View.VISIBLE, service.getVisibility());
        service.performClick();
        // The click is the only thing recorded: one refresh marker and no request.
        assertEquals(1, calls.size());
        assertEquals("help", calls.get(0)[0]);

        // Without the control block the withdraw entry shows and the button stays hidden.
        host("{}");
        MissionManager.getInstance().checkWithdrawShow(withdraw::add);
        assertEquals(View.GONE, new CustomerServiceImageView(activity).getVisibility());
        assertEquals("[false, true]", withdraw.toString());
    }

    @Test
    public void dailyMissionsCountTheirTypeOnTheServer() {
        host("{}");
        // Each addMission call issues one request. Its arguments hold the endpoint path at index 1
        // and a JSON body with missionType at index 2, which is how the checks below read them.
        MissionManager.getInstance().addMission24();
        MissionManager.getInstance().addMission25();
        assertEquals(2, calls.size());
        assertEquals("application/day-mission-add-count", calls.get(0)[1]);
        assertEquals(24, ((JSONObject) calls.get(0)[2]).optInt("missionType"));
        assertEquals(25, ((JSONObject) calls.get(1)[2]).optInt("missionType"));
    }
}
