package com.videoanswer.infinitebrush.dramas;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.melvitro.MelviTroManager;
import app.service2.AccountService;
import app.service2.NetworkService;
import app.service2.ServiceManager;

/** The yuan-bao withdraw request carries the amount the user picked. */
@RunWith(RobolectricTestRunner.class)
public class MelviTroWithdrawTest {

    @SuppressWarnings("unchecked")
    private static <T> T service(Class<T> type, List<Object[]> calls, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            if (method.getName().startsWith("request")) calls.add(args);
            return method.getReturnType() == String.class ? answer : null;
        });
    }

    @Test
    public void drawSendsTheChosenAmountAndPayWay() {
        List<Object[]> calls = new ArrayList<>();
        ServiceManager.getInstance().registerService(AccountService.class, service(AccountService.class, calls, "https://data.test/api/"));
        ServiceManager.getInstance().registerService(NetworkService.class, service(NetworkService.class, calls, null));

        MelviTroManager.getInstance().drawMelviTro(2, 2000000, null);

        assertEquals(1, calls.size());
        assertEquals("question/yuan-bao-draw", calls.get(0)[1]);
        JSONObject params = (JSONObject) calls.get(0)[2];
        assertEquals(2000000, params.optInt("melvitro"));
        assertEquals(2, params.optInt("drawtype"));
    }
}
