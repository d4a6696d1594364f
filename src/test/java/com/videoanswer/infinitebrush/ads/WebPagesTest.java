package com.videoanswer.infinitebrush.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.google.gson.JsonSyntaxException;
import com.videoanswer.infinitebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ad.config.model.WebPageParams;
import ads.popup.AdActivity;
import ads.popup.AnnouncementActivity;
import ads.popup.WebActivity;
import ads.popup.WebBrowserActivity;
import app.ads2.AdUtils;
import codec.StringDecoder;

/**
 * The H5 pages from their openers and manifest entries. The openers put the page settings and the
 * address under two hidden (emptied) keys, so both land under one key: the address, put last, is
 * read back as the settings' JSON and the page stops in onCreate; without an address it closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private static final String ADDRESS = "http://127.0.0.1/task.html";

    private static String hiddenKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Test
    public void taskPageReadsItsAddressAsItsSettings() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AdUtils.openWebView(1, ADDRESS, null, from);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), started.getComponent().getClassName());

        assertThrows(JsonSyntaxException.class, () -> Robolectric.buildActivity(AdActivity.class, started).create());
        assertTrue(Robolectric.buildActivity(AdActivity.class).setup().get().isFinishing());
    }

    /** Settings that hold back the back key, under the one key they share with the address here. */
    @Test
    public void taskPageHoldingBackLeavesOtherKeys() {
        Intent intent = new Intent().putExtra(hiddenKey(), "{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}");
        AdActivity page = Robolectric.buildActivity(AdActivity.class, intent).setup().get();
        assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    @Test
    public void x5PageReadsItsAddressAsItsSettings() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebBrowserActivity.startActivity(from, new WebPageParams.Builder().url(ADDRESS).title("task").build());
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), started.getComponent().getClassName());

        assertThrows(JsonSyntaxException.class, () -> Robolectric.buildActivity(WebBrowserActivity.class, started).create());
        assertTrue(Robolectric.buildActivity(WebBrowserActivity.class).setup().get().isFinishing());
    }

    @Test
    public void paramsWithoutStatusBarColorLeaveTheNextParcelValue() {
        Parcel parcel = Parcel.obtain();
        new WebPageParams.Builder().url(ADDRESS).build().writeToParcel(parcel, 0);
        parcel.writeString("next");
        parcel.setDataPosition(0);
        WebPageParams.CREATOR.createFromParcel(parcel);
        assertEquals("next", parcel.readString());
        parcel.recycle();
    }

    @Test
    public void externalPageClosesFromItsBackButton() {
        Intent withAddress = new Intent().putExtra(hiddenKey(), ADDRESS);
        assertThrows(JsonSyntaxException.class, () -> Robolectric.buildActivity(WebActivity.class, withAddress).create());

        WebActivity page = Robolectric.buildActivity(WebActivity.class).setup().get();
        page.findViewById(R.id.back_iv).performClick();
        assertTrue(page.isFinishing());
    }

    /** Settings alone, under the one key they share with the address here, are also its address. */
    @Test
    public void externalPageKeepsItsAddressWhenRecreated() {
        ActivityController<WebActivity> page = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra(hiddenKey(), "{}")).setup();
        page.recreate();
        assertEquals("{}", shadowOf((WebView) WebActivity.getWebView(page.get())).getLastLoadedUrl());
    }

    /** As AdSdkManager.fetchConfig opens it from the config's alert: the message, then the flag. */
    @Test
    public void announcementLosesItsAddressToTheAlertFlag() {
        Intent intent = new Intent().putExtra(hiddenKey(), ADDRESS).putExtra(hiddenKey(), true);
        AnnouncementActivity notice = Robolectric.buildActivity(AnnouncementActivity.class, intent).setup().get();
        assertTrue(notice.isFinishing());
        // With the address alone it shows the address in its X5 view.
        assertFalse(Robolectric.buildActivity(AnnouncementActivity.class, new Intent().putExtra(hiddenKey(), ADDRESS)).setup().get().isFinishing());
    }
}
