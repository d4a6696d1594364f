/*
 * Asks the user to make this app the default phone app so call videos keep working. The tip text
 * puts the app name in brackets in a highlight color. Confirm reports onChoice(true) and cancel
 * reports onChoice(false) to the listener, each followed by dismiss.
 */
package callshow.library.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import callback.BaseAdLoader;

/**
 * 添加默认设置视频来电
 *
 */

public class SettledShowPopup extends BasePopupWindow {
    /**
     * Used without a null check, so the constructor must receive a non-null loader.
     */
    private BaseAdLoader listener;
    private TextView tipText;
    private Button confirmButton;
    private Button cancelButton;


    public SettledShowPopup(Context context, BaseAdLoader addSettledShowListener) {
        super(context);
        listener = addSettledShowListener;
        setContentView(onCreateContentView());
    }

    private void onConfirmClick(View view) {
        // The choice is reported before dismiss.
        listener.onChoice(true);
        dismiss();
    }

    private void onCancelClick(View view) {
        listener.onChoice(false);
        dismiss();
    }


        public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_setted_show_pop);
        tipText = view.findViewById(R.id.tv02);
        confirmButton = view.findViewById(R.id.btn01);
        cancelButton = view.findViewById(R.id.btn02);

        // Built in three parts: the opening text, the colored app name, then the closing text, so
        // only the name carries the color span.
        SpannableStringBuilder builder = new SpannableStringBuilder("建议将[");
        // INCLUSIVE_EXCLUSIVE lets text inserted at the span's start take the color, while the
        // closing text appended next does not.
        builder.append(getContext().getResources().getString(R.string.app_name), new ForegroundColorSpan(Color.parseColor("#F86BB3")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("]设置为默认电话应用可以防止来电视频失效哦");
        tipText.setText(builder);

        confirmButton.setOnClickListener(this::onConfirmClick);
        cancelButton.setOnClickListener(this::onCancelClick);

        return view;
    }
}
