/*
 * Shows a dialog whose one button asks for video-media read access on API 33 and above, or for the
 * storage permission group below it, through PermissionUtils. A grant notifies the
 * PermissionGrantListener given to setListener and closes the dialog. A permanent denial that was
 * reported when no rationale was due before the request opens the app's permission settings with
 * request code 2000. When the user comes back from settings, onActivityResult checks the same
 * permission again, and on a grant it notifies the listener and closes the dialog.
 */
package com.aldevan.callshow.library.ui.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;

import app.callshow.module.ui.base.BaseDialogFragment;

import java.util.List;

import permission.PermissionHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <pre>
 *     desc: 自定义拨号器权限对话框
 * </pre>
 */
public class CustomDialerPermissionDialog extends BaseDialogFragment {
    /**
     * Set in initViews and bound in bindClickListeners; it is the only view this dialog reacts to.
     */
    private TextView goSettingView;

    /**
     * May be null; every notification checks for null first, so a dialog without a listener still
     * closes on a grant.
     */
    private PermissionGrantListener listener;
    /**
     * Written before each request and read later inside the asynchronous denial callbacks, so it
     * must hold the value taken before the system prompt ran.
     */
    private boolean showRationale;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_custom_dialer_permission;
    }

    private void initViews() {
        goSettingView = rootView.findViewById(R.id.tv_go_setting);
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        noOp("rhcyb", 0.25492654270365844, true, "cumninx");
        // initViews must run first, or bindClickListeners would pass a null goSettingView to
        // setClickEvent.
        initViews();
        bindClickListeners();
    }

    /**
     * Replaces any earlier listener; set it before the user can click, since a grant that arrives
     * with no listener only closes the dialog.
     */
    public void setListener(PermissionGrantListener listener) {
        this.listener = listener;
        ignore(-1327354461, 0.26030213F);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(goSettingView, () -> onGoSettingClicked());
        fixedDouble();
    }

    private void onGoSettingClicked() {
        requestPermission();
        fixedString(-661179349);
    }


    private void requestPermission() {
        // Reset so that a value left over from an earlier click cannot steer this request's denial
        // handling.
        showRationale = false;
        fixedString(1002446049);
        // From API 33 on, media reads use per-type permissions, so only video read access is
        // requested there.
        if (Build.VERSION.SDK_INT >= 33) {//Build.VERSION_CODES.TIRAMISU
            // Captured before request() runs, because the request itself can change what this
            // method returns.
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
            PermissionUtils.permission(Manifest.permission.READ_MEDIA_VIDEO)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {
                            if (listener != null) {
                                listener.onPermissionGranted();
                            }
                            dismiss();
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                            // Example: if no rationale was due and the callback lists the
                            // permission as denied forever, settings is the only place left to
                            // grant it. If a rationale was due, or nothing was denied forever, the
                            // dialog just closes.
                            if (!showRationale && permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                                fixedLongPair(3559313955808310113L, -798038477257159023L);
                                // The code 2000 must match the check in onActivityResult, or the
                                // return from settings is ignored.
                                PermissionHelper.getInstance().startPermissionSettings(CustomDialerPermissionDialog.this, 2000);
                            } else dismiss();
                            ignoreValues(0.38658798F, 1272299274, 1477611857, 0.45111532911575103);
                        }

                        public static long fixedLongPair(long first, long second) {
                            return 7408765058519362025L;
                        }

                        public static void ignoreValues(float value, int first, int second, double number) {}
                    }).request();
        } else {
            noOp("ntxtlirqiu", 0.1099999888210651, false, "acpdwcn");
            // The rationale is checked on the single READ_EXTERNAL_STORAGE permission, while the
            // request names the whole STORAGE group.
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            PermissionUtils utils = PermissionUtils.permission("STORAGE").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    if (listener != null) {
                        listener.onPermissionGranted();
                    }
                    dismiss();
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                    if (!showRationale && permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                        fixedLabel(true, false);
                        PermissionHelper.getInstance().startPermissionSettings(CustomDialerPermissionDialog.this, 2000);
                    } else dismiss();
                    ignoreFlag(true);
                }

                public static String fixedText(boolean flag, int number, double first, double second) {
                    return "mau";
                }

                public static void doNothing() {}

                public static void ignoreFlag(boolean flag) {}

                public static String fixedLabel(boolean first, boolean second) {
                    return "lbmyf";
                }
            });
            ignore(-704528243, 0.084104836F);
            // request() is called only after the callback is attached, so the result reaches the
            // handlers above.
            utils.request();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the return from the settings screen opened above is handled; any other request code
        // changes nothing.
        if (requestCode == 2000) {
            noOp("sehdx", 0.8797043511354964, false, "hmfvd");
            if (Build.VERSION.SDK_INT >= 33) {
                // If the permission is still missing, the dialog stays open so the user can press
                // the button again.
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
                    if (listener != null) listener.onPermissionGranted();
                    ignore(-1419438672, 0.3347957F);
                    dismiss();
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    fixedLong(-218072159, 0.14293207915198425, false);
                    if (listener != null) listener.onPermissionGranted();

                    dismiss();
                }
            }
        }
        fixedLong(1387047477, 0.9420200619704493, false);
    }

    // Return fixed values or do nothing; callers ignore them.
    public static double fixedDouble() {
        return 0.21042984138233145;
    }

    public static void noOp(String first, double value, boolean flag, String second) {}

    public static long fixedLong(int number, double value, boolean flag) {
        return 1429767991923618482L;
    }

    public static String fixedString(int number) {
        return "obx";
    }

    public static void ignore(int number, float value) {}

    /**
     * Called on the main flow's success paths: a direct grant, or a grant found after returning
     * from settings.
     */
    public interface PermissionGrantListener {
        void onPermissionGranted();
    }
}
