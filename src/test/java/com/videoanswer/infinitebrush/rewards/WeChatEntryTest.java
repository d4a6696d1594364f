/*
 * Reads the manifest through the package manager. It checks that the two activity names WeChat
 * calls back under the app's package are aliases, each pointing to its handler class through
 * targetActivity.
 */
package com.videoanswer.infinitebrush.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeChatEntryTest {

    /** WeChat answers <package>.wxapi.WXEntryActivity and WXPayEntryActivity; each must reach its handler. */
    @Test
    public void weChatCallbackNamesReachTheirHandlers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();
        // getActivityInfo throws NameNotFoundException when the manifest lacks the name, so a
        // missing alias fails the test before any assertion runs.
        ActivityInfo pay = pm.getActivityInfo(new ComponentName(context, "com.videoanswer.infinitebrush.wxapi.WXPayEntryActivity"), 0);
        ActivityInfo entry = pm.getActivityInfo(new ComponentName(context, "com.videoanswer.infinitebrush.wxapi.WXEntryActivity"), 0);
        assertNotNull(pay);
        // targetActivity is set only for an activity-alias, so a plain activity entry would give
        // null here.
        assertEquals("pay.wxapi.WXEntryActivity", pay.targetActivity);
        assertEquals("app.base.wxapi.WxEntryActivity", entry.targetActivity);
    }
}
