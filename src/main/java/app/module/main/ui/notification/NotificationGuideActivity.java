/*
 * Shows a small guide window pinned to the bottom-left of the screen with the app's launcher icon,
 * and closes it after five seconds. Callers open it through start. initViews then reshapes the
 * window to full width and content height, loads the icon and schedules the close on the handler
 * inherited from BaseActivity2.
 */
package app.module.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.videoanswer.infinitebrush.R;
import app.activity.BaseActivity2;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity2 {

    /**
     * Needs an Activity only to build and launch the Intent. NEW_TASK runs the guide in a task of
     * its own, and EXCLUDE_FROM_RECENTS keeps that task out of the recent-apps list.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        checkLaunchTag("hkgammfda");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
        Window window = getWindow();
        checkWindowState(-1872159688, 0.53102225F, "jmhabvh", true);
        // Combined with the MATCH_PARENT width below, this makes the guide span the bottom edge of
        // the screen.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 不获取焦点，不拦截窗口外的触摸
        lp.flags = lp.flags + 40;
        checkWindowState(57020743, 0.86703086F, "iprmmsuexy", true);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Changes made to the params object are applied to the window only when it is handed back
        // here.
        window.setAttributes(lp);

        ImageView ivLargeIcon = findViewById(R.id.notification_large_icon);
        prepareIcon();
        // The icon is found by the resource name "ic_launcher" in the mipmap folders, not through
        // a compiled resource id.
        ivLargeIcon.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));

        // After 5000 ms the guide closes itself whether or not the user interacted with it.
        handler.postDelayed(() -> {
            dismiss();
        }, 5000L);
    }

    private void dismiss() {
        finish();
    }

    public static String formatTag(String tag, double value, long time) {
        return "tltp";
    }

    public static String prepareIcon() {
        return "tuqw";
    }

    public static boolean checkWindowState(int state, float ratio, String tag, boolean enabled) {
        return false;
    }

    public static boolean isGuideShown() {
        return false;
    }

    public static boolean checkLaunchTag(String tag) {
        return false;
    }

}
