/*
 * Permission setup screen: it builds one tappable row per permission, marks each row granted or
 * to-be-set, and finishes itself once PermissionHelper reports that every required permission is
 * present. Tapping a row calls its request method. Activity and permission results both lead to a
 * refreshed row state and a statistics event per newly granted item. Once per calendar day the
 * screen hands the still-missing requests to enqueueTask and then calls scheduleNextTask. Each
 * ensure method calls scheduleDrain when nothing needed requesting, and both result callbacks call
 * scheduleDrain too.
 */
package callshow.dialer.ui.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.activity.BaseActivity2;

import ad.feedview.NativeFeedAdView;

import app.config2.DialerWithdrawConfigManager;

import app.helper.ActivityLauncher;

import java.util.Calendar;
import java.util.TimeZone;

import sdk.wechat.login.WxLoginManager;

import permission.PermissionHelper;

import event.ByteStrings;

import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PermissionActivity extends BaseActivity2 {

    /**
     * These tags are set on the inflated rows and later used by updateItemState to find a row
     * again, so they must stay distinct.
     */
    private final String inCallTag = "ll_auth_in_call";
    private final String ringTag = "ll_auth_ring";
    private final String lockTag = "ll_auth_lock";
    private final String startTag = "ll_auth_start";

    /**
     * Stays false until initViews reads the config flag; onResume loads the bottom feed only when
     * it is true.
     */
    private boolean feedEnabled = false;

    /**
     * Whole milliseconds of the last feed load; starting at zero, the first enabled resume always
     * loads.
     */
    private NativeFeedAdView feedView;
    private long lastResumeTime;

    public static void launchFromActivity(Activity act) {
        if (act == null) {
            return;
        }
        // Request code 1010 is used for both launch paths; finish always answers with result code
        // 1011.
        act.startActivityForResult(new Intent(act, PermissionActivity.class), 1010);
    }

    public static void launchFromFragment(Fragment frag) {
        if (frag == null) {
            return;
        }
        frag.startActivityForResult(new Intent(frag.getContext(), PermissionActivity.class), 1010);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_tmp_activity_permission_2;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        findViewById(R.id.back_iv).setOnClickListener(this::onBackClick);

        boolean huaweiAndroid9Plus = PermissionHelper.getInstance().isHuaweiAndroid9Plus();
        // On Huawei Android 9+ only this first row is shown, titled as storage access, though it
        // still runs the media-and-contact request. The first row gets no divider; each later row
        // is followed by one.
        addPermissionItem(inCallTag, R.drawable.pub_call_show_auth_in_call, huaweiAndroid9Plus ? "读取存储权限" : "来电时展示来电秀", this::requestInCallAuth, false);
        if (!huaweiAndroid9Plus) {
            addPermissionItem(ringTag, R.drawable.pub_call_show_auth_ring, "读取来电时的通知", this::requestRingAuth, true);
            addPermissionItem(lockTag, R.drawable.pub_call_show_auth_lock, "请开启悬浮窗权限", this::requestOverlayAuth, true);
            addPermissionItem(startTag, R.drawable.pub_call_show_auth_start, "保持来电秀正常启动", this::requestAutoStartAuth, true);
        }

        // Runs right after the rows exist, so if everything is already granted the screen finishes
        // during initViews.
        refreshPermissionStates();

        if (isXiaomiOnApi28Plus()) {
            TextView oneKeyTv = findViewById(R.id.one_key_tv);
            QfqFunctionUtil.setClickEvent(oneKeyTv, this::onOneKeyClick);
            oneKeyTv.setVisibility(View.VISIBLE);
        }

        // Must come after the rows are built, since it is independent of them but may start
        // requesting permissions straight away.
        checkDailyPermissions();

        feedView = findViewById(R.id.permission_native_feed);
        feedEnabled = DialerWithdrawConfigManager.getInstance().getPermissionBottomEnabled();
    }

    // At most once a day, queue requests for every permission still missing.
    private void checkDailyPermissions() {
        long time = QfqPreferencesUtil.getLong(getApplicationContext(), "daily_auto_post_permission");
        // The stored value is the last millisecond of the day it was last run. Example: a run at
        // 10:00 stores 23:59:59.999 of that day, so later opens that day skip; the first open
        // after midnight passes the check again.
        if (System.currentTimeMillis() > time) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getDefault());
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);
            QfqPreferencesUtil.putLong(getApplicationContext(), "daily_auto_post_permission", calendar.getTimeInMillis());

            if (!PermissionHelper.getInstance().hasMediaAndContactPermissions(this)) {
                enqueueTask(this::ensureInCallAuth);
            }
            if (!PermissionHelper.getInstance().isHuaweiAndroid9Plus()) {
                if (!PermissionHelper.getInstance().hasPhonePermissions(this)) {
                    enqueueTask(this::ensureRingAuth);
                }
                if (!PermissionHelper.getInstance().hasOverlayPermission(this)) {
                    enqueueTask(this::ensureOverlayAuth);
                }
                if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
                    // The "start" item corresponds to notification listener access, not to any
                    // auto-start setting.
                    enqueueTask(this::ensureAutoStartAuth);
                }
                if (!PermissionHelper.getInstance().canWriteSettings(this)) {
                    enqueueTask(this::ensureSettingsAuth);
                }
            }
            // Called once after all missing requests for today have been handed to enqueueTask.
            scheduleNextTask();
        }
    }

    private boolean isXiaomiOnApi28Plus() {
        return RomUtils.isXiaomi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Notification listener access takes priority; media and contact permissions are requested
     * only once the listener is already enabled, so a second tap is needed for them.
     */
    private void onOneKeyClick() {
        if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            PermissionHelper.getInstance().requestNotificationListener(this);
            // After 500 ms the guidance popup is opened over the system settings screen the
            // request is expected to show.
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    openNotificationPop();
                }
            }, 500);
        } else if (!PermissionHelper.getInstance().hasMediaAndContactPermissions(this)) {
            PermissionHelper.getInstance().requestMediaAndContactPermissions(this);
        }
    }

    private void openNotificationPop() {
        // Started from the application context, which is why the new-task flag is needed.
        ActivityLauncher.startActivityWithFlags(getApplicationContext(), NotificationPopActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private void openNotificationPopLater() {
        ActivityLauncher.startActivityWithFlags(getApplicationContext(), NotificationPopActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private void addPermissionItem(String tag, @DrawableRes int imageResId, String title, Runnable clickCallback, boolean addDivider) {
        // Inflated without a parent, so the row takes default layout parameters when added to the
        // list.
        View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.pub_call_show_layout_activity_permission_item, null);
        itemView.setTag(tag);

        ImageView imageView = itemView.findViewById(R.id.image_iv);
        imageView.setImageResource(imageResId);

        TextView titleTv = itemView.findViewById(R.id.title_tv);
        titleTv.setText(title);

        // The row's request method is run on click; its boolean result is not used here.
        QfqFunctionUtil.setClickEvent(itemView, clickCallback);

        LinearLayout permissionLl = findViewById(R.id.ll_permission);
        permissionLl.addView(itemView);

        if (addDivider) {
            // Divider is 1 dp high with 20 dp side margins, converted to pixels for the current
            // density.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, QfqDensityUtil.dip2px(getApplicationContext(), 1));
            lp.leftMargin = QfqDensityUtil.dip2px(getApplicationContext(), 20);
            lp.rightMargin = QfqDensityUtil.dip2px(getApplicationContext(), 20);

            View v = new View(getApplicationContext());
            v.setLayoutParams(lp);
            v.setBackgroundColor(0xFFF0F0F0);

            permissionLl.addView(v);
        }
    }

    private void reportPermissionStat(String value) {
        QfqStatistics.create("dialerAuthDoing").params("dialer_permission", value).send();
    }

    /**
     * Only four rows are refreshed; write-settings state has no row and is checked only in the
     * daily pass and after activity results.
     */
    private void refreshPermissionStates() {
        updateItemState(PermissionHelper.getInstance().hasMediaAndContactPermissions(this), inCallTag);
        updateItemState(PermissionHelper.getInstance().hasPhonePermissions(this), ringTag);
        updateItemState(PermissionHelper.getInstance().hasOverlayPermission(this), lockTag);
        updateItemState(PermissionHelper.getInstance().isNotificationListenerEnabled(this), startTag);

        // When everything required is granted, WeChat login starts, a finished event is sent and
        // the screen closes.
        if (PermissionHelper.getInstance().hasAllRequiredPermissions(this)) {
            WxLoginManager.getInstance().startLogin(this);
            QfqStatistics.create("dialerAuthFinished").send();
            finish();
        }
    }

    private void updateItemState(boolean isSuccess, String tag) {
        LinearLayout permissionLl = findViewById(R.id.ll_permission);
        // Returns null for the rows that were not added on Huawei Android 9+, which is why the
        // null check below is needed.
        View childView = permissionLl.findViewWithTag(tag);
        if (childView != null) {
            TextView moreTv = childView.findViewById(R.id.more_tv);
            moreTv.setText(isSuccess ? R.string.pub_call_show_auth_set_success : R.string.pub_call_show_auth_manual_set);
            // Granted rows show the success text in pink; rows still to set show the manual-set
            // text in green.
            moreTv.setTextColor(Color.parseColor(isSuccess ? "#F967B3" : "#24C00D"));
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Each ensure method uses the boolean from its request method: false means the permission was
     * already held, so nothing is waiting on a result and scheduleDrain is called at once.
     */
    private void ensureInCallAuth() {
        if (!requestInCallAuth()) {
            scheduleDrain();
        }
    }

    private boolean requestInCallAuth() {
        if (PermissionHelper.getInstance().hasMediaAndContactPermissions(this)) {
            return false;
        } else {
            // The request is made on the activity held by legacyActivityRef rather than on this
            // instance directly.
            PermissionHelper.getInstance().requestMediaAndContactPermissions(legacyActivityRef.get());
            return true;
        }

    }

    private void ensureRingAuth() {
        if (!requestRingAuth()) {
            scheduleDrain();
        }
    }

    private boolean requestRingAuth() {
        if (PermissionHelper.getInstance().hasPhonePermissions(this)) {
            return false;
        } else {
            PermissionHelper.getInstance().requestPhonePermissions(legacyActivityRef.get());
            return true;
        }

    }

    private void ensureOverlayAuth() {
        if (!requestOverlayAuth()) {
            scheduleDrain();
        }
    }

    private boolean requestOverlayAuth() {
        if (PermissionHelper.getInstance().hasOverlayPermission(this)) {
            return false;
        } else {
            PermissionHelper.getInstance().requestOverlayPermission(legacyActivityRef.get());
            return true;
        }

    }

    private void ensureAutoStartAuth() {
        if (!requestAutoStartAuth()) {
            scheduleDrain();
        }
    }

    /**
     * Checks notification listener access and, when it is missing, requests it and opens the
     * guidance popup 500 ms later, like the one-key path.
     */
    private boolean requestAutoStartAuth() {
        if (PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            return false;
        } else {
            PermissionHelper.getInstance().requestNotificationListener(legacyActivityRef.get());
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    openNotificationPopLater();
                }
            }, 500);
            return true;
        }

    }

    private void ensureSettingsAuth() {
        if (!requestSettingsAuth()) {
            scheduleDrain();
        }
    }

    private boolean requestSettingsAuth() {
        if (PermissionHelper.getInstance().canWriteSettings(this)) {
            return false;
        } else {
            PermissionHelper.getInstance().requestWriteSettings(legacyActivityRef.get());
            return true;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The handling is passed to QfqFunctionUtil.throttle under a fixed key with 100, rather
        // than run directly.
        QfqFunctionUtil.throttle("permissionActivityUpdateUI", () -> handleActivityResult(requestCode), 100);
    }

    /**
     * Codes 1, 2 and 4 are checked against notification listener, overlay and write-settings
     * state; a statistic is sent only when that permission is now held. Any other code just
     * triggers the drain and refresh.
     */
    private void handleActivityResult(int requestCode) {
        scheduleDrain();
        switch (requestCode) {
            case 1:
                if (PermissionHelper.getInstance().isNotificationListenerEnabled(getApplicationContext())) {
                    // Posts an event on the default EventBus when notification listener access is
                    // found enabled after its result.
                    EventBus.getDefault().post(new ByteStrings("FORBIDDEN_NOTIFICATION_LISTENER_SERVICE", null));
                    reportPermissionStat("通知权限");
                }
                break;
            case 2:
                if (PermissionHelper.getInstance().hasOverlayPermission(getApplicationContext())) {
                    reportPermissionStat("显示在应用上层");
                }
                break;
            case 4:
                if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                    reportPermissionStat("修改系统设置");
                }
                break;
        }
        refreshPermissionStates();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Refreshing here may finish the screen before the loop below sends its statistics events.
        scheduleDrain();
        refreshPermissionStates();

        // Relies on grantResults matching permissions index by index; one statistic is sent per
        // granted permission in the list, and denied or unlisted ones are ignored.
        for (int index = 0, length = permissions.length; index < length; index++) {
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                switch (permissions[index]) {
                    case Manifest.permission.CALL_PHONE:
                        reportPermissionStat("拨打电话");
                        break;
                    case Manifest.permission.READ_EXTERNAL_STORAGE:
                        reportPermissionStat("访问您设备上的照片、媒体内容和文件");
                        break;
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        reportPermissionStat("允许程序写入外部存储");
                        break;
                    case Manifest.permission.READ_MEDIA_AUDIO:
                        reportPermissionStat("允许程序写入/访问音频文件");
                        break;
                    case Manifest.permission.READ_MEDIA_VIDEO:
                        reportPermissionStat("允许程序写入/访问视频文件");
                        break;
                    case Manifest.permission.READ_PHONE_STATE:
                        reportPermissionStat("读取来电状态");
                        break;
                    case Manifest.permission.READ_CONTACTS:
                        reportPermissionStat("允许程序读取用户联系人数据");
                        break;
                    case Manifest.permission.READ_CALL_LOG:
                        reportPermissionStat("查看电话日志");
                        break;
                    case Manifest.permission.ANSWER_PHONE_CALLS:
                        reportPermissionStat("接听电话");
                        break;
                }
            }
        }
    }

    @Override
    public void finish() {
        // Every close, whether by back press or after all permissions are granted, returns result
        // code 1011 to the launcher.
        setResult(1011);
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (feedEnabled) {
            // Loads at most once per 5 seconds of resumes. Example: a resume at t loads, one at
            // t+3 s is skipped, one at t+6 s loads again.
            if (System.currentTimeMillis() - lastResumeTime > 5000) {
                lastResumeTime = System.currentTimeMillis();
                if (feedView != null) {
                    // Any exception from loading the feed is caught and printed so it cannot break
                    // resuming the screen.
                    try {
                        feedView.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
