/*
 * Starts the withdraw tip screen through its static start call from a plain host activity, then
 * builds the started intent into a real activity so its buttons can be clicked. Every callback is
 * logged as "success:reason" into one list shared by both dialogs, so the last check sees both
 * results in the order they arrived.
 */
package com.videoanswer.infinitebrush.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import com.videoanswer.infinitebrush.R;

import app.sdk.main.ui.dialog.withdraw.WithdrawTipDialog;

/** The tip before a withdrawal: it asks to bind Alipay or WeChat and reports the binding's result. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTipTest {

    /**
     * Shared by both dialogs in the test, with entries appended in callback order.
     */
    private final List<String> results = new ArrayList<>();

    private WithdrawTipDialog open(String type) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start launches the dialog as an activity, so its intent is taken from the host's shadow
        // and built below, while the callback passed here receives the result.
        WithdrawTipDialog.start(host, type, (success, reason) -> results.add(success + ":" + reason));
        Intent started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(WithdrawTipDialog.class, started).setup().get();
    }

    @Test
    public void cancelReportsAFailureAndConfirmReportsTheAuthServicesAnswer() {
        WithdrawTipDialog alipay = open("alipay");
        assertEquals("支付宝提现", ((TextView) alipay.findViewById(R.id.tv_btn)).getText().toString());
        alipay.findViewById(R.id.btn_negative).performClick();
        assertTrue(alipay.isFinishing());

        // A null type gives the WeChat label and path.
        WithdrawTipDialog wechat = open(null);
        assertEquals("微信提现", ((TextView) wechat.findViewById(R.id.tv_btn)).getText().toString());
        wechat.findViewById(R.id.btn_positive).performClick();
        // Idling lets the auth answer, delivered through the main looper, reach the callback and
        // finish the dialog before the checks run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wechat.isFinishing());
        // No WeChat app id is configured here, so the auth service refuses with its own reason.
        assertEquals("[false:用户取消, false:请联系客服绑定微信APPId]", results.toString());
    }
}
