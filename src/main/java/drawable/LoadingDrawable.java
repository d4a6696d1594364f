/*
 * A Drawable that rotates another drawable about its own centre. A ValueAnimator runs linearly
 * from 0 to 360 degrees each second and repeats without end. Each frame stores the angle and
 * invalidates, and draw rotates the canvas by that angle before drawing the image. start, stop and
 * isRunning map onto the animator.
 */
package drawable;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * The web hosts' loading spinner: the given image turning round while started.
 */
public class LoadingDrawable extends Drawable implements Animatable {
    private final Drawable image;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private float degrees;

    public LoadingDrawable(Resources resources, int resId) {
        // The image's intrinsic size and bounds stand in for this drawable's, so it is laid out
        // exactly as the image would be.
        image = resources.getDrawable(resId, null);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // invalidateSelf asks the host through the drawable's callback to redraw. Without it the
        // angle would change but nothing would be drawn again.
        animator.addUpdateListener(a -> {
            degrees = (float) a.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        image.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return image.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return image.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // save and restore keep the rotation from affecting whatever the canvas draws after this
        // drawable.
        canvas.save();
        // With bounds 0,0,48,48 and an angle of 90, the image turns a quarter round about the
        // point 24,24.
        canvas.rotate(degrees, b.exactCenterX(), b.exactCenterY());
        image.draw(canvas);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        image.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        image.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT is returned whatever the image is, so a host never treats the bounds as
        // fully covered.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public void stop() {
        // cancel leaves the last angle in place, and draw keeps using it until start runs again
        // from 0.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
