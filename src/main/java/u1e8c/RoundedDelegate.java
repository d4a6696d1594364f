/*
 * Rounds a view by clipping. The constructor reads the radii from attributes, and setRadii stores
 * them in the eight-entry array that Path.addRoundRect expects and rebuilds the path. onLayout
 * rebuilds the path for each new size. The host view calls beforeDraw, or the beforeDispatchDraw
 * and afterDispatchDraw pair, while drawing.
 */
package u1e8c;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.videoanswer.infinitebrush.R;

import shape.RoundedTarget;

/**
 * Clips a view's drawing to its rounded bounds. The radii come from the pub_round_view attributes
 * or from setCornerRadius.
 */
public class RoundedDelegate implements RoundedTarget {

    private final View view;
    /**
     * Holds two entries, x and y, per corner, clockwise from top-left. Each corner gets the same
     * value twice, so its arc is circular.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundedDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        // A positive pubRadius applies to all four corners. Only when it is 0 or missing are the
        // per-corner attributes read, each defaulting to 0.
        float radius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius, 0);
        if (radius > 0) {
            setRadii(radius, radius, radius, radius);
        } else {
            setRadii(a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius, 0),
                    a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius, 0),
                    a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius, 0),
                    a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius, 0));
        }
        a.recycle();
        // Clears the will-not-draw flag, so the view's own draw pass runs even without a
        // background.
        view.setWillNotDraw(false);
    }

    private void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        // In the constructor getWidth and getHeight can still be 0, giving an empty path until
        // onLayout passes the real size.
        updatePath(view.getWidth(), view.getHeight());
    }

    private void updatePath(int width, int height) {
        path.reset();
        rect.set(0, 0, width, height);
        path.addRoundRect(rect, radii, Path.Direction.CW);
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        updatePath(width, height);
    }

    public void beforeDraw(Canvas canvas) {
        // Unlike beforeDispatchDraw, this clips without a save, so the clip stays on the canvas
        // for the rest of that draw.
        canvas.clipPath(path);
    }

    public void beforeDispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(path);
    }

    public void afterDispatchDraw(Canvas canvas) {
        canvas.restore();
    }

    @Override
    public void setCornerRadius(float radius) {
        setRadii(radius, radius, radius, radius);
        // Invalidating requests a redraw, so the rebuilt path is used on screen.
        view.invalidate();
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        setRadii(topLeft, topRight, bottomRight, bottomLeft);
        view.invalidate();
    }
}
