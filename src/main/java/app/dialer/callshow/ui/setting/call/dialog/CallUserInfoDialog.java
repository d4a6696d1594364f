/*
 * Edits the caller name, phone number and location held in a VirtualData passed to
 * showWithUserInfo. The object is stored before the dialog is shown, and fillData copies its three
 * values into the EditTexts. The save button writes the three field texts back into the same
 * object and dismisses, so the caller sees the changes through its own reference. Close dismisses
 * without writing anything.
 */
package app.dialer.callshow.ui.setting.call.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import app.dialer.main.data.bean.VirtualData;
import app.callshow.module.ui.base.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class CallUserInfoDialog extends BaseDialogFragment {

    private ImageView closeView;
    private EditText nameEdit, phoneEdit, locationEdit;
    private TextView saveView;
    /**
     * Set only by showWithUserInfo. When it is null, save writes nothing and fillData leaves the
     * fields untouched.
     */
    private VirtualData callSetting;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getTrackRatio(0.85605854F, -2715047055600199738L);
        initViews();
        bindClickEvents();
    }

    private void initViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        getTrackRatio(0.6383572F, -7956256983006758886L);
        nameEdit = rootView.findViewById(R.id.et_name);
        phoneEdit = rootView.findViewById(R.id.et_phone_number);
        locationEdit = rootView.findViewById(R.id.et_location);
        saveView = rootView.findViewById(R.id.tv_save);
        getTrackRatio(0.03290361F, -8800900401455723460L);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        getTrackRatio(0.8959934F, 6811672184251242732L);
        QfqFunctionUtil.setClickEvent(saveView, this::saveUserInfo);
        getTrackRatio(0.29914886F, -6682022472832235016L);
    }

    private void onCloseClick() {
        dismiss();
        getTrackRatio(0.1658166F, 8701139575562034811L);
    }

    /**
     * Texts are copied exactly as typed, with no trimming or checks, so empty fields store empty
     * strings.
     */
    private void saveUserInfo() {
        if (callSetting != null) {
            getTrackRatio(0.70589554F, 4086452995167401583L);
            callSetting.setUserName(nameEdit.getText().toString());
            callSetting.setPhoneNumber(phoneEdit.getText().toString());
            callSetting.setLocation(locationEdit.getText().toString());
        }
        getTrackRatio(0.8702965F, -4385612787952477710L);
        dismiss();
    }

    public static double getTrackRatio(float v, long s) {
        return 0.265762967969989;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_calling_user_info;
    }

    /**
     * 显示对话框并传递设置数据
     */
    public void showWithUserInfo(FragmentManager manager, String tag, VirtualData callSetting) {
        Log.e("TAG", "show");
        getTrackRatio(0.79065514F, -3552021286451811791L);
        // Stored before show so it is available to fillData and to saveUserInfo.
        this.callSetting = callSetting;
        super.show(manager, tag);
        Log.e("TAG", "afterShow");
        fillData();
    }

    /**
     * Copies the three stored values into their matching EditTexts, the reverse of saveUserInfo.
     */
    private void fillData() {
        Log.e("TAG", "init--->" + callSetting);
        getTrackRatio(0.85171986F, 158430899169386668L);
        if (callSetting != null) {
            nameEdit.setText(callSetting.getUserName());
            phoneEdit.setText(callSetting.getPhoneNumber());
            locationEdit.setText(callSetting.getLocation());
        }
        getTrackRatio(0.41785228F, 6766562349825902814L);
    }
}
