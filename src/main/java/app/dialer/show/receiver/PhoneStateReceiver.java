/*
 * A broadcast receiver for phone state broadcasts. When the phone starts ringing with a non-empty
 * number, it passes that number to a CallListener. Off-hook and idle states are recognised but do
 * nothing. The listener must be set through setListener beforehand; with none set, ringing is
 * ignored.
 */
package app.dialer.show.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class PhoneStateReceiver extends BroadcastReceiver {

    private CallListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        String s = "onReceive(): action = " + intent.getAction();
        // A broadcast with no action is dropped before equals is called on it.
        if (intent.getAction() == null) {
            return;
        }

        if (intent.getAction().equals("android.intent.action.PHONE_STATE")) {
            String phoneState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            String s1 = "onReceive(): phone state = " + phoneState;
            // States are compared without regard to case, against the TelephonyManager state
            // constants.
            if (phoneState.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) {
                // 来电号码
                String phoneNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                // An absent or empty number ends handling, so the listener never receives null or
                // empty text.
                if (TextUtils.isEmpty(phoneNumber)) {
                    return;
                }
                String s2 = "onReceive(): 来电号码 = " + phoneNumber;
                if (listener != null) {
                    listener.onIncomingNumber(phoneNumber);
                }
            } else if (phoneState.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                // 摘机

            } else if (phoneState.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_IDLE)) {
                // 电话挂断
            }
        }
    }

    /**
     * 设置监听
     * @param listener 监听函数
     */
    public void setListener(CallListener listener) {
        // Only one listener is held; setting a new one replaces the previous one, and null turns
        // forwarding off.
        this.listener = listener;
    }

    public interface CallListener {
        /**
         * 来电回调
         * @param phoneNumber 来电号码
         */
        void onIncomingNumber(String phoneNumber);
    }

}
