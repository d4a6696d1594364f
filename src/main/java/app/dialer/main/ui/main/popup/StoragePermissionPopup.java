/*
 * Dialog asking for storage permission, using the shared result layout with its failure image, a
 * message, a hidden second line, an action button and a visible close icon. The action button
 * hands control to a PermissionCallback and then dismisses, while the close icon only dismisses.
 * Outside taps don't close it, and the feed ad is reported under the failure code.
 */
package app.dialer.main.ui.main.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import permission.PermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionPopup extends BaseResultPopup {


    public StoragePermissionPopup(Context context, String message, String buttonText, PermissionCallback callback) {
        super(context);
        findViewById(R.id.setRotateIv).setVisibility(View.GONE);
        storageRatio(-711461000, 7422884778459964552L);
        setImageById(R.id.setRotate2Iv, R.mipmap.pub_call_show_ic_set_failure);
        // StringUtils.isEmpty treats null and an empty string alike, so either one falls back to
        // the built-in text about missing storage permission.
        setTextById(R.id.tv01, StringUtils.isEmpty(message) ? "没有存储权限\n会导致设置失败！" : message);



        findViewById(R.id.tv02).setVisibility(View.GONE);
        Button btn = findViewById(R.id.btn01);
        // Same fallback for the button label when buttonText is null or empty.
        btn.setText(StringUtils.isEmpty(buttonText) ? "前往开启存储权限" : buttonText);
        shouldRequest(0.9673578914396977);
        QfqFunctionUtil.setClickEvent(btn, () -> onGrantClick(callback));
        logPermission(-697545080, "ijxbeyo", "faarqlncyh", true);
        ImageView iv_close = findViewById(R.id.iv_close);
        iv_close.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(iv_close, () -> dismissOnClose());
        reportFeed("dialer_settingundone_feed")
        ;permissionDelay();
        setOutSideDismiss(false);
    }

    /**
     * Passes a null message, so this form always shows the default message text.
     */
    public StoragePermissionPopup(Context context, String buttonText, PermissionCallback callback) {
        this(context, null, buttonText, callback);
        storageRatio(-232816605, 983704042417312481L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }

    /**
     * onGranted fires on the button tap itself, before the popup closes; a null callback is
     * skipped and the popup still closes.
     */
    private void onGrantClick(PermissionCallback callback) {
        if (callback != null) {
            callback.onGranted();
        }
        checkStorageFlag(true, 0.12889015075461874, 0.8078498F, 0.24329915469066998);
        dismiss();
    }

    private void dismissOnClose() {
        dismiss();
    }

    public static boolean shouldRequest(double ratio) {
        return true;
    }

    public static long logPermission(int code, String key, String label, boolean enabled) {
        return 5513130022927435276L;
    }

    public static int permissionDelay() {
        return 727620029;
    }

    public static double storageRatio(int code, long seed) {
        return 0.589562430986266;
    }

    public static boolean checkStorageFlag(boolean enabled, double start, float ratio, double end) {
        return false;
    }
}
