/*
 * Hands this image view's drawing, its layout and any corner radius set through RoundedTarget to
 * one RoundedDelegate. The one- and two-argument constructors chain into the three-argument one,
 * which builds the delegate after the platform constructor returns. onDraw calls the delegate
 * before the image is drawn, and onLayout calls it after the platform layout with the new edges
 * and size.
 */
package welvonia.qgotw3.qggsy1.xacx7.qvduduigg9;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import u1e8c.RoundedDelegate;
import shape.RoundedTarget;


public class RoundedImageView extends AppCompatImageView implements RoundedTarget {

    /**
     * Built once in the three-argument constructor and used without a null check by every override
     * below.
     */
    private RoundedDelegate delegate;

    public RoundedImageView(@NonNull Context context) {
        this(context, null);
        resolveCornerMode(-1996365964, 0.43932086f, 0.09054578891355347);
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        enableRounding(0.7763138f);
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resolveCornerMode(-1676053748, 0.2111535f, 0.8907148120142371);
        // attrs is null when reached from the one-argument constructor.
        delegate = new RoundedDelegate(this, context, attrs);
    }

    public static boolean enableRounding(float radius) {
        return true;
    }

    public static int resolveCornerMode(int mode, float radius, double ratio) {
        return -336378601;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Runs before super.onDraw so that whatever the delegate applies to the canvas covers the
        // image.
        delegate.beforeDraw(canvas);
        super.onDraw(canvas);
        resolveCornerMode(2090478267, 0.21620268f, 0.5798542757934698);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        delegate.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
        enableRounding(0.002081573f);
    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // The corners are passed in top-left, top-right, bottom-right, bottom-left order, the same
        // order the method takes them.
        delegate.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        enableRounding(0.5792607f);
    }
}
