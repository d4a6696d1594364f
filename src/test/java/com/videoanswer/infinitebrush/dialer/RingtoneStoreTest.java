/*
 * Grants the settings and media permissions and registers CallShowSetTest's Phone provider under
 * the MediaStore authority. A local server returns 4096 zero bytes as the ringtone file. The
 * ringtone tab's WebView bridge is taken from the shadow and called directly, which must start
 * RingtoneDownloadActivity. That activity is built from the captured Intent, and once the default
 * ringtone URI is set, the next started activity must be the result screen.
 */
package com.videoanswer.infinitebrush.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.RingtoneManager;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.ringsetting.NetworkClient;
import app.core.ringtone.R;
import app.ringtone.ui.RingtoneDownloadActivity;
import app.ringtone.ui.SetRingtoneResultActivity;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/**
 * Job 19: a ringtone picked in the store page (its setRing call on the page's bridge) is downloaded, set as the
 * phone's ringtone, and the result screen says so.
 */
@RunWith(RobolectricTestRunner.class)
public class RingtoneStoreTest {

    @Test
    public void pickedRingtoneIsDownloadedAndSet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        // Requests to MediaStore.AUTHORITY go to this provider for the rest of the test.
        Robolectric.setupContentProvider(CallShowSetTest.Phone.class, MediaStore.AUTHORITY);
        try (MockWebServer server = new MockWebServer()) {
            // The body only has to be bytes the download can write; 4096 zeros fill that role.
            server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[4096])));
            server.start(0);
            AppCompatActivity home = DialerTabs.host();
            Fragment tab = DialerTabs.open("RINGTONE", home);
            WebView page = tab.getView().findViewById(R.id.webview);
            // getJavascriptInterface returns the object the tab registered under that name, so
            // setRing can be called the way the page's script would call it.
            NetworkClient bridge = (NetworkClient) shadowOf(page).getJavascriptInterface("KuYinExt");
            // The URL points at the local server, so the download receives the body queued above.
            bridge.setRing(server.url("/ring/spring.mp3").toString(), "spring", "7");
            // The started activity is looked for on the application's shadow; peek leaves it
            // queued for getNextStartedActivity below.
            DialerTabs.until(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent download = shadowOf(app).getNextStartedActivity();
            assertEquals(RingtoneDownloadActivity.class.getName(), download.getComponent().getClassName());

            Robolectric.buildActivity(RingtoneDownloadActivity.class, download).setup().get();
            // A set system default ringtone URI marks the end of the download and setting; by then
            // the result screen is expected to have been started.
            DialerTabs.until(() -> RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE) != null);
            Intent result = shadowOf(app).getNextStartedActivity();
            assertNotNull(result);
            SetRingtoneResultActivity told = Robolectric.buildActivity(SetRingtoneResultActivity.class, result).setup().get();
            assertEquals("铃声设置成功！", ((TextView) told.findViewById(R.id.tv01)).getText().toString());
        }
    }
}
