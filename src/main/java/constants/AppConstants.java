package constants;

public final class AppConstants {
    /** The splash shows the app name under the ad. */
    public static final boolean SHOW_APP_NAME_IN_SPLASH_BOTTOM = true;
}
