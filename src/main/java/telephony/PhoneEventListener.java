package telephony;

/**
 * Call-state changes (TelephonyManager.CALL_STATE_*) with the phone number when the system gives it.
 */
public interface PhoneEventListener {
    void onCallStateChanged(int state, String phoneNumber);
}
