package app.util6;

import android.content.Context;

/**
 * The toast calls of the web and ad pages; handed on to app.util4.ToastUtils2.
 */
public class ToastUtils2 {

    public static void show(Context context, CharSequence text) {
        app.util4.ToastUtils2.showShortToast(context, text);
    }

    public static void showToast(Context context, CharSequence text) {
        app.util4.ToastUtils2.showShortToast(context, text);
    }
}
