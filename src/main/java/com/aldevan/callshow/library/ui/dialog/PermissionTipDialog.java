/*
 * Shows a tip dialog with a settings button and a cancel button, and reports the choice to an
 * ActionListener with a request code the caller picks. showWithMessage stores the message and code
 * before showing. onViewCreated then finds the views, binds the clicks and puts the message into
 * the content view. Each click handler closes the dialog, and the settings and cancel handlers
 * pass requestCode to the listener when one is set.
 */
package com.aldevan.callshow.library.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.callshow.module.ui.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <pre>
 *     desc: 权限提示对话框
 * </pre>
 */
public class PermissionTipDialog extends BaseDialogFragment {
    private TextView titleView;
    private TextView contentView;
    private TextView goSettingView;
    private TextView cancelView;
    /**
     * Null or empty keeps the content text from the layout, because applyMessage skips it.
     */
    private String message;
    /**
     * Returned unchanged to the listener so callers can tell apart the purposes they opened the
     * dialog for; it stays 0 if the dialog is shown with plain show.
     */
    private int requestCode;

    private ActionListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_permission_tip;
    }

    public static void initStyle() {
    }

    public static int initConfig() {
        return 1043381168;
    }

    private void initViews() {
        titleView = rootView.findViewById(R.id.tv_title);
        initStyle();
        contentView = rootView.findViewById(R.id.tv_content);
        goSettingView = rootView.findViewById(R.id.tv_go_setting);
        cancelView = rootView.findViewById(R.id.tv_cancel);
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initConfig();
        initViews();
        bindClickListeners();
        // Runs after initViews, because it writes to contentView.
        applyMessage();
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
        alwaysTrue(0.9199709243686788, 754628487);
    }

    private void applyMessage() {
        // StringUtils.isEmpty treats both null and "" as empty.
        if (!StringUtils.isEmpty(message)) {
            fixedInt();
            contentView.setText(message);
        }
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(cancelView, () -> dismissQuietly());
        fixedCode(false, "ntytosvss", true, 0.48502874F);
        QfqFunctionUtil.setClickEvent(goSettingView, () -> onGoSettingClicked());
        fixedCode(true, "ullc", false, 0.40285963F);
        QfqFunctionUtil.setClickEvent(cancelView, () -> onCancelClicked());
    }

    private void dismissQuietly() {
        dismiss();
        fixedCode(false, "rdu", true, 0.9556474F);
    }

    /**
     * The listener is notified before dismiss, so it runs while the dialog is still attached.
     */
    private void onGoSettingClicked() {
        if (listener != null) {
            alwaysTrue(0.7270483146006115, -1377413994);
            listener.onGoSetting(requestCode);
        }
        dismiss();
    }

    private void onCancelClicked() {
        if (listener != null) {
            listener.onCancel(requestCode);
        }
        fixedInt();
        dismiss();
    }

    /**
     * Both fields are set before super.show, so applyMessage and the click handlers read this
     * call's values.
     */
    public void showWithMessage(FragmentManager manager, String tag, String message, int requestCode) {
        this.message = message;
        fixedInt();
        this.requestCode = requestCode;
        super.show(manager, tag);
    }

    // Return fixed values; callers ignore them.
    public static int fixedInt() {
        return -1662434032;
    }

    public static int fixedCode(boolean first, String text, boolean second, float value) {
        return -1583156211;
    }

    public static boolean alwaysTrue(double value, int number) {
        return true;
    }

    /**
     * Both callbacks receive the requestCode given to showWithMessage.
     */
    public interface ActionListener {
        void onGoSetting(int requestCode);

        void onCancel(int requestCode);
    }
}
