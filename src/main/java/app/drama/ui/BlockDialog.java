/*
 * Shows an unlock dialog with confirm and cancel buttons that report to a BlockListener set by the
 * host. onStart stretches the window to full width, centres it, and removes the dimming and the
 * background. onViewCreated wires the two buttons and swallows the back key, so the dialog can
 * only be left through a button. Cancel dismisses the dialog before notifying the listener;
 * confirm leaves it open so the host can dismiss it once its own work succeeds.
 */
package app.drama.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.videoanswer.infinitebrush.R;

/**
 * [使用快手SDK] 剧弹窗
 */
public class BlockDialog extends DialogFragment {
    private View rootView;
    /**
     * Must be set through setListener before a button is tapped, because both click handlers call
     * it without a null check.
     */
    private BlockListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_drama_block, container);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0f;//设置对话框以外背景的透明度0-1
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;//设置对话框位于屏幕中心显示
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(lp);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView positiveButton = rootView.findViewById(cn.widget.sdk.R.id.btn_positive);
        TextView negativeButton = rootView.findViewById(cn.widget.sdk.R.id.btn_negative);
        negativeButton.setOnClickListener((this::onCancelClicked));
        positiveButton.setOnClickListener((this::onConfirmClicked));
        // Returning true for every back-key event, both down and up, consumes it, so the back key
        // cannot close the dialog.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });
    }

    private void onConfirmClicked(View view) {
        listener.confirm();
    }

    private void onCancelClicked(View view) {
        dismiss();
        listener.cancel();
    }

    public void setListener(BlockListener listener) {
        this.listener = listener;
    }

    public interface BlockListener {
        void cancel();

        void confirm();
    }
}
