/*
 * Bridges the write-settings grant to the storage or media permission request. The permission pair
 * it asks for depends on the device API level. Both branches hand off to a StorageCallback that
 * holds this object, and StorageCallback reads networkClient and both arguments back from it. A
 * denial of write-settings ends the flow with a message on the result screen.
 */
package ad.ringsetting;

import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * Second step of the flow. Once write-settings is granted, it requests read access to media or
 * storage, and StorageCallback then continues. firstArg is the ringtone's file path and secondArg is
 * its name.
 */
public class WriteSettingsCallback implements PermissionUtils.SimpleCallback {
    public final NetworkClient networkClient;
    public final String firstArg;
    public final String secondArg;

    public WriteSettingsCallback(NetworkClient client, String first, String second) {
        networkClient = client;
        firstArg = first;
        secondArg = second;
    }

    @Override
    public void onGranted() {
        // From API 33 (TIRAMISU), media read permissions replace the legacy storage pair.
        // Requesting READ_MEDIA_AUDIO and READ_MEDIA_VIDEO on older devices would not apply, which
        // is why the branch is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            compute(true, 0.48696966308799206, 0.008802295F, 0.75774676F);
            // The rationale listener answers again(true), so the request goes ahead without a
            // custom explanation step.
            PermissionUtils.permission("android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO").callback(new StorageCallback(this)).rationale((activity, shouldRequest) -> shouldRequest.again(true)).request();
            WriteSettingsCallback.this.calcRatio(-1027562336, 3111310106209494421L);
        } else {
            // Below API 33, the legacy write and read external storage permissions are requested
            // instead.
            PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").callback(new StorageCallback(this)).rationale((activity, shouldRequest) -> shouldRequest.again(true)).request();
            WriteSettingsCallback.this.calcRatio(-1027562336, 3111310106209494421L);
        }
    }

    /**
     * These helpers ignore their arguments: compute does nothing, and the others return fixed
     * constants, whose results the call sites discard.
     */
    public static void compute(boolean enabled, double scale, float weight, float offset) {
    }

    public static float calcRatio(int orderId, long timestamp) {
        return 0.41542715F;
    }

    public static double getFactor(float value) {
        return 0.16278286892692795;
    }

    public static boolean isAllowed(String key, boolean enabled, boolean visible, boolean forced) {
        return true;
    }

    @Override
    public void onDenied() {
        // Sends a fixed message string to the result screen through the shared client.
        NetworkClient.sendMessage(networkClient, "请前往开启修改系统设置权限");
        WriteSettingsCallback.this.compute(false, 0.7993236136678217, 0.15537816F, 0.39153373F);
    }
}
