/*
 * Resolves core components through the package manager against the merged manifest and then drives
 * each one in Robolectric. It checks the background service's start and bind results, delivery to
 * the APK install receiver without opening an installer, the TimeSync request ending without
 * registering its receiver, and two FileProviders serving files from the app's files directory.
 */
package com.videoanswer.infinitebrush.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import app.ad.response.PackageInfo2;
import app.ad3.TimeSync;
import app.client.main.modules.receiver.TimeSyncReceiver;
import app.receiver.ApkInstallReceiver;
import app.service.BackgroundService;
import app.service2.ServiceManager;

/** The core part's manifest entries: the start-only background service, the file providers and the APK install receiver. */
@RunWith(RobolectricTestRunner.class)
public class CoreComponentsTest {

    @Test
    public void backgroundServiceStartsFromItsIntentAndRefusesBinding() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, BackgroundService.class);
        ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
        assertNotNull(info);
        // An explicit intent resolves only when the service is declared, so this also checks the
        // manifest entry.
        assertEquals(BackgroundService.class.getName(), info.serviceInfo.name);

        ServiceController<BackgroundService> controller = Robolectric.buildService(BackgroundService.class, intent).create();
        // START_STICKY asks the system to recreate the service after it is killed; a null onBind
        // gives binders nothing to connect to.
        assertEquals(Service.START_STICKY, controller.get().onStartCommand(intent, 0, 1));
        assertNull(controller.get().onBind(intent));
    }

    @Test
    public void apkInstallReceiverRunsFromItsEntryButItsHiddenPathOpensNoInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ApkInstallReceiver.class);
        // Exactly one receiver entry matches the explicit intent.
        assertEquals(1, app.getPackageManager().queryBroadcastReceivers(intent, 0).size());
        // The APK where the code looks for it: external storage, then the hidden folder and
        // separators (""), then the package name. That lies beside external storage, outside
        // every FileProvider root, so the installer is not offered it.
        File apk = new File(Environment.getExternalStorageDirectory() + "game.apk");
        // createNewFile returns true only when the file did not exist, so the file is new in this
        // test's storage.
        assertTrue(apk.createNewFile());
        intent.putExtra("", new PackageInfo2("http://127.0.0.1/game.apk", "game.apk", "cb", "{}", 100));
        // Robolectric delivers the broadcast through the main looper, so the idle below is what
        // runs onReceive.
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        // No activity was started from the application, so no installer screen was requested.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void timeSyncReceiverIsNeverRegisteredAsTheTimeRequestFails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // TimeSync registers its receiver (for its hidden actions) only after the server's time
        // arrives; the request stops at the hidden system-property key, so the failure branch ends it.
        TimeSync.init(app);
        // A one-element array lets the lambda set the flag, since captured locals must be
        // effectively final.
        boolean[] over = {false};
        TimeSync.whenReady(() -> over[0] = true);
        // Polls at most 100 times at 50 ms (5 s in all), sleeping for work on other threads and
        // idling so callbacks posted to the main looper run.
        for (int i = 0; i < 100 && !over[0]; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The ready callback fired, so the failure path ran to its end within the polling window.
        assertTrue(over[0]);
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            assertFalse(w.broadcastReceiver instanceof TimeSyncReceiver);
        }
    }

    @Test
    public void appFileProviderHandsTheApplicationToTheServiceManager() {
        Application app = RuntimeEnvironment.getApplication();
        // getUriForFile throws IllegalArgumentException when the authority is not declared or the
        // file lies outside its configured roots, so this line also checks that the files
        // directory is shared.
        Uri uri = FileProvider.getUriForFile(app, "com.videoanswer.infinitebrush.fileprovider", new File(app.getFilesDir(), "a.txt"));
        // The type comes from the .txt extension, so the file need not exist for this check.
        assertEquals("text/plain", app.getContentResolver().getType(uri));
        // The ServiceManager must hold the very application object Robolectric created.
        assertEquals(RuntimeEnvironment.getApplication(), ServiceManager.getInstance().getApplication());
    }

    @Test
    public void fileProviderSharesAnAppFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "share.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("shared".getBytes(StandardCharsets.UTF_8));
        }
        // The second authority must also cover the files directory, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(app, "com.videoanswer.infinitebrush.request.fileprovider", file);
        assertEquals("content", uri.getScheme());
        try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {
            c.moveToFirst();
            assertEquals("share.txt", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // The provider's query reports the display name and size; "shared" is 6 bytes in
            // UTF-8.
            assertEquals(6, c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
