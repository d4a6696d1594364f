/*
 * Shows a dialog that cannot be closed by touching outside it, with a fixed description picked by
 * an integer type. Callers set the type through showWithType and can add a listener. onViewCreated
 * restores the type after recreation, looks up the views, wires the two clicks and fills the text.
 * The continue area reports the type to the listener and dismisses; the other button only
 * dismisses.
 */
package egr2.waft7.wbw8.reaebswbd7.showdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.callshow.module.ui.base.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class AdTipsDialog extends BaseDialogFragment {

    private static final String TAG = AdTipsDialog.class.getSimpleName();

    /**
     * Bundle key under which the type survives recreation, because the field itself is lost when
     * the fragment is rebuilt.
     */
    private static final String KEY_TYPE = "ad_tips_type";

    private int type;

    private TextView descView;
    private ConstraintLayout operationLayout;
    private TextView thinkAgainView;
    private ActionListener listener;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The bundle holds a saved type only after recreation; otherwise the value set by
        // showWithType stays, and the default argument keeps the current field if the key is
        // missing.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt(KEY_TYPE, type);
        }

        // Views must be found first because bindClicks and bindDesc read the fields this call
        // sets.
        findViews();
        bindClicks();
        bindDesc();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_TYPE, type);
    }

    private void bindDesc() {

        String desc = null;

        // Only types 1 and 2 have text; any other type leaves desc null, so the view keeps
        // whatever text the layout gives it.
        if (type == 1) {
            desc = "【来电秀】功能需观看视频哦";
        } else if (type == 2) {
            desc = "【微信铃声】功能需观看视频后解锁";
        }

        if (!StringUtils.isEmpty(desc)) {
            if (descView != null) {
                descView.setText(desc);
            }
        }
    }

    private void findViews() {
        descView = rootView.findViewById(R.id.tv_desc);
        operationLayout = rootView.findViewById(R.id.cl_operation);
        thinkAgainView = rootView.findViewById(R.id.tv_think_again);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(operationLayout, this::onContinueClicked);
        QfqFunctionUtil.setClickEvent(thinkAgainView, this::onThinkAgainClicked);
    }


    private void onThinkAgainClicked() {
        dismiss();
    }

    private void onContinueClicked() {

        // The listener is not written to the bundle, so after recreation it is null unless set
        // again, and continue then only dismisses.
        if (listener != null) {
            listener.onChoice(type);
        }

        dismiss();
    }

    /**
     * The type must be stored before show, since onViewCreated reads it when the view is built.
     */
    public void showWithType(FragmentManager fragmentManager, String tag, int type) {
        this.type = type;
        super.show(fragmentManager, tag);
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_ad_tips_dialer;
    }

    public interface ActionListener {
        void onChoice(int type);
    }
}
