package com.videoanswer.infinitebrush.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.drama.QfqWebModule;
import app.jsbridge2.JsBridge;
import app.ui.redpacket.SpeedupRedpacketActivity;
import app.ui.redpacket.SpeedupRedpacketFragment;
import app.util4.WebPageRouter;
import app.web.PolicyDeleteActivity;
import codec.StringDecoder;
import com.adsdk.core.module.ui.web.QfqWebViewFragment;
import com.sylefen.sdk.module.web.page.WebPageActivity;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The in-app web page activities, opened from their own entries. All three sit on ads/popup/AdActivity,
 * which reads the page address under an emptied (hidden) extra key: with no address it closes at once.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private static void assertClosesAtOnce(Intent started, Class<? extends Activity> page) {
        assertEquals(page.getName(), started.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(page, started).setup().get();
        assertTrue(opened.isFinishing());
    }

    @Test
    public void innerPageAndPrivacyPageCloseWithoutTheirAddress() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QfqWebModule tab = new QfqWebModule();
        tab.init(host, QfqStringUtil.fromJson("{\"name\":\"qfq_web_lucky_packet\",\"url\":\"http://127.0.0.1/lucky\"}", QfqModuleConfig.class));
        SpeedupRedpacketFragment page = (SpeedupRedpacketFragment) tab.createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // The tab's page opens an inner page through DRQFQ (openInnerWeb, over the top activity, here
        // the tab's): the account service starts the app's default web page
        // (DramaApplication.getDefaultWebActivityClass) with the address under its extra key.
        JsBridge drqfq = (JsBridge) shadowOf((WebView) page.getWebView().getView()).getJavascriptInterface("DRQFQ");
        drqfq.openInnerWebPage("http://127.0.0.1/next", "next", host);
        Intent inner = shadowOf(host).getNextStartedActivity();
        assertEquals("http://127.0.0.1/next", inner.getStringExtra("ext_webView_from_url"));
        assertClosesAtOnce(inner, SpeedupRedpacketActivity.class);

        // The privacy page with its withdraw-consent button (user centre, WebPageRouter).
        WebPageRouter.openPrivacyWebView(host);
        assertClosesAtOnce(shadowOf(host).getNextStartedActivity(), PolicyDeleteActivity.class);

        // WebPageActivity has no caller in Java: its manifest entry with the same extras.
        assertClosesAtOnce(new Intent(host, WebPageActivity.class).putExtras(inner), WebPageActivity.class);
    }

    /** A tab page opened without an address, once the user's session answers, opens the address an earlier session cached. */
    @Test
    public void tabPageWithoutAddressOpensTheCachedOne() {
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), "http://127.0.0.1/earlier");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QfqWebModule tab = new QfqWebModule();
        tab.init(host, QfqStringUtil.fromJson("{\"name\":\"qfq_web_lucky_packet\",\"url\":\"http://127.0.0.1/lucky\"}", QfqModuleConfig.class));
        SpeedupRedpacketFragment page = (SpeedupRedpacketFragment) tab.createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        QfqWebViewFragment.loadPageOf(page);
        assertEquals("http://127.0.0.1/earlier", shadowOf((WebView) page.getWebView().getView()).getLastLoadedUrl());
    }

    /** Settings alone, under the one argument key they share with the address here, are also its address. */
    @Test
    public void pageKeepsItsAddressWhenRecreated() {
        Bundle arguments = new Bundle();
        arguments.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), "{}");
        QfqWebViewFragment page = new QfqWebViewFragment();
        page.setArguments(arguments);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        host.recreate();
        QfqWebViewFragment restored = (QfqWebViewFragment) host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("{}", QfqWebViewFragment.getCurrentUrl(restored));
    }
}
