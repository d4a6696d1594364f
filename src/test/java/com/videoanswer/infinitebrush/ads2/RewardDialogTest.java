package com.videoanswer.infinitebrush.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.reward.dialog.CoinDialogActivity;
import ad.reward.dialog.GiftDialogActivity;
import app.ad2.AdSlotBuilder;
import app.adsdk.AdListeners;
import app.service2.ServiceManager;

/**
 * The coin and gift popups shown before a video (ShareService.shareQr, as the newcomer dialog calls
 * it): the ad service writes the popup's JSON under plain keys, but ConfigInfo / AdBannerInfo read
 * it under emptied hidden keys, so every section stays null. The popup opens, and its onCreate then
 * throws on the missing section (coin: the text block in setCoinText; gift: the ad config's close
 * time); the caller hears the failure, as the loader's own read of the ad config throws.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardDialogTest {

    private Intent open(AdSlotBuilder slot, List<String> events) {
        ServiceManager.getShareService().shareQr(slot, new AdListeners.AdListener2() {
            @Override
            public void onResponse(boolean success, String msg) {
                events.add("response " + success);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(slot.getActivity()).getNextStartedActivity();
    }

    @Test
    public void coinPopupStopsOnItsHiddenTextKeys() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        Intent popup = open(new AdSlotBuilder(host).setUserId("newcomer_reward").setReward("+", 100, "coins"), events);

        assertEquals(CoinDialogActivity.class.getName(), popup.getComponent().getClassName());
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(CoinDialogActivity.class, popup).setup());
        assertEquals("setCoinText", e.getStackTrace()[0].getMethodName());
        assertEquals(List.of("response false"), events);
    }

    @Test
    public void giftPopupStopsOnItsHiddenConfigKeys() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        Intent popup = open(new AdSlotBuilder(host).setUserId("newcomer_reward").setTitleAndLogo("gift", "tip"), events);

        assertEquals(GiftDialogActivity.class.getName(), popup.getComponent().getClassName());
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(GiftDialogActivity.class, popup).setup());
        assertEquals("onCreate", e.getStackTrace()[0].getMethodName());
        assertEquals(List.of("response false"), events);
    }

    /** A popup of neither kind (no reward text, no title) opens nothing; the caller hears the failure. */
    @Test
    public void popupOfNoKindFailsToTheCaller() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        assertNull(open(new AdSlotBuilder(host).setUserId("newcomer_reward"), events));
        assertEquals(List.of("response false"), events);
    }
}
