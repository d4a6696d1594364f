package com.videoanswer.infinitebrush.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Looper;

import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

import app.service2.ServiceManager;
import pay.wxapi.WXEntryActivity;

/**
 * Job: generic payment through the app's auth service (ThirdPartyLogin.authWithParams -> PayManager).
 * Both ways stay unpaid: the Alipay stand-in answers a cancelled order, and a cancelled WeChat reply
 * reaching the pay callback activity reports failure with its code. (The pay-type names are hidden
 * strings, so an empty type picks Alipay and the WeChat branch cannot be chosen by name.)
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @Test
    public void alipayOrderStaysUnpaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        ServiceManager.getAuthService().authWithParams(activity, "", new JSONObject().put("", "order=1"), null,
                (success, status, msg) -> results.add(success));
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.size());
        assertFalse(results.get(0));
    }

    @Test
    public void cancelledWeChatPayReplyReportsUnpaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        List<String> statuses = new ArrayList<>();
        List<Boolean> results = new ArrayList<>();
        // The pending order's listener is the one the WeChat reply answers (the Alipay result is still queued).
        ServiceManager.getAuthService().authWithParams(activity, "", new JSONObject().put("", "order=2"), null,
                (success, status, msg) -> { results.add(success); statuses.add(status); });
        PayResp resp = new PayResp();
        resp.errCode = -2;
        entry.onResp(resp);
        assertEquals(1, results.size());
        assertFalse(results.get(0));
        assertEquals("-2", statuses.get(0));
    }
}
