/*
 * Shows the notification popup layout with a single close button. Pressing it calls the
 * HandlerMatcher's onClose when a listener was given, then dismisses the popup.
 */
package callshow.library.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import callback.HandlerMatcher;

public class NotificationPopup extends BasePopupWindow {
    private HandlerMatcher listener;
    private Button closeButton;

    public NotificationPopup(Context context, HandlerMatcher listener) {
        super(context);
        this.listener = listener;
        // The content view is built here, after the listener is stored, so the close handler sees
        // it.
        setContentView(onCreateContentView());
    }

    private void onCloseClick(View view) {
        if (listener != null) {
            listener.onClose();
        }
        // Dismisses even when no listener was given.
        dismiss();
    }


        public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_noti_pop);
        closeButton = view.findViewById(R.id.closeBtn);
        closeButton.setOnClickListener(this::onCloseClick);
        return view;
    }

}
