/*
 * Opens a coin-miner web tab inside a HomeActivity, takes the DRQFQ bridge registered on its
 * WebView, and asks it to load and then close a feed ad slot. The main looper is idled after each
 * bridge call so that work the bridge posts there has run before the check. The slot shows up as a
 * BannerAdView among the direct children of the page's root view.
 */
package com.videoanswer.infinitebrush.web;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.callbacks.HomeActivity;
import app.drama.QfqWebModule;
import app.jsbridge2.JsBridge;
import app.ui.redpacket.SpeedupRedpacketFragment;
import com.sylefen.sdk.widget.ad.BannerAdView;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/** A web tab's page asks for an ad slot over itself through DRQFQ; only the home screen hosts slots. */
@RunWith(RobolectricTestRunner.class)
public class PageAdSlotTest {

    /**
     * Looks only at the root view's direct children and returns the first BannerAdView, or null
     * when there is none.
     */
    private static View slotIn(SpeedupRedpacketFragment page) {
        ViewGroup root = (ViewGroup) page.rootView;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof BannerAdView) {
                return root.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void feedSlotOpensOverTheHomeTabAndClosesOnThePagesCall() {
        // A HomeActivity is the host because, per the class note, only the home screen hosts
        // slots.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        QfqWebModule tab = new QfqWebModule();
        tab.init(home, QfqStringUtil.fromJson("{\"name\":\"qfq_web_coinminer\",\"url\":\"http://127.0.0.1/miner\"}", QfqModuleConfig.class));
        SpeedupRedpacketFragment page = (SpeedupRedpacketFragment) tab.createFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        JsBridge drqfq = (JsBridge) shadowOf((WebView) page.getWebView().getView()).getJavascriptInterface("DRQFQ");

        // The same JSON goes to both load and close, so both calls describe one feed slot.
        String slot = "{\"slotId\":\"s1\",\"content\":\"c\",\"adType\":\"feed\"}";
        drqfq.loadAdvertViewInPos(slot);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(slotIn(page));

        drqfq.closeAdvertViewInPos(slot);
        shadowOf(Looper.getMainLooper()).idle();
        // After the close call no BannerAdView is left among the root's children.
        assertNull(slotIn(page));
    }
}
