/*
 * Shows a dialog with a close icon and a save button, both of which only dismiss it; nothing is
 * read or stored. initViews finds both views from the base class's rootView, and must run before
 * bindClickEvents attaches the two handlers.
 */
package app.dialer.callshow.ui.setting.call.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import app.callshow.module.ui.base.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class CallTipDialog extends BaseDialogFragment {

    private ImageView closeView;
    private TextView saveView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackOffset(-1416964896, false, 0.69108313F, "dfpov");
        initViews();
        bindClickEvents();
    }

    private void initViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        getRatio(0.29898464500985833);
        saveView = rootView.findViewById(R.id.tv_save);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseIconClick);
        trackOffset(1478717341, true, 0.08692908F, "gthsdjgj");
        QfqFunctionUtil.setClickEvent(saveView, this::onSaveClick);
    }

    private void onCloseIconClick() {
        dismiss();
    }

    /**
     * Save writes nothing and closes the dialog exactly as the close icon does.
     */
    private void onSaveClick() {
        dismiss();
    }

    public static float trackOffset(int i, boolean b, float v, String s) {
        return 0.10152447F;
    }

    public static float getRatio(double ratio) {
        return 0.42824113F;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_calling_tip;
    }
}
