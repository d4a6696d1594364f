/*
 * A bare FrameLayout subclass whose four constructors pass their arguments unchanged to the
 * matching FrameLayout constructors, so it can be built from code or inflated from XML, and it
 * adds no measuring, layout or drawing of its own.
 */
package ad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class AdViewStub extends FrameLayout {
    public AdViewStub(@NonNull Context context) {
        super(context);
    }

    public AdViewStub(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdViewStub(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AdViewStub(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Each of the four static helpers ignores all its parameters, reads no field or state, and
     * returns one fixed value.
     */
    public static float decoyValue(double value, int count) {
        return 0.15330195F;
    }

    public static int decoyCount(int count, double value) {
        return 1114334032;
    }

    public static float decoyScale(long seed, boolean flag, int count) {
        return 0.5441538F;
    }

    public static boolean decoyFlag(long seed, boolean first, boolean second) {
        return true;
    }
}
