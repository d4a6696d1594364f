package callbacks;

/**
 * Choices of the ringtone-setting popup: use the video's sound, or keep the default ringtone.
 */
public interface SettingCallback {
    void onUseVideo();

    void onUseDefault();
}
