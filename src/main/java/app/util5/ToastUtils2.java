package app.util5;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Short toasts from anywhere in the app, through utilcode's ToastUtils (which finds the
 * application itself).
 */
public class ToastUtils2 {

    public static void showShortToast(String message) {
        ToastUtils.showShort(message);
    }

    public static void show(String message) {
        showShortToast(message);
    }
}
