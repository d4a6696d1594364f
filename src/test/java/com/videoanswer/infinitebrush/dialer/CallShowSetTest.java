/*
 * Runs the call-show flow end to end under Robolectric against one fake content provider
 * registered for both the MediaStore and the contacts authorities. setUp writes a 2048-byte video
 * to the cache, registers its path with the shadow media player and extractor so it has a duration
 * and an audio track, grants the media permissions and starts the dialer tabs. openAndSet goes
 * from the local-video grid to the detail screen and presses its set button. The tests then pick a
 * target in the popup, build the activity it starts, hand that activity's result back to the
 * detail screen by hand and check the stored record, the default ringtone and the popup text.
 */
package com.videoanswer.infinitebrush.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaFormat;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.dialer.AppManager;
import app.dialer.UnknownPhoneCache;
import app.dialer.show.data.ShowBean;
import callshow.dialer.ui.permission.PermissionActivity;
import callshow.library.ui.view.SettingResultPopup;
import cn.app_dialer.library.R;
import com.telderix.dialer.ui.dial.activity.SelectContactsActivity;
import egr2.waft7.wbw8.reaebswbd7.showdetail.ShowDetailActivity;

/**
 * Jobs 3, 11, 12 and 13: a video from MediaStore is listed on the local-video tab, opened in the detail screen and
 * set as the call show of a contact picked in the contact list, or of every caller after the permission wizard;
 * the record is kept for that number (or as the default), the video's sound becomes the ringtone and the result
 * popup tells so.
 */
@RunWith(RobolectricTestRunner.class)
public class CallShowSetTest {

    /** The phone's media and contacts: one video, one contact; inserts get a row id, and an inserted video lies at copy. */
    public static class Phone extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; setUp fills it before
         * the provider is registered.
         */
        static String video;
        /**
         * Path reported for row 42, the id every insert returns; only the copy test sets it, so
         * elsewhere that row's path is null.
         */
        static String copy;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The contacts authority gets the one contact row whatever projection, selection or
            // sort is passed.
            if (uri.getAuthority().equals("com.android.contacts")) {
                MatrixCursor contacts = new MatrixCursor(new String[]{"raw_contact_id", "display_name", "data1"});
                contacts.addRow(new Object[]{"7", "Li Lei", "13800000007"});
                return contacts;
            }
            MatrixCursor videos = new MatrixCursor(new String[]{"_id", "_data", "_display_name", "_size"});
            // Any other uri gets the video columns, with a row only when its path mentions video,
            // so audio and other queries come back empty.
            if (uri.getPath().contains("video")) {
                // A uri ending in /42 is the row insert created, so it reports the copy's path;
                // any other video uri reports the original file as id 3.
                videos.addRow(uri.getPath().endsWith("/42") ? new Object[]{"42", copy, "beach.mp4", 2048L} : new Object[]{"3", video, "beach.mp4", 2048L});
            }
            return videos;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every insert gets id 42 appended, the id that query and the copy test's registered
            // output stream both key on.
            return ContentUris.withAppendedId(uri, 42);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes and updates report no rows changed and store nothing.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private File video;

    @Before
    public void setUp() throws Exception {
        // Written fresh for each test: 2048 zero bytes, matching the _size the provider reports.
        video = new File(app.getCacheDir(), "beach.mp4");
        Files.write(video.toPath(), new byte[2048]);
        Phone.video = video.getAbsolutePath();
        // MediaStore.AUTHORITY is "media", so every MediaStore uri, video or audio, reaches Phone.
        Robolectric.setupContentProvider(Phone.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(Phone.class, "com.android.contacts");
        // MediaInfo(1000, 0) gives the shadow player a 1000 ms duration and no preparation delay
        // for this path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaFormat sound = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1);
        // One AAC track at 44100 Hz, mono, with 64 bytes of samples, gives the video a sound that
        // can become the ringtone.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getAbsolutePath()), sound, new byte[64]);
        // Only media permissions at first, so the wizard in the first test still has permissions
        // missing to ask for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        DialerTabs.start();
    }

    private void grantTheRest() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.WRITE_SETTINGS);
        ShadowSettings.setCanDrawOverlays(true);
        // Lists a component of this package in the package/class form the setting uses, alongside
        // overlay drawing above, so the permission checks have all their grants.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", app.getPackageName() + "/x.Listener");
    }

    private static void click(RecyclerView list, int position) {
        // Raw 1080 and 1920 have zero mode bits, so they measure as unspecified with those sizes;
        // the layout then gives a 1080x1920 frame so the row at position exists as a child.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(position).performClick();
    }

    /** Opens the phone's video from the local-video tab and asks to set it: the popup asks whom for. */
    private ShowDetailActivity openAndSet() throws Exception {
        AppCompatActivity home = DialerTabs.host();
        Fragment tab = DialerTabs.open("verify_4_dialer_show_v1", home);
        RecyclerView grid = tab.getView().findViewById(R.id.recyclerView);
        // The grid can fill after open returns, so the test waits until the adapter holds the one
        // video before clicking it.
        DialerTabs.until(() -> grid.getAdapter().getItemCount() == 1);
        click(grid, 0);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), open.getComponent().getClassName());

        ShowDetailActivity detail = Robolectric.buildActivity(ShowDetailActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = detail.findViewById(R.id.detail_recyclerview);
        pages.measure(1080, 1920);
        // Laid out by hand so the first page, holding the set button, is bound and findViewById
        // can reach it.
        pages.layout(0, 0, 1080, 1920);
        pages.findViewById(R.id.tv_set_dialer).performClick();
        // Idling lets the popup asking whom the show is for appear before callers fetch it.
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    private View popup() {
        // Returns the most recently shown popup, so each call sees whichever popup came last.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertNotNull(popup);
        return popup.getContentView();
    }

    private void assertRingtoneSetAndTold() throws Exception {
        // Waits for a default ringtone uri to be stored, then checks that the popup shown after it
        // reports success.
        DialerTabs.until(() -> RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE) != null);
        assertEquals("来电秀设置成功！", ((TextView) popup().findViewById(R.id.tv01)).getText().toString());
    }

    @Test
    public void localVideoSetForEveryCallerThenForAPickedContact() throws Exception {
        ShowDetailActivity detail = openAndSet();
        // Sets the show for every caller; with permissions still missing it starts the permission
        // wizard first.
        popup().findViewById(R.id.ringDefaultBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent wizard = shadowOf(detail).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), wizard.getComponent().getClassName());

        PermissionActivity permissions = Robolectric.buildActivity(PermissionActivity.class, wizard).setup().get();
        LinearLayout rows = permissions.findViewById(R.id.ll_permission);
        assertEquals(permissions.getString(R.string.pub_call_show_auth_manual_set),
                ((TextView) rows.getChildAt(0).findViewById(R.id.more_tv)).getText().toString());
        // The wizard's permission request has to be issued within 300 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ShadowActivity.PermissionsRequest asked = shadowOf(permissions).getLastRequestedPermission();
        assertNotNull("the wizard asks at once for what is missing", asked);
        grantTheRest();
        // A fresh int array is all zeros, which is PERMISSION_GRANTED for every permission asked;
        // grantTheRest has already granted them in the shadow, so the wizard's own checks agree
        // and it finishes.
        permissions.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        assertTrue(permissions.isFinishing());
        // Robolectric does not route results between built activities, so the wizard's result code
        // is handed to the detail screen here.
        shadowOf(detail).receiveResult(wizard, shadowOf(permissions).getResultCode(), null);

        assertRingtoneSetAndTold();
        // The every-caller record holds the original video path, and no per-number record exists
        // yet.
        assertEquals(video.getAbsolutePath(), UnknownPhoneCache.getInstance().getUnknownPhone().getVideoLocalPath());
        assertTrue(AppManager.getAll(app).isEmpty());

        // Clearing the ringtone makes the second assertRingtoneSetAndTold wait for a fresh set;
        // the second of idle clears the set button's throttle so the next tap counts.
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        detail.findViewById(R.id.tv_set_dialer).performClick();
        popup().findViewById(R.id.ringForTaBtn).performClick();
        Intent pick = shadowOf(detail).getNextStartedActivity();
        assertEquals(SelectContactsActivity.class.getName(), pick.getComponent().getClassName());

        SelectContactsActivity contacts = Robolectric.buildActivity(SelectContactsActivity.class, pick).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView people = contacts.findViewById(R.id.rv_contacts);
        assertTrue("a contact row is shorter than its list", people.getChildAt(0).getHeight() < people.getHeight());
        click(people, 0);
        // Confirms the tapped contact and finishes with a result that is handed to the detail
        // screen below.
        contacts.findViewById(R.id.tv_sure).performClick();
        assertTrue(contacts.isFinishing());
        shadowOf(detail).receiveResult(pick, shadowOf(contacts).getResultCode(), null);

        // The per-number record appears once the pick is handled, keyed by the number the fake
        // contact row carries.
        DialerTabs.until(() -> !AppManager.query(app, "13800000007").isEmpty());
        assertEquals(video.getAbsolutePath(), AppManager.query(app, "13800000007").get(0).getVideoLocalPath());
        assertRingtoneSetAndTold();
    }

    @Test
    public void onAHuaweiPhoneTheRecordKeepsThePathOfTheMediaStoreCopy() throws Exception {
        // The set button's throttle keeps the clicks of the tests before in this process; the clock starts anew.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // Sets the reported manufacturer for this test; the copy path below is on external
        // storage, under Movies/dialer.
        ShadowBuild.setManufacturer("HUAWEI");
        Phone.copy = new File(Environment.getExternalStorageDirectory(), "Movies/dialer/beach.mp4").getAbsolutePath();
        // Gives the content resolver a stream for row 42, so the copy written to the inserted
        // MediaStore row has somewhere to go.
        shadowOf(app.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 42), new ByteArrayOutputStream());
        // Everything is granted first, so the default button sets the show directly without
        // starting the wizard.
        grantTheRest();
        openAndSet();
        popup().findViewById(R.id.ringDefaultBtn).performClick();

        // The record keeps the path of the copy in MediaStore; the user's own video is kept.
        DialerTabs.until(() -> Phone.copy.equals(UnknownPhoneCache.getInstance().getUnknownPhone().getVideoLocalPath()));
        assertTrue(video.exists());
    }

    @Test
    public void likingAShowWithoutStarDataKeepsTheScreen() throws Exception {
        // A bare ShowBean with only a video path and no like or star data.
        ShowBean show = new ShowBean();
        show.setVideo(video.getAbsolutePath());
        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", new ArrayList<>(List.of(show)));
        ShowDetailActivity detail = Robolectric.buildActivity(ShowDetailActivity.class,
                new Intent(app, ShowDetailActivity.class).putExtra("argument_bundle", args)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = detail.findViewById(R.id.detail_recyclerview);
        pages.measure(1080, 1920);
        pages.layout(0, 0, 1080, 1920);
        pages.findViewById(R.id.tv_like_count).performClick();
        // Tapping the like count on such a show must leave the screen open.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void resultPopupTellsEitherOutcome() throws Exception {
        AppCompatActivity home = DialerTabs.host();
        // The success form sets the success text; the failure form below it shows the close
        // button, and the three-argument failure form shows the ringtone-failure text.
        new SettingResultPopup(home, true, null, false).showPopupWindow();
        assertEquals("来电秀设置成功！", ((TextView) popup().findViewById(R.id.tv01)).getText().toString());
        new SettingResultPopup(home, false, null, false).showPopupWindow();
        assertEquals(View.VISIBLE, popup().findViewById(R.id.iv_close).getVisibility());
        new SettingResultPopup(home, false, false).showPopupWindow();
        assertEquals("铃声设置失败", ((TextView) popup().findViewById(R.id.tv01)).getText().toString());
    }

    @Test
    public void videoPausedByATapAndSettledBackPlaysAgainOnOnePlayer() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of every player created, in creation order, for the count below.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        AppCompatActivity home = DialerTabs.host();
        Fragment tab = DialerTabs.open("verify_4_dialer_show_v1", home);
        RecyclerView grid = tab.getView().findViewById(R.id.recyclerView);
        DialerTabs.until(() -> grid.getAdapter().getItemCount() == 1);
        click(grid, 0);
        ShowDetailActivity detail = Robolectric.buildActivity(ShowDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = detail.findViewById(R.id.detail_recyclerview);
        // A tap pauses the page; a small drag settles back on it, which plays it again.
        click(pages, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // A 1-pixel drag is small enough that the list settles back on the same page.
        pages.smoothScrollBy(0, 1);
        // One second of looper time covers the smooth scroll and its settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Exactly two players made, with the first in END: replay released the first and created a
        // second, so only one is live at the end.
        assertEquals(2, players.size());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }
}
