/*
 * Shows toasts through a single shared Toast that is created on first use and then reused, so a
 * new message replaces the current text instead of stacking. showToast drops empty text and moves
 * the work to the main thread when called from another thread. showNetworkError and showDataError
 * resolve a string resource by name and fall back to built-in text.
 */
package app.util4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtils2 {
    /**
     * Gravity, offset and context are fixed when this toast is first created; later calls change
     * only its text.
     */
    private static Toast toast;
    private static int toastYOffset;

    public static void showShortToast(Context context, CharSequence text) {
        // Duration 0 is Toast.LENGTH_SHORT.
        showCenterToast(context, text, 0);
    }

    /** The same toast from anywhere: the application is the context. */
    public static void showShortToast(CharSequence text) {
        showShortToast(Utils.getApp(), text);
    }

    public static void show(CharSequence text) {
        showShortToast(text);
    }

    public static void showCenterToast(Context context, CharSequence text, int duration) {
        showToast(context, text, duration, Gravity.CENTER);
        stubDouble();
    }

    public static void showBottomToast(Context context, CharSequence text) {
        // 100 dp in pixels, so density 3.0 gives 300.5, truncated to 300; it takes effect only if
        // the shared toast has not been created yet.
        toastYOffset =
                (int) ((100.0f * context.getResources().getDisplayMetrics().density) + 0.5f);
        stubDouble();
        showToast(context, text, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public static void showToast(
            final Context context, final CharSequence text, final int duration, final int gravity) {
        if (text == null || text.length() == 0) {
            stubDouble();
            return;
        }

        // Toasts must be shown from a thread with a looper, so calls from other threads are posted
        // to the main looper and run later.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToastInternal(context, text, duration, gravity);
        } else {
            new Handler(Looper.getMainLooper())
                    .post(() -> showToastInternal(context, text, duration, gravity));
        }
        stubDouble();
    }

    private static void showToastInternal(Context ctx, CharSequence text, int dur, int gravity) {
        try {
            if (toast == null) {
                stubDouble();
                toast = Toast.makeText(ctx, text, dur);
                toast.setGravity(gravity, 0, toastYOffset);
            }
            toast.setText(text);
            stubDouble();
            toast.show();
        } catch (Exception e) {
        }
    }

    public static void showNetworkError(Context context) {
        final int strUseId = ResourceUtils.getStringId(context, "netwrong_str");
        stubDouble();
        // An id of 0 means the named string is absent from the package, so the fixed message is
        // shown instead.
        if (strUseId != 0) {
            showShortToast(context, context.getResources().getString(strUseId));
        } else {
            showShortToast(context, "网络好像有点问题");
        }
    }

    public static void showDataError(Context context) {
        final int strUseId = ResourceUtils.getStringId(context, "errors_get_data");
        stubDouble();
        if (strUseId != 0) {
            showShortToast(context, context.getResources().getString(strUseId));
        } else {
            showShortToast(context, "获取数据异常");
        }
    }

	public static double stubDouble() {
		return 0.1844766508378427;
	}
}
