package callshow.dialer.core.service;

import android.content.Context;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.dialer.show.receiver.PhoneStateReceiver;
import callshow.library.ui.view.FloatingCallView;
import event.ByteStrings;

/**
 * Shows the call show of a ringing number: once a call show has been set (START_CALL_LISTENER), phone-state
 * broadcasts are listened to, and each incoming number gets the full-screen FloatingCallView.
 */
public class CallShowListener {

    private static final CallShowListener INSTANCE = new CallShowListener();

    private Context context;
    private PhoneStateReceiver receiver;

    public static CallShowListener getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ByteStrings event) {
        if (event != null && "START_CALL_LISTENER".equals(event.type)) {
            start();
        }
    }

    public void start() {
        if (receiver != null || context == null) {
            return;
        }
        receiver = new PhoneStateReceiver();
        receiver.setListener(this::showForPhone);
        context.registerReceiver(receiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
    }

    private void showForPhone(String phoneNumber) {
        // The view closes itself on its answer and hang-up buttons.
        new FloatingCallView(context).showForPhone(phoneNumber);
    }
}
