/*
 * Checks the PermissionHelper singleton against Robolectric's shadow permission, overlay and
 * secure settings state. Before each test, setUp writes a fresh instance into the holder's static
 * field, so flags from earlier requests do not carry over. Each test then calls a request or check
 * method and reads back the last permission request, the next started activity or the latest alert
 * dialog to see which path the helper took.
 */
package com.videoanswer.infinitebrush.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import permission.PermissionHelper;

/** The call-show permission flows against the platform's permission and settings answers. */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    private Activity activity;
    private PermissionHelper helper;

    @Before
    public void setUp() throws Exception {
        // A fresh helper per test: its first-request flags live as long as the process.
        Constructor<PermissionHelper> c = PermissionHelper.class.getDeclaredConstructor();
        // The constructor is private, so reflection must open it, and the new instance must be in
        // the holder's static field before getInstance is called.
        c.setAccessible(true);
        Field f = PermissionHelper.InstanceHolder.class.getDeclaredField("sPermissionHelper");
        f.setAccessible(true);
        f.set(null, c.newInstance());
        helper = PermissionHelper.getInstance();
        // setup() drives the activity through create and resume, so it can request permissions,
        // start activities and show dialogs.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void mediaAndContactsAreAskedFirstThenTheUserIsSentToSettings() {
        // On this first call no earlier request is recorded, so the helper issues a runtime
        // permission request with code REQUEST_NONE.
        helper.requestMediaAndContactPermissions(activity);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(PermissionHelper.REQUEST_NONE, request.requestCode);
        List<String> asked = Arrays.asList(request.requestedPermissions);
        assertTrue(asked.contains("android.permission.READ_CONTACTS"));
        assertTrue(asked.contains("android.permission.READ_CALL_LOG"));

        // Asked before and no rationale to show: the second time goes to the settings page.
        helper.requestMediaAndContactPermissions(activity);
        // The second call starts an activity instead of asking again; the test only requires its
        // action to be a settings action.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertNotNull(settings);
        assertTrue(settings.getAction().startsWith("android.settings."));
    }

    @Test
    public void aDenialThatMayNotBeAskedAgainOffersTheSettingsDialog() {
        // One denied result for READ_CONTACTS, with Robolectric reporting no rationale to show,
        // leads the helper to a dialog rather than a new request.
        helper.onRequestPermissionsResult(activity, PermissionHelper.REQUEST_NONE,
                new String[]{"android.permission.READ_CONTACTS"}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The settings activity is only seen after the main looper has run the work posted by the
        // button click.
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(activity).getNextStartedActivity().getAction().startsWith("android.settings."));
    }

    @Test
    public void overlayIsRequestedOnlyWhileNotGranted() {
        // With overlays refused, hasOverlayPermission is false and the request starts
        // ACTION_MANAGE_OVERLAY_PERMISSION for a result with code REQUEST_OVERLAY.
        ShadowSettings.setCanDrawOverlays(false);
        assertFalse(helper.hasOverlayPermission(activity));
        helper.requestOverlayPermission(activity);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.intent.getAction());
        assertEquals(PermissionHelper.REQUEST_OVERLAY, started.requestCode);

        ShadowSettings.setCanDrawOverlays(true);
        helper.requestOverlayPermission(activity);
        // Once overlays are allowed, requestOverlayPermission starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void allRequiredNeedsTheNotificationListenerToo() {
        // These seven runtime grants plus the overlay are still not enough:
        // hasAllRequiredPermissions stays false until the notification listener is enabled.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE",
                "android.permission.CALL_PHONE", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG", "android.permission.ANSWER_PHONE_CALLS");
        ShadowSettings.setCanDrawOverlays(true);
        assertFalse(helper.hasAllRequiredPermissions(activity));

        // The setting holds component names in package/class form; an entry starting with this
        // app's package counts as its listener, and the class part is arbitrary here.
        Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
                activity.getPackageName() + "/x.Listener");
        assertTrue(helper.hasAllRequiredPermissions(activity));
    }
}
