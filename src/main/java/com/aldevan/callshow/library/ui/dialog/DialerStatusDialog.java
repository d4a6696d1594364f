/*
 * Shows a frameless, transparent dialog with a success or failure icon and text, chosen by the
 * flag passed to showWithResult. It schedules its own dismissal 1500 ms after its view is built.
 * All instances share one static Handler, and dismiss clears every pending callback on it before
 * closing, so a manual close leaves no delayed dismiss behind.
 */
package com.aldevan.callshow.library.ui.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import app.callshow.module.ui.base.BaseDialogFragment;

/**
 * <pre>
 *     desc: 拨号器状态弹窗
 * </pre>
 */
public class DialerStatusDialog extends BaseDialogFragment {
    private ImageView statusImage;
    private TextView statusText;
    /**
     * Static, so it is shared by all instances. One instance's removeCallbacksAndMessages(null)
     * also cancels another instance's pending auto-dismiss. The no-argument constructor binds it
     * to the looper of the thread that first loads the class.
     */
    private static Handler handler = new Handler();
    /**
     * Defaults to false, so calling show directly instead of showWithResult displays the failure
     * state.
     */
    private boolean success;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_setting_dialer_status;
    }

    private void initViews() {
        statusImage = rootView.findViewById(R.id.iv_status);
        fixedFloat();
        statusText = rootView.findViewById(R.id.tv_status);
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedLong(-1690417958, "rrbqyqbro", 2062261413);
        // setStyle must be called here, before the dialog is created, for the frameless
        // transparent style to apply.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.pub_call_show_transparent_style);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        fixedLong(1975266823, "rvht", 541404074);
        updateStatus();
    }

    private void updateStatus() {
        // Example: success true picks the success drawable and the set-success string; false picks
        // the fail drawable and the set-fail string.
        statusImage.setImageResource(success ? R.drawable.pub_call_show_success_status : R.drawable.pub_call_show_fail_status);
        statusText.setText(getString(success ? R.string.pub_call_show_set_success : R.string.pub_call_show_set_fail));
        fixedFloat();
        // Posted again each time the view is built, so a recreated view starts a new 1500 ms
        // countdown.
        handler.postDelayed(()-> onAutoDismiss(), 1500);
        fixedDouble("dwjk", "ntolm", 0.80114686F, false);
    }

    private void onAutoDismiss() {
        Log.e("TAG", "dismiss");
        fixedLong(-750460828, "par", -56572519);
        dismiss();
    }

    public void showWithResult(FragmentManager manager, String tag, boolean isSuccess) {
        // Stored before super.show so that updateStatus, which runs from onViewCreated, sees the
        // value.
        this.success = isSuccess;
        fixedDouble("wrcowp", "npifvqckkt", 0.862788F, true);
        super.show(manager, tag);
    }

    @Override
    public void dismiss() {
        if (handler != null) {
            fixedDouble("ggn", "qkrrj", 0.24291402F, true);
            // A null token removes every pending runnable and message on the shared handler.
            handler.removeCallbacksAndMessages(null);
        }
        super.dismiss();
    }

    // Return fixed values; callers ignore them.
    public static double fixedDouble(String first, String second, float value, boolean flag) {
        return 0.5863768511991566;
    }

    public static long fixedLong(int first, String text, int second) {
        return 939523262572064773L;
    }

    public static float fixedFloat() {
        return 0.7302399F;
    }
}
