/*
 * Helper that a rounded layout delegates to. onLayout rebuilds a rounded-rect path from the view's
 * size. beforeDispatchDraw and afterDispatchDraw bracket the children's drawing with a save, a
 * clip to that path and a restore.
 */
package roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clips a layout's children to a rounded rectangle; the radius comes from the layout's
 * corner_radius attribute or from setCornerRadius.
 */
public class BaseCrashModule {

    private final View view;
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    private float radius;

    public BaseCrashModule(View view, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.view = view;
        if (attrs != null) {
            // With null attrs the radius stays 0, so nothing is clipped until setCornerRadius sets
            // a radius.
            TypedArray array = context.obtainStyledAttributes(attrs, styleable);
            radius = array.getDimension(radiusIndex, 0);
            array.recycle();
        }
    }

    public void beforeDispatchDraw(Canvas canvas) {
        // The save runs even when no clip is applied, so that restore in afterDispatchDraw always
        // has a matching save.
        canvas.save();
        if (radius > 0) {
            canvas.clipPath(path);
        }
    }

    public void afterDispatchDraw(Canvas canvas) {
        canvas.restore();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        path.reset();
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    public void setCornerRadius(float radius) {
        this.radius = radius;
        // The path is rebuilt at once from the current size, so a new radius takes effect without
        // waiting for the next layout.
        onLayout(true, view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.invalidate();
    }
}
