/*
 * Ends the permission chain built by WriteSettingsCallback. It reaches the activity through the
 * shared NetworkClient's weak reference and opens nothing if that activity is gone. A denial is
 * reported to the result screen through NetworkClient.sendMessage.
 */
package ad.ringsetting;

import android.content.Context;

import com.blankj.utilcode.util.PermissionUtils;

import app.ringtone.ui.RingtoneDownloadActivity;

/**
 * Last step of the flow. Once access is granted, it opens the download screen with the ringtone
 * file path and name.
 */
public class StorageCallback implements PermissionUtils.SimpleCallback {
    public final WriteSettingsCallback writeSettingsCallback;

    public StorageCallback(WriteSettingsCallback callback) {
        writeSettingsCallback = callback;
    }

    @Override
    public void onGranted() {
        // The cast is needed because getActivityRef returns a raw WeakReference.
        Context context = (Context) NetworkClient.getActivityRef(writeSettingsCallback.networkClient).get();
        if (context == null) {
            return;
        }
        WriteSettingsCallback callback = writeSettingsCallback;
        RingtoneDownloadActivity.start(context, callback.firstArg, callback.secondArg);
    }

    @Override
    public void onDenied() {
        // Sends a fixed message string to the result screen.
        NetworkClient.sendMessage(writeSettingsCallback.networkClient, "请前往开启管理文件存储权限");
        StorageCallback.this.getTimestamp("wdsxtk", "rey");
    }

    /**
     * Ignores both arguments and returns a fixed constant; the call in onDenied discards it.
     */
    public static long getTimestamp(String seed, String salt) {
        return -2790773612199584449L;
    }
}
