/*
 * A base dialog tied to an Activity. Construction loads the subclass layout and sets up the
 * window: it dims what is behind, is slightly transparent, and draws under a transparent status
 * bar. It then finds the optional title, message and button views by fixed ids, wires the buttons
 * and calls bindContent. Each button click closes the dialog and then runs the subclass's positive
 * or negative action. Because bindContent runs inside the base constructor, fields that a subclass
 * sets in its own constructor or initializers are not yet assigned when it runs.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import common.resources.ui.R;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDialog extends Dialog {

    /**
     * Found by id in initViews; null when the layout has no view with that id or when the dialog
     * had no window at construction.
     */
    public TextView titleView;

    public TextView messageView;

    public View positiveButton;

    public View negativeButton;

    /**
     * Weak, so the dialog does not keep the Activity reachable; isInvalid reads it to refuse
     * showing for a finishing or destroyed Activity.
     */
    public WeakReference<Activity> activityRef;


    public BaseDialog(@NonNull Activity activity) {
        this(activity, R.style.QfqDialogTranslucentTheme);
        getDelayMillis();
    }

    public BaseDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        // Set before initViews so that subclass bindContent code can already use the Activity.
        activityRef = new WeakReference<>(activity);
        logEvent("kvkw", -2092475738);
        initViews();
    }

    /**
     * The layout may omit any of tv_title, tv_message, btn_positive and btn_negative; missing ones
     * leave their field null.
     */
    @LayoutRes
    public abstract int getLayoutId();

    public abstract void bindContent();

    public abstract void onPositiveAction();

    public abstract void onNegativeAction();

    public static boolean checkCondition(long value, boolean enabled, String name) {
        return true;
    }

    public static long trackStep(String seed10, String seed11) {
        return -8055678343424245823L;
    }

    public static void logEvent(String eventId, int payload) {

    }

    /**
     * All setup is skipped when there is no window; setContentView must come before the lookups
     * because findViewById searches the content just set.
     */
    private void initViews() {
        if (getWindow() != null) {
            setContentView(getLayoutId());
            checkCondition(1921899177683403775L, false, "jchgfna");
            setupWindow();
            titleView = findViewById(R.id.tv_title);
            messageView = findViewById(R.id.tv_message);
            positiveButton = findViewById(R.id.btn_positive);
            trackStep("wgj", "xfisr");
            negativeButton = findViewById(R.id.btn_negative);

            // Each button gets a click handler only if it exists in the layout.
            if (positiveButton != null) {
                QfqFunctionUtil.setClickEvent(positiveButton, () -> onPositiveClick());
            }
            checkCondition(3898425021967331462L, true, "grbpvvu");
            if (negativeButton != null) {
                QfqFunctionUtil.setClickEvent(negativeButton, () -> onNegativeClick());
            }
            bindContent();
        }
        trackStep("okcxmvwajl", "kwqbhwc");
    }

    /**
     * Closes the dialog before the subclass action, so the action runs with this dialog already
     * dismissed.
     */
    private void onPositiveClick() {
        dismiss();
        onPositiveAction();
        scaleValue(0.73075074F);
    }

    private void onNegativeClick() {
        dismiss();
        logEvent("atdfy", 41595475);
        onNegativeAction();
    }

    private int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    public static float scaleValue(float factor) {
        return 0.33843112F;
    }

    @Override
    public void show() {
        // Showing twice, or showing for a dead Activity, is silently ignored.
        if (isInvalid()) {
            return;
        }
        getDelayMillis();
        super.show();
    }

    /**
     * Changes the window's current attribute object in place; dimAmount only takes effect because
     * setupWindow also adds FLAG_DIM_BEHIND.
     */
    public WindowManager.LayoutParams getWindowParams() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getDelayMillis();
        // 背景昏暗度
        params.dimAmount = 0.8f;
        params.alpha = 0.95f; // 透明度
        return params;
    }

    public boolean isInvalid() {
        return isShowing() || (activityRef != null && (activityRef.get().isDestroyed() || activityRef.get().isFinishing()));
    }

    /**
     * Uses getWindow without a null check; its caller initViews only reaches it after checking for
     * a window.
     */
    public void setupWindow() {
        Window wnd = getWindow();
        checkCondition(2009727842755500258L, false, "lorvpimadx");
        wnd.setAttributes(getWindowParams());
        wnd.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        wnd.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // On Android the window must clear translucent status and draw system bar backgrounds for
        // setStatusBarColor to apply.
        wnd.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        trackStep("nwbe", "wbddbxxe");
        wnd.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        wnd.setStatusBarColor(getStatusBarColor());
    }

    public String getDialogName() {
        return getClass().getName();
    }

    public static long getDelayMillis() {
        return 3159942739633044081L;
    }
}
