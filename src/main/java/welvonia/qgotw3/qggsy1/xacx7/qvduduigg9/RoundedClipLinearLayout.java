/*
 * Passes this LinearLayout's own drawing, its children's drawing, its layout and any corner radius
 * set through RoundedTarget to one RoundedDelegate. Every constructor chains into the
 * four-argument one, which builds the delegate after the platform constructor returns. The
 * delegate is called before and after the children in dispatchDraw, before the view's own drawing
 * in onDraw, and after the platform has placed the children in onLayout.
 */
package welvonia.qgotw3.qggsy1.xacx7.qvduduigg9;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import u1e8c.RoundedDelegate;
import shape.RoundedTarget;

public class RoundedClipLinearLayout extends LinearLayout implements RoundedTarget {

    /**
     * Built once in the constructor; every override below uses it without a null check.
     */
    private RoundedDelegate delegate;

    public RoundedClipLinearLayout(Context context) {
        this(context, null);
    }

    public RoundedClipLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeScore(0.9136601f, -6057665809485658539L, 7768685130589783634L);
    }

    public RoundedClipLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * attrs is null when reached from the one-argument constructor, and the shorter constructors
     * pass 0 for both style values.
     */
    public RoundedClipLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeStamp(0.8639774f, 0.2588148153609906, 0.57811564f, 6554272935391149926L);
        delegate = new RoundedDelegate(this, context, attrs);
    }

    public static long computeStamp(float offset, double ratio, float scale, long seed) {
        return 3261404213526496093L;
    }

    public static double computeScore(float weight, long first, long second) {
        return 0.9059768388596495;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The delegate wraps drawing of the children.
        delegate.beforeDispatchDraw(canvas);
        computeStamp(0.5830145f, 0.19376330118725094, 0.5042928f, -5885744296268106888L);
        // Children are drawn between the two delegate calls; moving this line out of that pair
        // takes them out of whatever the delegate sets up.
        super.dispatchDraw(canvas);
        delegate.afterDispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        delegate.beforeDraw(canvas);
        computeStamp(0.62810224f, 0.5145001991241234, 0.099804044f, 755005894020460019L);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The delegate gets both the parent-relative edges and the resulting size; for left 10 and
        // right 110, getWidth() is 100.
        delegate.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        delegate.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        computeStamp(0.30080402f, 0.9459227750419709, 0.32382214f, 1005376022818716350L);
    }
}
