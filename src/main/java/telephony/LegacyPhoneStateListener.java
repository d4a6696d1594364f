/*
 * Adapts the pre-API-31 PhoneStateListener callback to PhoneEventListener, passing the state and
 * number straight through.
 */
package telephony;

import android.telephony.PhoneStateListener;

/**
 * Call-state listener below API 31, handed on to a PhoneEventListener.
 */
public class LegacyPhoneStateListener extends PhoneStateListener {

    private final PhoneEventListener listener;

    public LegacyPhoneStateListener(PhoneEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        // With a null listener, every call-state event does nothing.
        if (listener != null) {
            listener.onCallStateChanged(state, phoneNumber);
        }
    }
}
