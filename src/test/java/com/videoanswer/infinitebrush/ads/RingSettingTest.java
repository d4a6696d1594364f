package com.videoanswer.infinitebrush.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mmkv.MMKV;
import com.videoanswer.infinitebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.ringsetting.NetworkClient;
import app.ringtone.ui.RingtoneDownloadActivity;
import app.ringtone.ui.RingtoneListFragment;

/**
 * The ringtone page's "set ring" call: with the ad switched on in the cached app config, the reward
 * ad is asked first (the ad stand-in finds none), then, with the permissions granted, the download
 * screen opens with the ringtone's file path and name.
 */
@RunWith(RobolectricTestRunner.class)
public class RingSettingTest {

    @Test
    public void setRingAsksForTheAdThenDownloads() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", "{\"expiredAt\":" + (System.currentTimeMillis() + 3600000L)
                + ",\"ad_config\":{\"ringWriteSettingPermission\":{\"onoff\":true}}}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RingtoneListFragment page = new RingtoneListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        WebView web = page.getView().findViewById(R.id.webview);
        NetworkClient bridge = (NetworkClient) shadowOf(web).getJavascriptInterface("KuYinExt");

        bridge.setRing("http://127.0.0.1/ring.aac", "bell", "42");
        shadowOf(Looper.getMainLooper()).idle();

        Intent download = shadowOf(host).getNextStartedActivity();
        assertEquals(RingtoneDownloadActivity.class.getName(), download.getComponent().getClassName());
        assertEquals("http://127.0.0.1/ring.aac", download.getStringExtra("url"));
        assertEquals("bell", download.getStringExtra("name"));
    }
}
