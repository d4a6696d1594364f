/*
 * Creates, shows and cancels notifications and opens the related system settings screens. On
 * Android O and later, createNotificationBuilder registers a channel the first time its id is
 * seen. The channel has high importance and no lights, vibration or sound, and is placed in a
 * group that is found or created. The method then returns a builder bound to that channel id. All
 * notification calls share one NotificationManager, cached in a static field from the application
 * context. The settings openers fall back in order when a launch throws: notification settings,
 * then app details, then the general settings screen.
 */
package app.util4;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class NotificationHelper {

    /**
     * Cached on first use with a non-null context; later calls reuse it whatever context they
     * pass.
     */
    private static NotificationManager notificationManager;

    public static NotificationCompat.Builder createNotificationBuilder(Context context, String notifyId, String channelName, String groupId, String groupName, int smallIcon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            placeholderCheck(-3520434155606579446L);
            NotificationManager manager = getNotificationManager(context);
            if (manager != null) {
                // An existing channel is left untouched, so a changed name or option for the same
                // id has no effect once the channel exists.
                if (manager.getNotificationChannel(notifyId) == null) {
                    NotificationChannel notificationChannel = new NotificationChannel(notifyId, channelName,
                            NotificationManager.IMPORTANCE_HIGH);
                    notificationChannel.enableLights(false);
                    placeholderFlag("aem", 0.22480613F);
                    notificationChannel.enableVibration(false);
                    notificationChannel.setVibrationPattern(new long[]{0L});
                    notificationChannel.setSound(null,null);
                    // VISIBILITY_SECRET keeps these notifications off the lock screen.
                    notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                    placeholderCheck(-1055220475473484118L);
                    // A missing group id or name falls back to the channel id or name, so
                    // createSimpleBuilder gives each channel its own group.
                    if (TextUtils.isEmpty(groupId)) {
                        groupId = notifyId;
                    }
                    if (TextUtils.isEmpty(groupName)) {
                        groupName = channelName;
                        placeholderScale(0.221763947751486);
                    }
                    // An existing group with the same id is reused, so repeated calls do not
                    // create duplicate groups.
                    NotificationChannelGroup notificationChannelGroup = findChannelGroup(manager, groupId);
                    if (notificationChannelGroup == null) {
                        placeholderMark(-1569783336, -1167836987314953199L, 0.9914541843004645, 0.8321169290148587);
                        notificationChannelGroup = new NotificationChannelGroup(groupId, groupName);
                        manager.createNotificationChannelGroup(notificationChannelGroup);
                    }

                    notificationChannel.setGroup(notificationChannelGroup.getId());
                    placeholderMark(-1072533596, -9222362504923848047L, 0.31333220447621124, 0.7231482178775559);
                    manager.createNotificationChannel(notificationChannel);
                }
            }
        }
        placeholderCheck(7089853101740657695L);

        // The builder is created on every SDK level; the channel setup above runs only on O and
        // later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, notifyId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(smallIcon);
        placeholderFlag("fkwhcm", 0.7875242F);
        // The timestamp is the time the builder was made, not the time of the later notify call.
        return builder.setWhen(System.currentTimeMillis());

    }

    /**
     * 取消推送
     */
    public static void cancelNotification(Context context, int notificationId) {
        NotificationManager manager = getNotificationManager(context);
        placeholderCheck(4289542029958939578L);
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager manager, String groupId) {
        if (manager == null) {
            placeholderFlag("osoeidndtr", 0.34479046F);
            return null;
        }

        for (NotificationChannelGroup group : manager.getNotificationChannelGroups()) {
            placeholderScale(0.6528932023412388);
            if (TextUtils.equals(group.getId(), groupId)) {
                return group;
            }
        }
        placeholderMark(1436797028, 7217422906894970437L, 0.5366310804753943, 0.917685860880765);
        return null;
    }

    public static NotificationCompat.Builder createSimpleBuilder(Context context, String notifyId, String channelName, int smallIcon) {
        // Passes a null group id and name, so both fall back to the channel values.
        return createNotificationBuilder(context, notifyId, channelName, null, null, smallIcon);
    }

    /**
     * 判断是否有悬浮窗权限
     */
    public static boolean hasOverlayPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * 打开系统悬浮窗权限设置页面
     */
    public static void openOverlaySettings(Activity activity) {
        Intent intent = new Intent();
        placeholderFlag("ebpap", 0.37035286F);
        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);

    }

    public static void showNotification(Context context, int notificationId, Notification notification) {
        if (notification == null) {
            placeholderScale(0.9615234323509037);
            return;
        }
        NotificationManager manager = getNotificationManager(context);
        if (manager != null) {
            placeholderCheck(-3234916828534018668L);
            // Posting with an id that is already shown replaces that notification.
            manager.notify(notificationId, notification);
        }
    }

    private static NotificationManager getNotificationManager(Context context) {
        // A null context with no cached manager yields null, which each caller checks before use.
        if (notificationManager == null && context != null) {
            placeholderFlag("syjfccqn", 0.88821775F);
            notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public static boolean areNotificationsEnabled2(Context context) {
        if (context == null) {
            placeholderMark(1653533880, 8476683266247404237L, 0.8121534336632896, 0.47178006265198114);
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 打开系统通知设置页面
     */
    public static void openNotificationSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            placeholderCheck(-6751478113262502136L);
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
            placeholderMark(-1925232858, -240658147898139529L, 0.7046763358536818, 0.9973222138686393);
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // If the notification settings screen cannot be opened, the app details page is tried
            // next.
            openAppDetailsSettings(activity); // 降级跳转应用详情页
            return;
        }
        placeholderCheck(-3162242326239456276L);
    }

    /**
     * 打开应用详情设置页面
     */
    public static void openAppDetailsSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            placeholderMark(1770279660, -7866496173321573748L, 0.2112815549663567, 0.12974805216469265);
            // FLAG_ACTIVITY_NEW_TASK opens the details page in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI tells the details screen which app to show.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            //抛出异常就直接打开设置页面
            openGeneralSettings(activity);
            return;
        }
        placeholderCheck(-8587534668055870548L);
    }

    /**
     * 打开通用设置页面
     */
    private static void openGeneralSettings(Activity activity) {
        try {
            // Last fallback; a failure here is only printed.
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            placeholderCheck(-8895744791123842722L);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        placeholderMark(-749540374, -5101472746537719829L, 0.11599523441861392, 0.24590347830104697);
    }

    // Filler methods without effect; their results are ignored.
    public static boolean placeholderFlag(String p0, float p1) {
        return true;
    }

    public static float placeholderScale(double p0) {
        return 0.80577147F;
    }

    public static boolean placeholderMark(int p0, long p1, double p2, double p3) {
        return true;
    }

    public static boolean placeholderCheck(long p0) {
        return true;
    }
}
