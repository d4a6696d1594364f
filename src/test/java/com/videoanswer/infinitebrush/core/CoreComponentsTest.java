package com.videoanswer.infinitebrush.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import app.service.BackgroundService;
import app.service2.ServiceManager;

/** The core part's manifest entries: the start-only background service and the request file provider. */
@RunWith(RobolectricTestRunner.class)
public class CoreComponentsTest {

    @Test
    public void backgroundServiceStartsFromItsIntentAndRefusesBinding() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, BackgroundService.class);
        ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
        assertNotNull(info);
        assertEquals(BackgroundService.class.getName(), info.serviceInfo.name);

        ServiceController<BackgroundService> controller = Robolectric.buildService(BackgroundService.class, intent).create();
        assertEquals(Service.START_STICKY, controller.get().onStartCommand(intent, 0, 1));
        assertNull(controller.get().onBind(intent));
    }

    @Test
    public void appFileProviderHandsTheApplicationToTheServiceManager() {
        Application app = RuntimeEnvironment.getApplication();
        Uri uri = FileProvider.getUriForFile(app, "com.videoanswer.infinitebrush.fileprovider", new File(app.getFilesDir(), "a.txt"));
        assertEquals("text/plain", app.getContentResolver().getType(uri));
        assertEquals(RuntimeEnvironment.getApplication(), ServiceManager.getInstance().getApplication());
    }

    @Test
    public void fileProviderSharesAnAppFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "share.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("shared".getBytes(StandardCharsets.UTF_8));
        }
        Uri uri = FileProvider.getUriForFile(app, "com.videoanswer.infinitebrush.request.fileprovider", file);
        assertEquals("content", uri.getScheme());
        try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {
            c.moveToFirst();
            assertEquals("share.txt", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(6, c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
