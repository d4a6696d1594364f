/*
 * Glide bitmap transformation that center-crops an image and then rounds its corners. transform
 * lets CenterCrop scale and crop to the requested size. roundBitmap then draws the result through
 * a BitmapShader onto an ARGB_8888 bitmap as a rounded rectangle, taking the target from the
 * BitmapPool when the pool has one. Two instances compare equal, and hash alike, when their pixel
 * radius matches.
 */
package app.util4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornersTransformation extends CenterCrop {
    /**
     * Corner radius in pixels, converted once from dp in the constructor.
     */
    private final float cornerRadius;

    public RoundedCornersTransformation(Context context) {
        // Default radius of 10 dp.
        this(context, 10);
    }

    public RoundedCornersTransformation(Context context, int cornerRadiusInDp) {
        placeholderFlag(1997981802785499938L);
        this.cornerRadius = QfqDensityUtil.dip2px(context, cornerRadiusInDp);
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        placeholderPass(0.259397749346293);
        // ARGB_8888 has an alpha channel, so the corners left unpainted can be transparent.
        Bitmap output = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (output == null) {
            output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        placeholderScale(1057588384, 0.4547334195935746, "kyproftvnr");
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        // CLAMP tiling never shows, because the drawn rectangle has exactly the source size.
        BitmapShader shader = new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        placeholderScale(-655507512, 0.38325971492891564, "mlkchlmy");

        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Only pixels inside the rounded rectangle are painted from the shader; the corners are
        // not drawn.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        return output;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, super.transform(pool, toTransform, outWidth, outHeight));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    public String getCacheKey() {
        // Example: a radius of 26.25 px rounds to 26, giving the class name followed by 26.
        return getClass().getName() + Math.round(cornerRadius);
    }

    @Override
    public boolean equals(Object o) {
        // Requires the exact same class, so subclasses never compare equal; Float.compare equates
        // identical radii.
        return o != null && o.getClass() == getClass()
                && Float.compare(((RoundedCornersTransformation) o).cornerRadius, cornerRadius) == 0;
    }

    @Override
    public int hashCode() {
        // Combines the class-name hash with the radius bits, consistent with equals because both
        // use the exact radius.
        return getClass().getName().hashCode() * 31 + Float.floatToIntBits(cornerRadius);
    }

    // Filler methods without effect; their results are ignored.
    public static float placeholderScale(int p0, double p1, String p2) {
        return 0.49598247F;
    }

    public static boolean placeholderFlag(long p0) {
        return true;
    }

    public static void placeholderPass(double p0) {
    }

    public static double placeholderRatio(boolean p0, boolean p1) {
        return 0.6013701088574773;
    }
}
