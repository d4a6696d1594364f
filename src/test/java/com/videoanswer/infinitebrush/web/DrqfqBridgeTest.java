package com.videoanswer.infinitebrush.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.drama.QfqWebModule;
import app.jsbridge2.JsBridge;
import callshow.dialer.ui.permission.PermissionActivity;
import app.tabs.WebModule;
import app.web.CommonWebFragment;
import app.ui.redpacket.SpeedupRedpacketFragment;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/** The "DRQFQ" bridge as a web tab registers it, called as the tab's page script calls it. */
@RunWith(RobolectricTestRunner.class)
public class DrqfqBridgeTest {

    /** A page reaches only the bridge's @JavascriptInterface methods. */
    private static Object callFromPage(Object bridge, String name) throws Exception {
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)) {
                Object result = m.invoke(bridge);
                shadowOf(Looper.getMainLooper()).idle();
                return result;
            }
        }
        throw new AssertionError("not callable from a page: " + name);
    }

    /** Opens the QfqWebModule tab of that name and address on host, as the home tabs add it. */
    private static SpeedupRedpacketFragment openTab(FragmentActivity host, String name, String url) {
        QfqWebModule tab = new QfqWebModule();
        tab.init(host, QfqStringUtil.fromJson("{\"name\":\"" + name + "\",\"url\":\"" + url + "\"}", QfqModuleConfig.class));
        SpeedupRedpacketFragment page = (SpeedupRedpacketFragment) tab.createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void genericWebTabPageReadsDeviceInfo() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebModule tab = new WebModule();
        tab.init(host, QfqStringUtil.fromJson("{\"name\":\"QFQ_WEB\",\"url\":\"http://127.0.0.1/web\"}", QfqModuleConfig.class));
        CommonWebFragment page = (CommonWebFragment) tab.createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        Object drqfq = shadowOf((WebView) page.getWebView().getView()).getJavascriptInterface("DRQFQ");
        JSONObject info = new JSONObject((String) callFromPage(drqfq, "getDeviceInfo"));
        assertEquals(host.getResources().getDisplayMetrics().widthPixels, info.getInt("screenWidth"));
    }

    @Test
    public void tabPageHoldsBackThenClosesThroughTheBridge() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SpeedupRedpacketFragment page = openTab(host, "qfq_web_lucky_packet", "http://127.0.0.1/lucky");

        // The X5 view runs on the system WebView here; the bridge is registered on it.
        WebView web = (WebView) page.getWebView().getView();
        Object drqfq = shadowOf(web).getJavascriptInterface("DRQFQ");
        // No page loads: the tab waits for the ad SDK's user session (its init request fails on a
        // hidden key), and reads its address under an emptied argument key.
        assertNull(shadowOf(web).getLastLoadedUrl());

        callFromPage(drqfq, "registerOnBackPressedListen");
        assertTrue(page.isClosing());
        assertFalse(host.isFinishing());

        callFromPage(drqfq, "onBackPressedFinished");
        assertFalse(page.isClosing());
        assertTrue(host.isFinishing());
    }

    /** The mix video ad's result and a named bind callback's reach the page as scripts it can run. */
    @Test
    public void pageHearsTheMixVideoAndNamedBindResults() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SpeedupRedpacketFragment page = openTab(host, "qfq_web_lucky_packet", "http://127.0.0.1/lucky");
        WebView web = (WebView) page.getWebView().getView();
        JsBridge drqfq = (JsBridge) shadowOf(web).getJavascriptInterface("DRQFQ");

        drqfq.openMixVideoAd("csj", "m1");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:openVideoAd("));

        // No WeChat app id here: the bind fails, and its JSON result is one string argument.
        drqfq.bindWechatV2("{\"showWithdrawDialog\":false,\"funName\":\"onMyBind2\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onMyBind2(\"{\\\"result\\\":\\\"0\\\"}\")", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void switchTabOpensNativePagesByNameAndHandsOtherNamesToTheHomeTabs() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SpeedupRedpacketFragment page = openTab(host, "qfq_web_scrapcard", "http://127.0.0.1/card");
        JsBridge drqfq = (JsBridge) shadowOf((WebView) page.getWebView().getView()).getJavascriptInterface("DRQFQ");
        List<String> tabs = new ArrayList<>();
        BottomTabManager.getInstance().observer(tabs::add);

        // An activity name is matched in its Base64 form.
        drqfq.switchTab("QfqPermissionActivity");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PermissionActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        drqfq.switchTab("QFQ_MINE");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("QFQ_MINE", tabs.get(tabs.size() - 1));
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        BottomTabManager.getInstance().removeObserver();
    }
}
