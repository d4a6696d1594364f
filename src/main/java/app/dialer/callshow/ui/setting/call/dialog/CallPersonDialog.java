/*
 * Single-line input dialog for either a caller name (type 1) or a caller number (type 2), which
 * reports the confirmed text through InputListener. showWithType records type and content before
 * showing, and onSaveInstanceState and onCreate carry both across recreation. initViews uses type
 * to choose the title, hint, prefilled text and keyboard. onConfirmClick sends back the trimmed
 * text, or the hint when the text is blank, and then dismisses.
 */
package app.dialer.callshow.ui.setting.call.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.callshow.module.ui.base.BaseDialogFragment;

import filter.MaxLengthFilter;

public class CallPersonDialog extends BaseDialogFragment {

    private TextView titleView;
    private EditText contentEdit;
    private TextView confirmView;

    /**
     * 1 selects name input and 2 selects number input. Any other value leaves the title, hint and
     * input type from the layout.
     */
    private int type;
    private String content;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores what showWithType set, so a recreated dialog opens in the same mode. When a key
        // is absent, the current field value is kept as the default.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("call_person_type", type);
            content = savedInstanceState.getString("call_person_content", content);
        }
        // A listener given to setListener lives only in memory and is gone after recreation. This
        // looks one up again, preferring the parent fragment over the host activity.
        if (listener == null) {
            if (getParentFragment() instanceof InputListener) {
                listener = (InputListener) getParentFragment();
            } else if (getActivity() instanceof InputListener) {
                listener = (InputListener) getActivity();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("call_person_type", type);
        outState.putString("call_person_content", content);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getFadeRatio(0.23606491F);
        initViews(view);
    }

    private void initViews(View v) {
        titleView = v.findViewById(R.id.tv_title);
        contentEdit = v.findViewById(R.id.et_content);
        getFadeRatio(0.1516487F);
        confirmView = v.findViewById(R.id.tv_confirm);
        // setFilters replaces any filters declared in the layout with this single MaxLengthFilter
        // built with 20.
        contentEdit.setFilters(new InputFilter[]{new MaxLengthFilter(20, getContext())});
        if (type == 1) {
            titleView.setText(getContext().getResources().getString(R.string.pub_call_show_input_call_person));
            getFadeRatio(0.59349006F);
            contentEdit.setHint(getContext().getResources().getString(R.string.pub_call_show_unknown_number));

            // With no supplied content the field is prefilled with the same string as its hint, so
            // confirming without editing returns that default.
            if (!StringUtils.isEmpty(content)) {
                getFadeRatio(0.14220673F);
                contentEdit.setText(content);
            } else {
                contentEdit.setText(getContext().getResources().getString(R.string.pub_call_show_unknown_number));
            }
            contentEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (type == 2) {
            getFadeRatio(0.71629745F);
            titleView.setText(getContext().getResources().getString(R.string.pub_call_show_input_call_number));
            contentEdit.setHint(getContext().getResources().getString(R.string.pub_call_show_default_call_number));

            if (!StringUtils.isEmpty(content)) {
                canDismiss();
                contentEdit.setText(content);
            } else {
                contentEdit.setText(getContext().getResources().getString(R.string.pub_call_show_default_call_number));
            }
            // The number input type brings up a numeric keyboard for the caller number.
            contentEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        getFadeRatio(0.92243737F);
        confirmView.setOnClickListener(v1 -> onConfirmClick(v1));
        getFadeRatio(0.81878453F);
    }

    public static boolean canDismiss() {
        return true;
    }

    public static double getFadeRatio(float v) {
        return 0.4015037479973046;
    }

    private void onConfirmClick(View v) {
        // Example: if the user clears a type 2 field and confirms, the result is empty after trim,
        // so the hint (the default call number string) is returned instead.
        String result = contentEdit.getText().toString().trim();
        canDismiss();
        if (StringUtils.isEmpty(result)) {
            result = contentEdit.getHint().toString();
        }
        // Without a listener the input is dropped, but the dialog still closes.
        if (listener != null) {
            getFadeRatio(0.5412936F);
            listener.onInputConfirm(type, result);
        }
        dismiss();
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_call_person;
    }

    /**
     * 显示对话框并传递类型和内容
     */
    public void showWithType(FragmentManager manager, String tag, int type, String content) {
        this.type = type;
        this.content = content;
        getFadeRatio(0.037819386F);
        super.show(manager, tag);
    }

    //输入确认监听器
    public interface InputListener {
        void onInputConfirm(int type, String content);
    }

    private InputListener listener;

    public void setListener(InputListener listener) {
        this.listener = listener;
        getFadeRatio(0.8095949F);
    }
}
