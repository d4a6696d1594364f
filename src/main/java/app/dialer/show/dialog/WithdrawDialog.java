/*
 * A dialog that shows a withdrawal amount inside a formatted message and offers a close button and
 * a withdraw button; touching outside it does not cancel it. Callers set a listener, then call
 * showWithAmount, which stores the amount before the fragment is shown. onViewCreated then finds
 * the views, binds the clicks and fills in the text. Each button tells the listener, if one is
 * set, and then dismisses the dialog.
 */
package app.dialer.show.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.callshow.module.ui.base.BaseDialogFragment;


public class WithdrawDialog extends BaseDialogFragment {

    private String amount;

    private TextView contentView;
    private TextView closeView;
    private TextView withdrawView;

    private WithdrawListener listener;

    private void initViews() {
        contentView = rootView.findViewById(R.id.tv_content);
        closeView = rootView.findViewById(R.id.tv_close);
        withdrawView = rootView.findViewById(R.id.tv_to_withdraw);
    }

    private void updateContent() {
        if(StringUtils.isEmpty(amount)) {
            // An empty or null amount falls back to "100" before formatting, so the message never
            // shows a blank figure.
            amount = "100";
        }
        // The string resource is passed to String.format as the pattern, with amount as its only
        // argument.
        contentView.setText(String.format(getResources().getString(R.string.pub_call_show_dialer_withdraw_content), amount));
    }

    private void bindListeners() {
        closeView.setOnClickListener(this::onCloseClicked);
        withdrawView.setOnClickListener(this::onWithdrawClicked);
    }


    private void onCloseClicked(View view) {
        if(listener != null) {
            listener.onClose();
        }
        // The listener runs before dismiss, while the dialog is still attached.
        dismiss();
    }

    private void onWithdrawClicked(View view) {
        if(listener != null) {
            // The withdraw callback always passes null as the requester.
            listener.onWithdraw(null);
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_dialer_withdraw;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews has to run first, because bindListeners and updateContent both use the view
        // fields it sets.
        initViews();
        bindListeners();
        updateContent();
    }

    public void setListener(WithdrawListener listener) {
        this.listener = listener;
    }

    public void showWithAmount(FragmentManager fm, String tag, String amount) {
        // amount must be stored before show, because updateContent reads it only when the view is
        // created.
        this.amount = amount;
        super.show(fm, tag);
    }

    public interface WithdrawListener {
        void onWithdraw(Object requester);
        void onClose();
    }
}
