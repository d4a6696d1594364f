/*
 * Forces activities into portrait, except on API 26 with a translucent theme. There, the fixed
 * orientation is cleared through reflection before super.onCreate, and later orientation requests
 * are ignored. isTranslucent reads a styleable array and calls an ActivityInfo method
 * reflectively. Both helpers catch every exception, print it and return false.
 */
package app.ad.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.adsdk.app.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import codec.StringDecoder;

public class OrientationLockActivity extends AppCompatActivity {
    /**
     * 通过反射清除Activity的固定方向（Android 8.0）
     */
    private boolean clearFixedOrientation() {
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            // Resetting to UNSPECIFIED removes the fixed orientation the activity was declared
            // with.
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 检测当前Activity是否为透明主题
     */
    private boolean isTranslucent() {
        boolean isTranslucent = false;
        try {
            // Any reflective failure leaves the result false, so the activity is treated as opaque
            // and portrait is applied.
            TypedArray typedArray = obtainStyledAttributes((int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null));
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            isTranslucent = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Android 8.0 上透明主题的Activity先清除固定方向
        if (Build.VERSION.SDK_INT == 26 && isTranslucent()) {
            clearFixedOrientation();
        }
        super.onCreate(savedInstanceState);
        // This goes through the override below, so in the API 26 translucent case it does nothing.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 上透明主题的Activity不设置方向
        if (Build.VERSION.SDK_INT == 26 && isTranslucent()) {

        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    public void exitWithAnimation() {
        // This only sets the transition and does not finish; it takes effect only right after
        // finish or startActivity.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
    }
}
