/*
 * Checks the request plumbing. RequestBuilder sends through whichever NetworkService is
 * registered, JsonCallback ends a failed status as an error, UpdateJsonBean parses a reply without
 * ext, and ParamsInterceptor and RequestParamBuilder build the parameters. RecordingService
 * replaces the registered network service for one test to capture each call as text, and the
 * original is put back afterwards.
 */
package com.videoanswer.infinitebrush.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.ads3.AdConfig2;
import app.client.main.modules.update.model.UpdateJsonBean;
import app.device.AdSdkManager;
import app.service2.NetworkService;
import app.service2.ServiceManager;
import app.net.ParamsInterceptor;
import app.util5.RequestBuilder;
import net.rentarex.RequestParamBuilder;
import okhttp3.Request;

/** The rules every request rests on: the builder's method, and the parameters and signature. */
@RunWith(RobolectricTestRunner.class)
public class RequestRulesTest {

    /**
     * Records each call as the method, the URL joined with the tag, and the JSON text of the
     * params; the callback is never called, so no request completes.
     */
    static class RecordingService implements NetworkService {
        final List<String> calls = new ArrayList<>();

        @Override
        public <T> void requestGet(String url, String tag, JSONObject params, ResponseCallback<T> callback) {
            calls.add("GET " + url + tag + " " + params);
        }

        @Override
        public <T> void requestPost(String url, String tag, JSONObject params, ResponseCallback<T> callback) {
            calls.add("POST " + url + tag + " " + params);
        }

        @Override
        public String getVersion() {
            return "1";
        }

        @Override
        public String getName() {
            return "recording";
        }
    }

    @Test
    public void builderSendsPostAsPostAndGetAsGet() {
        RecordingService service = new RecordingService();
        // The registered service is kept so the finally block can restore it for later tests, even
        // if a call throws.
        NetworkService app = ServiceManager.getInstance().getService(NetworkService.class);
        ServiceManager.getInstance().registerService(NetworkService.class, service);
        try {
            RequestBuilder.createPost("http://127.0.0.1/", "v1/sign").addParam("day", 1).request(null);
            RequestBuilder.createGet("http://127.0.0.1/", "v1/list").request(null);
            // An invalid URL with an empty tag must produce no call; the expected list below has
            // just two entries.
            RequestBuilder.createGet("not a url", "").request(null);
        } finally {
            ServiceManager.getInstance().registerService(NetworkService.class, app);
        }
        // A GET with no params added records its params as null.
        assertEquals("[POST http://127.0.0.1/v1/sign {\"day\":1}, GET http://127.0.0.1/v1/list null]", service.calls.toString());
    }

    @Test
    public void aFailedStatusWithoutErrorTextEndsAsAnError() {
        List<String> heard = new ArrayList<>();
        // The anonymous subclass records only success and finish; onSuccess(String) is fed the raw
        // reply text.
        new app.net.request.RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject bean) {
                heard.add("success");
            }

            @Override
            public void onFinish(boolean success) {
                heard.add("finish " + success);
            }
        }.onSuccess("{\"statuscode\":1}");
        // statuscode 1 with no error text gives no success call and one finish(false).
        assertEquals("[finish false]", heard.toString());
    }

    @Test
    public void aReplyWithoutExtStillParses() throws Exception {
        UpdateJsonBean reply = new UpdateJsonBean();
        // The same instance comes back, so parsing fills this object in place, and a reply without
        // an ext key does not throw.
        assertSame(reply, reply.jsonObjToJavaBean(new JSONObject("{\"status\":1,\"msg\":\"error\"}")));
    }

    @Test
    public void paramsStopAtTheHiddenSystemPropertyKeyBeforeTheyAreSigned() throws Exception {
        // Clearing the private static instance by reflection makes getInstance build a fresh
        // manager, so initApplication runs on it in this test.
        Field instance = AdSdkManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AdSdkManager.getInstance().initApplication(RuntimeEnvironment.getApplication(), new AdConfig2.AdConfigBuilder().build());

        // The params interceptor reads a request's own parameters into a key-sorted map (the
        // signature's order); the GET and POST names it compares the method with are hidden (""),
        // so neither the query nor a body is read.
        Request request = new Request.Builder().url("http://127.0.0.1/v1/list?page=2&size=10").build();
        Map<String, Object> params = new ParamsInterceptor().extractParams(request);
        assertTrue(params.isEmpty());
        try {
            RequestParamBuilder.fillParams(params);
            fail("System.getProperty takes no empty key");
        } catch (IllegalArgumentException expected) {
            // The message is the one System.getProperty uses for an empty key, so the exception
            // comes from that call and not from a check of the helper's own.
            assertEquals("key can't be empty", expected.getMessage());
        }
        // Every name the device info goes under is hidden too, so each value replaced the one
        // before; the last written is the VPN/proxy flag (0), and no signature was added.
        assertEquals(Collections.singletonMap("", 0), params);
    }
}
