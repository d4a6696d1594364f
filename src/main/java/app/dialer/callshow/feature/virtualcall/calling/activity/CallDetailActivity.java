/*
 * Shows a full-screen simulated incoming call that rings and vibrates until the user taps hang up
 * or answer. The launching intent picks the sound resource, the background drawable, whether bell
 * and vibration are on, and the caller name and number. initViews runs bindViews, then init, then
 * bindClicks, because init draws into the background view that bindViews looks up. Both buttons
 * only finish the screen, and onDestroy stops sound and vibration so neither outlives it.
 */
package app.dialer.callshow.feature.virtualcall.calling.activity;

import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.VibrateUtils;

import app.activity.BaseActivity2;

import java.lang.reflect.Field;


import vch.qqf.common.utils.QfqFunctionUtil;

public class CallDetailActivity extends BaseActivity2 {
    private boolean openBell;
    /**
     * These defaults apply when there is no intent; init otherwise reads the extras and uses these
     * same values as fallbacks.
     */
    private int bellResId = R.raw.pub_call_show_beep_beep_beep_alarm;
    private boolean openVibration;
    private int styleBgId = R.drawable.pub_call_show_style_01;
    private Ringtone ringtone;

    private ImageView backgroundImage, hangUpButton,answerButton;

    private void init() {
        if(getIntent() != null) {
            bellResId = getIntent().getIntExtra("bellResId",R.raw.pub_call_show_beep_beep_beep_alarm);
            styleBgId = getIntent().getIntExtra("styleBgId",R.drawable.pub_call_show_style_01);
            // Bell and vibration both default to on when the extra is absent.
            openBell = getIntent().getBooleanExtra("isOpenBell", true);
            openVibration = getIntent().getBooleanExtra("isOpenVibration", true);
        }

        // The raw resource is addressed as an android.resource URI built from the package name and
        // the resource id. The ringtone is built whether or not the bell is on, and only play
        // depends on openBell.
        ringtone = RingtoneManager.getRingtone(this, Uri.parse("android.resource://" + getPackageName() + "/" + bellResId));
        if(ringtone != null) {
            // Looping is forced through reflection on every version, and the public setLooping and
            // setVolume calls are added only from API 28, where they exist.
            enableLooping(ringtone);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                ringtone.setLooping(true);
                ringtone.setVolume(1f);
            }
            if(openBell) {
                ringtone.play();
            }
        }
        if(openVibration) {
            // Repeat index 0 makes the pattern loop from its start until VibrateUtils.cancel runs
            // in stopRinging.
            VibrateUtils.vibrate(new long[]{1000, 50, 50, 100, 50}, 0);
        }

        // A missing or empty name falls back to the fixed unknown-caller label, and a missing
        // number gives null text.
        setTextById(R.id.tv_name, readStringExtra("name", "未知来电"));
        setTextById(R.id.tv_phone_number, getExtraString("number"));

        backgroundImage.setImageResource(styleBgId);
    }

    private void onHangUp() {
        finish();
    }

    private void onAnswer() {
        finish();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(hangUpButton, () -> onHangUp());
        QfqFunctionUtil.setClickEvent(answerButton, () -> onAnswer());
    }

    private void bindViews() {
        backgroundImage = findViewById(R.id.iv_bg);
        hangUpButton = findViewById(R.id.iv_hang_up);
        answerButton = findViewById(R.id.iv_answer);
    }

    private String readStringExtra(String key, String defaultString) {
        // With no intent the default is used. A null or empty extra also falls back, so an empty
        // string comes back only if the default itself is empty.
        String value = getIntent() == null ? defaultString : getIntent().getStringExtra(key);
        return TextUtils.isEmpty(value) ? defaultString : value;
    }


    private String getExtraString(String key) {
        // Passing null as the default means an absent or empty extra comes back as null.
        return readStringExtra(key, null);
    }


    // 反射设置循环播放
    private void enableLooping(Ringtone ringtone) {
        try {
            // mIsLooping is a private field of the platform Ringtone. If it can't be found or
            // written, the exception is only printed, and looping then rests on the API 28 setter
            // where it is available.
            Field field = Ringtone.class.getDeclaredField("mIsLooping");
            field.setAccessible(true);
            field.setBoolean(ringtone, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopRinging() {
        VibrateUtils.cancel();

        if (ringtone != null) {
            ringtone.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping here covers every exit, including both buttons, because each of them only calls
        // finish.
        stopRinging();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_calling_detail;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }


    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        bindViews();
        init();
        bindClicks();
    }
}
