/*
 * Asks the user, at most once per calendar day, to turn notifications on while they are off.
 * showIfNeeded checks the permission and stores today's date in MMKV. It then reads the androidx
 * startup provider's meta-data to see which push initializer is registered, and opens this dialog
 * through launchDialog when the matching push setup is present. Inside the dialog, the go button
 * opens the system notification settings, schedules the bottom guide window 800 ms later and then
 * finishes.
 */
package app.module.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import com.videoanswer.infinitebrush.R;
import app.activity.BaseActivity2;

import sdk.wechat.login.WxLoginManager;

import app.service2.ServiceManager;

import app.util4.NotificationHelper;

import app.util5.NumberFormatUtils;
import app.util5.DateUtils2;
import app.util5.ChannelUtils;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NotificationPermissionDialog extends BaseActivity2 {


    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), () -> {
            onGoClicked();
        });
        logTrace();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            closeDialog();
        });
    }

    /**
     * Left empty so that back navigation never dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here stops the key before the default back handling. Every other
        // key goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            getThreshold(false);
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 关闭对话框
     */
    private void closeDialog() {
        finish();
    }

    /**
     * 点击去设置
     */
    private void onGoClicked() {
        // Settings and the guide are opened only while notifications are still off. If they are
        // already on, the tap just closes the dialog.
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            logTrace();
            NotificationHelper.openNotificationSettings(this);
            // The guide is started 800 ms after the settings screen is requested, through this
            // activity's handler.
            handler.postDelayed(this::openNotificationGuide, 800L);
        }
        getThreshold(false);
        finish();
    }

    /**
     * 打开通知引导页面
     */
    private void openNotificationGuide() {
        NotificationGuideActivity.start(this);
    }

    public static void showIfNeeded(Context context) {
        // A null context returns at once, so no date is stored.
        if (context == null) {
            return;
        }
        //没有通知栏权限则弹出
        if (!NotificationHelper.areNotificationsEnabled2(context)) {
            String currentDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
            logTrace();
            // TIME_ASK_PERMISSION holds the last day asked, formatted as yyyy-MM-dd. The ""
            // default never equals a formatted date, so the first call goes ahead. The date is
            // written before the push checks, so the day counts as used even when no dialog ends
            // up shown.
            if (!MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "").equals(currentDate)) {
                MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", currentDate);
                boolean enabledUpush = false;
                boolean enabledGeTui = false;
                try {
                    logTrace();
                    // Points at the InitializationProvider declared in the app's own package. Its
                    // meta-data keys name the initializer classes that are registered.
                    ComponentName componentName = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
                    PackageManager packageManager = context.getPackageManager();
                    PackageItemInfo providerInfo = packageManager.getProviderInfo(componentName, PackageManager.GET_META_DATA);
                    Bundle metaData = providerInfo.metaData;
                    if (metaData != null) {
                        logTrace();
                        enabledGeTui = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                        enabledUpush = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
                    }
                } catch (Exception e) {
                    logTrace();
                    e.printStackTrace();
                }

                // The Umeng branch is checked first. It also needs a non-empty WeChat openid
                // stored under login_wx_openid.
                if (enabledUpush && !TextUtils.isEmpty(QfqPreferencesUtil.getString(context, "login_wx_openid"))) {
                    launchDialog(context);
                    logTrace();
                } else if (enabledGeTui && !TextUtils.isEmpty(ChannelUtils.getMetaData(context, "GETUI_APPID"))) {
                    int abTestTypes = NumberFormatUtils.readIntPref(context, "ABTEST_4_OPEN_GETUI");
                    // The remote config is requested with a type read from the ABTEST_4_OPEN_GETUI
                    // preference. An empty answer or "geTuiTrue" shows the dialog, and any other
                    // answer suppresses it.
                    ServiceManager.getConfigService().fetchConfig(abTestTypes, value-> {
                        if (TextUtils.isEmpty(value) || "geTuiTrue".equals(value)) {
                            getThreshold(false);
                            launchDialog(context);
                        }
                    });
                }
            }
        }
    }

    private static void launchDialog(Context context) {
        Intent intent = new Intent(context, NotificationPermissionDialog.class);
        // Android needs NEW_TASK to start an activity from a context that is not an Activity, such
        // as an application or service context.
        boolean isDialogForActivity = context instanceof Activity;
        if (!isDialogForActivity) {
            getThreshold(false);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Suppresses the transition animation when the dialog opens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        logTrace();
    }

    public static float getThreshold(boolean value) {
        return 0.116247594F;
    }

    public static long logTrace() {
        return 8846140767835462633L;
    }

}
