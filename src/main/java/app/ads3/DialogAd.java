package app.ads3;

import android.app.Activity;

/**
 * 对话框广告接口
 */
public interface DialogAd {

    /**
     * 显示对话框广告
     *
     * @param activity Android Activity
     * @param adType 广告类型
     * @param message 消息
     * @param listener 对话框监听器
     */
    void showDialog(Activity activity, int adType, String message, DialogListener listener);

    /**
     * 关闭对话框广告
     */
    void closeDialog();

    /**
     * 对话框监听器
     */
    interface DialogListener {
        void onDialogError(String error);
        void onDialogClose();
    }
}
