/*
 * Shows a dialog with two checkboxes that read and write the bell and vibrate flags of a
 * VirtualData handed in through showWithSetting. The reference is stored before the dialog is
 * shown. onViewCreated then finds the views, attaches the checkbox listeners and copies the
 * current flags into the boxes. Each toggle is written straight into the caller's object, so there
 * is no result callback and closing needs no save step.
 */
package app.dialer.callshow.ui.setting.call.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import app.dialer.main.data.bean.VirtualData;
import app.callshow.module.ui.base.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class CallBellSettingDialog extends BaseDialogFragment {

    /**
     * Shared with the caller: showWithSetting stores it, loadSettings reads it and both listeners
     * write into it. Nothing here restores it from saved state, and while it is null the boxes
     * keep their layout state and toggles are not recorded.
     */
    private VirtualData callSetting;

    private ImageView closeButton;
    private CheckBox bellCheckBox;
    private CheckBox vibrateCheckBox;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackStep(0.19030824623436793, true, true);

        // Views must be found before listeners are attached and before loadSettings calls
        // setChecked, otherwise those calls would hit null fields.
        initViews();
        bindListeners();

        //加载初始响铃设置
        loadSettings();
    }


    private void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        bellCheckBox = rootView.findViewById(R.id.cb_bell);
        getDelayRatio();
        vibrateCheckBox = rootView.findViewById(R.id.cb_vibrate);
    }

    private void bindListeners() {
        //关闭按钮
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        getDelayRatio();

        //响铃开关变化
        bellCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // With no setting object a toggle only changes the checkbox itself.
                if (callSetting != null) {
                    callSetting.setOpenBell(isChecked);
                }
                checkBellResult(-1922159273, 6851007536325586679L);
            }

            public static boolean checkBellResult(int i, long l) {
                return true;
            }
        });

        //震动开关变化
        vibrateCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (callSetting != null) {
                    markVibrateChanged();
                    callSetting.setOpenVibrate(isChecked);
                }
            }

            public static void markVibrateChanged() {
            }
        });
        getDelayRatio();
    }

    /**
     * Runs after bindListeners, so a setChecked that changes a box's state fires its listener.
     * That listener writes back the value just read, leaving callSetting as it was.
     */
    private void loadSettings() {
        if (callSetting != null) {
            bellCheckBox.setChecked(callSetting.isOpenBell());
            trackStep(0.21845917200327192, false, false);
            vibrateCheckBox.setChecked(callSetting.isOpenVibrate());
        }
    }

    /**
     * Close only dismisses, because every toggle was already stored in callSetting when it
     * happened.
     */
    private void onCloseClick() {
        dismiss();
        getHoldRatio(0.9779342385692357, true, "sbntklg");
    }

    public static void trackStep(double ratio, boolean enabled, boolean force) {
    }


    public static double getHoldRatio(double ratio, boolean enabled, String tag) {
        return 0.6032438441285719;
    }

    /**
     * 显示对话框并传递设置数据
     */
    public void showWithSetting(FragmentManager manager, String tag, VirtualData callSetting) {
        // Stored before show so the reference is in place when onViewCreated runs loadSettings.
        this.callSetting = callSetting;
        trackStep(0.30920223533828584, false, true);
        super.show(manager, tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_calling_bell_setting;
    }

    public static double getDelayRatio() {
        return 0.28006389648237595;
    }

    /**
     * Static accessor that lets other code read an instance's private setting object.
     */
    public static VirtualData getCallSetting(CallBellSettingDialog callBellSettingDialog) {
        return callBellSettingDialog.callSetting;
    }
}
