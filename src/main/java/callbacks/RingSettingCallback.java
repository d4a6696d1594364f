package callbacks;

/**
 * Choices of the ringtone-setting popup: a ringtone for one contact, the default ringtone, or closing it.
 */
public interface RingSettingCallback {
    void onRingForTa();

    void onDefaultRing();

    void onClose();
}
