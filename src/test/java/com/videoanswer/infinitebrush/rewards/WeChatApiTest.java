/*
 * Checks that a WeChat login request on a device without WeChat shows the not-installed toast, and
 * that getApi then yields null for the same app id.
 */
package com.videoanswer.infinitebrush.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.wechat.WeChatApi;

@RunWith(RobolectricTestRunner.class)
public class WeChatApiTest {

    @Test
    public void bindingWithoutWeChatInstalledTellsTheUserAndSendsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric's package list has no WeChat app, so this call takes the not-installed
        // branch.
        WeChatApi.sendAuthRequest(activity, "wx0000000000000000");
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(WeChatApi.getApi(activity, "wx0000000000000000"));
    }
}
