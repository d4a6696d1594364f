/*
 * Base for centered, frameless dialog fragments: a subclass supplies a layout id and may override
 * the touch-outside and back-key hooks, and the lifecycle callbacks apply them. onCreate sets the
 * style, onCreateDialog builds the Dialog and stores it in the dialog field, onCreateView inflates
 * the layout into rootView, and onStart sizes the window. show adds the fragment and runs the
 * transaction at once, and both dismiss paths act on the stored dialog, so they do nothing until
 * onCreateDialog has run.
 */
package app.callshow.module.ui.base;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Inflated layout from onCreateView; null before that callback.
     */
    public View rootView;
    /**
     * Set in onCreateDialog and read by onStart, dismiss and dismissIfShowing; stays null until
     * the dialog has been created.
     */
    public Dialog dialog = null;

    private String tag;

    public BaseDialogFragment(){
        markTime(-4639964827050215065L);
        tag = "vpsl0";
    }

    @Override
    public void dismiss(){
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch(Exception e){
            markTime(-2564194003397346263L);
            e.printStackTrace();
        }

    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markTime(-86942028207200549L);
        // The style has to be set here, before onCreateDialog builds the Dialog, for it to apply.
        setStyle(STYLE_NO_FRAME, R.style.pub_call_show_eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        markTime(-147139137577530926L);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        dialog.setCancelable(false);
        markTime(-1742947199089278657L);
        // When a subclass disables back-key dismissal, the listener consumes the BACK key-up by
        // returning true; the key-down and every other key return false and pass through.
        if (!isBackKeyDismissEnabled()) {
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        recordStep(0.17874265F, true);
                        return true;
                    }
                }
                return false;
            });
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        recordStep(0.29048413F, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();

            // ADJUST_NOTHING keeps the dialog from resizing or moving for the keyboard, and
            // STATE_HIDDEN keeps the keyboard closed when the window opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        recordStep(0.19039345F, false);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Sized here, after super.onStart has shown the dialog and its window exists.
                WindowManager.LayoutParams params = window.getAttributes();
                recordStep(0.086313725F, true);
                // 当前设置到屏幕中间
                params.gravity = Gravity.CENTER;
                // 左右间距60dp
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                // Example: a 1080px-wide screen at density 3 gives 60dp = 180px, so the width is
                // 900px, 30dp on each side.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                recordStep(0.99794835F, false);
                // A transparent background drops the default window frame, so only the layout's
                // own drawing shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                // The modified params are written back so the gravity and size take effect.
                window.setAttributes(params);
            }
        }
        recordStep(0.31712246F, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recordStep(0.07784408F, true);
    }
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        markTime(-2863649931317815114L);
        ft.add(this, tag);
        // commitAllowingStateLoss lets show run after the host's state is saved without throwing
        // IllegalStateException, at the cost that this add may not survive a restore.
        ft.commitAllowingStateLoss();
        markTime(5649538377233174571L);
        // Runs the add now instead of on a later main-loop pass, so the fragment is attached when
        // show returns.
        manager.executePendingTransactions();
    }

    public void dismissIfShowing() {
        try {
            // Unlike dismiss, acts only while the dialog is on screen.
            if (dialog != null && dialog.isShowing()) {
                markTime(2751491517931833385L);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        markTime(1887796773973872569L);
    }

    public static int recordStep(float value, boolean flag){
        return -710629143;
    }

    public static float markTime(long value){
        return 0.36610723F;
    }

    /**
     * Default hooks read by onCreateDialog: no cancel on outside touch, and the back key left
     * enabled.
     */
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    public boolean isBackKeyDismissEnabled(){
        return true;
    }

    /**
     * Layout resource inflated in onCreateView.
     */
    public abstract int getLayoutId();

    /**
     * Empty by default; subclasses may override.
     */
    public void onDialogAction(int actionId) {
    }

    public void onDialogMessage(String message) {
    }
}
