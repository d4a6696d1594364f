/*
 * Draws a white tab shape: a circle centred horizontally at the top whose lower part merges into a
 * filled rectangle, outlined in light grey except where the rectangle's top edge passes under the
 * circle. Sizes come from dp values fixed in the constructor, and the view's own size is cached in
 * onMeasure for onDraw.
 */
package ad.feedview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util4.ScreenUtils2;

public class IndicatorView extends ConstraintLayout {
    /**
     * Measured size in pixels, set by onMeasure and read by onDraw.
     */
    private int width,height;
    private final Paint fillPaint;
    private final Paint strokePaint;
    private final int strokeWidth;
    private final int radius;
    private final int topOffset;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenUtils2.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        int halfRadius = ScreenUtils2.dpToPx(context, 5);
        int height = ScreenUtils2.dpToPx(context, 42);
        // With 42 dp and 5 dp this gives radius 21 + 5 = 26 dp, larger than the 23 dp topOffset,
        // so the circle reaches below the rectangle's top edge.
        radius = height/2 + halfRadius;
        topOffset = ScreenUtils2.dpToPx(context, 23);
        // ViewGroups skip onDraw by default; this turns drawing back on.
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Centered circle on top of a filled body, with a divider line that skips the circle
        float width = this.width/2f;
        canvas.drawCircle(width, radius, radius, fillPaint);
        canvas.drawCircle(width, radius, radius, strokePaint);

        canvas.drawRect(0,topOffset,this.width,height,fillPaint);

        // Offset by half the stroke so the 0.5 dp line lies inside the rectangle's top.
        float startY = topOffset + strokeWidth/2f;
        // The two segments stop at centre minus and plus radius, leaving the circle's span without
        // a line.
        canvas.drawLine(0,startY,width - radius,startY,strokePaint);
        canvas.drawLine(width + radius,startY,this.width,startY,strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }
}
