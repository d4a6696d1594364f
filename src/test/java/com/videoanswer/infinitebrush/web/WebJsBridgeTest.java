package com.videoanswer.infinitebrush.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Method;

import ad.config.model.AdSlot2;
import ads.popup.AdActivity;
import app.drama.QfqWebModule;
import app.web.bridge.WebJsBridge;
import com.adsdk.core.module.ui.web.QfqWebViewFragment;
import container.WebContainer;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/** The ad/web bridge of a web tab, its methods called as the tab's page calls them. */
@RunWith(RobolectricTestRunner.class)
public class WebJsBridgeTest {

    @Test
    public void pageConfirmsItsDialogAndStopsPullToRefresh() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QfqWebModule tab = new QfqWebModule();
        tab.init(host, QfqStringUtil.fromJson("{\"name\":\"qfq_web_idiom\",\"url\":\"http://127.0.0.1/idiom\"}", QfqModuleConfig.class));
        QfqWebViewFragment page = (QfqWebViewFragment) tab.createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        WebJsBridge bridge = QfqWebViewFragment.getAdBridge(page);

        bridge.openDialogWithType(1, "title", "message");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(bridge.isAdPopConfirm());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bridge.isAdPopConfirm());

        page.getSwipeRefreshLayout().setRefreshing(true);
        bridge.stopPullToRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.getSwipeRefreshLayout().isRefreshing());
    }

    @Test
    public void adPageStopsPullToRefreshAskedFromTheBridgeThread() throws InterruptedException {
        // AdActivity reads its page config and its url under the same hidden key (""): "{}" serves as both.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdActivity.class).putExtra("", "{}");
        AdActivity page = Robolectric.buildActivity(AdActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        page.getRefreshLayout().setRefreshing(true);

        // A page's JavaScript calls the bridge on the WebView's own thread, not the main one.
        Throwable[] thrown = {null};
        Thread bridgeThread = new Thread(() -> {
            try {
                AdActivity.getJsInterface(page).stopPullToRefresh();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        bridgeThread.start();
        bridgeThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(thrown[0]);
        assertFalse(page.getRefreshLayout().isRefreshing());
    }

    @Test
    public void rewardAdThatCannotBeCreatedTellsTheHostItFailed() throws Exception {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[] failed = {0};
        WebContainer host = new WebContainer() {
            public Activity getActivity() { return activity; }
            public void onJsMessage(String configJson) {}
            public void onAdAction(int type, String data) {}
            public void onReady() {}
            public void notifyRewardAd(String rewardInfo, String adId) {}
            public void onAdFailed() { failed[0]++; }
            public void handleCaptchaResult(boolean success, String message) {}
        };
        // Type 5, as dispatched on the UI thread once a video is ready; no ad network is set up here.
        Method loadRewardAd = WebJsBridge.class.getDeclaredMethod("loadRewardAd", String.class, String.class);
        loadRewardAd.setAccessible(true);
        loadRewardAd.invoke(new WebJsBridge(host), "reward", "{}");
        assertEquals(1, failed[0]);
    }

    @Test
    public void failedAdFallingBackAfterTheHostIsCollectedDoesNotCrash() throws Exception {
        // A bridge whose weak host reference reads null, as once the page's host has been collected.
        WebJsBridge bridge = new WebJsBridge(null);
        // What the type 5 ad's onError calls when the ad fails after the user has left the page.
        Method fallback = WebJsBridge.class.getDeclaredMethod("forwardLoadSplashAd", AdSlot2.class);
        fallback.setAccessible(true);
        fallback.invoke(bridge, new AdSlot2.Builder().adCode("reward").build());
    }
}
