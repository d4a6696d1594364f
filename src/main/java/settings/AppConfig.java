package settings;

import android.os.Environment;

/**
 * Switches of the call-show pages.
 */
public class AppConfig {
    /** Shows the buttons that set a video as call show and ringtone. */
    public static boolean videoShowEnabled = true;
    /** Lets the call-show feed offer rewarded videos. */
    public static boolean isVideoEnabled = true;
    /** Shows the banner to the local-video page above the label tabs. */
    public static boolean showBanner = true;
    /** The set-dialer A/B test's choice of a full-screen video ad over a rewarded one (read when that test is on). */
    public static boolean abVideoType;

    /** Folder of the phone's own videos: a call show made from a file under it is copied, not downloaded. */
    public static String getLocalVideoDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
