package telephony;

import android.os.Build;
import android.telephony.TelephonyCallback;

import androidx.annotation.RequiresApi;

/**
 * Call-state callback of API 31 and later, handed on to a PhoneEventListener (the number is not given there).
 */
@RequiresApi(api = Build.VERSION_CODES.S)
public class TelephonyCallbackCompat extends TelephonyCallback implements TelephonyCallback.CallStateListener {

    private final PhoneEventListener listener;

    public TelephonyCallbackCompat(PhoneEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallStateChanged(int state) {
        if (listener != null) {
            listener.onCallStateChanged(state, null);
        }
    }
}
