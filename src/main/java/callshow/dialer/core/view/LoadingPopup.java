/*
 * Shows a message with two buttons; each button closes the popup first and then tells the optional
 * ShowCallback which one was pressed. showWithMessage changes the text only when the message is
 * non-empty and the content view is bound, and show opens the window only if it is not already
 * showing.
 */
package callshow.dialer.core.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.app_dialer.library.R;

import callback.ShowCallback;
import razerdp.basepopup.BasePopupWindow;

/**
 * Prompt shown while a call show is being set: a message with a confirm and a cancel button; either closes it.
 */
public class LoadingPopup extends BasePopupWindow {

    private final ShowCallback callback;
    private TextView contentView;

    public LoadingPopup(Context context, ShowCallback callback) {
        super(context);
        this.callback = callback;
        setContentView(createPopupById(R.layout.pub_call_show_layout_loading_pop));
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Bound here, so before onViewCreated runs showWithMessage keeps the layout's own text.
        this.contentView = contentView.findViewById(R.id.tv_content);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onPositiveClick();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onNegativeClick();
            }
        });
    }

    public void showWithMessage(String message) {
        if (!TextUtils.isEmpty(message) && contentView != null) {
            contentView.setText(message);
        }
        show();
    }

    /**
     * Calling show again while the popup is open does nothing, so repeated calls never stack
     * windows.
     */
    public void show() {
        if (!isShowing()) {
            showPopupWindow();
        }
    }
}
