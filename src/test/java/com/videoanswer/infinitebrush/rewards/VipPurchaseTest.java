/*
 * Runs PayManager.startPay twice with one callback that records each outcome as a word, then
 * checks which outcomes arrive. The first call uses "unionpay" and the second uses the pay type
 * passed below. The same activity, product and callback are reused, so the list collects the
 * results of both calls.
 */
package com.videoanswer.infinitebrush.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;

import com.zenvovia.app.core.data.model.vip.VipProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import vip.PayManager;

/** Job: VIP purchase (order, pay, confirm). No order can be made here, so nothing is paid. */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {

    @Test
    public void unreachableOrderEndsThePurchaseUnpaidAndAnUnknownWayIsRefused() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VipProduct product = new VipProduct();
        product.amount = 19.9;
        List<String> heard = new ArrayList<>();
        PayManager.PayCallback callback = new PayManager.PayCallback() {
            public String getLoadingText() { return "支付中"; }
            public void onError(String errorMessage) { heard.add("error"); }
            public void onFailure(String errorCode, String errorMsg) { heard.add("failure " + errorCode); }
            public void onSuccess(boolean vip) { heard.add("paid " + vip); }
        };

        // A Handler created on the test thread posts to the main looper, so the looper is run
        // afterwards to deliver anything posted.
        PayManager.getInstance().startPay(activity, new Handler(), product, "unionpay", callback);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After one second of looper time nothing has been heard: the "unionpay" call reports no
        // success, failure or error.
        assertTrue(heard.isEmpty());

        // The first pay type's name is a hidden (emptied) string.
        PayManager.getInstance().startPay(activity, new Handler(), product, "", callback);
        // Polls up to 60 times, about 3 seconds of wall time, because the order request answers
        // off the main thread. The loop stops at the first callback.
        for (int i = 0; i < 60 && heard.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // Exactly one callback arrives, onError, with no failure and no success.
        assertEquals("[error]", heard.toString());
    }
}
