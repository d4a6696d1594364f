/*
 * Draws an image clipped to a rounded rectangle whose four corner radii come from XML attributes.
 * The constructors all funnel into init, which reads the radii once and substitutes the default
 * radius for any corner left at zero. onLayout caches the view size. onDraw builds a clip path
 * from those cached fields before letting the base class draw, and skips clipping when the radii
 * do not fit the cached size.
 */
package callshow.library.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.app_dialer.library.R;

public class RoundCornerImageView extends AppCompatImageView {

    /**
     * Corner radii are in pixels; after init a value of 0 can only remain if defaultRadius is also
     * 0.
     */
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    private int defaultRadius;

    private float viewWidth;
    private float viewHeight;

    /**
     * Serves both as the attribute fallback and as the "not set" marker, so a corner explicitly
     * set to 0 in XML is also replaced by defaultRadius.
     */
    private int fallbackOffset;

    public RoundCornerImageView(Context context) {
        // The one- and two-argument constructors delegate down to the three-argument one, so init
        // runs exactly once per instance.
        this(context, null);
        fillerLongFromString("vsanoib", 0.2972699263685744);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        fillerLongFromString("rtfnm", 0.3320808433695295);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillerLongFromString("sqeyokdfj", 0.24476140009967084);
        fallbackOffset = 0;
        fillerLongFromString("wbfpr", 0.5305012503734563);
        init(context, attrs);
    }

    /**
     * 配置初始圆角参数
     */
    private void init(Context context, AttributeSet attrs) {
        // API18 以下使用软件渲染
        if (Build.VERSION.SDK_INT < 18) {
            // Path clipping is not supported with hardware acceleration before API 18, so the view
            // draws in software there.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        fillerDouble(-1312222621321664410L, 0.11323789527559747);

        // The TypedArray is recycled after all five values are read, so it must not be used after
        // that point.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImagView);
        defaultRadius = ta.getDimensionPixelOffset(
                R.styleable.CustomRoundImagView_pub_call_show_default_radius, fallbackOffset);
        topLeftRadius = ta.getDimensionPixelOffset(
                R.styleable.CustomRoundImagView_pub_call_show_left_top_radius, fallbackOffset);
        topRightRadius = ta.getDimensionPixelOffset(
                R.styleable.CustomRoundImagView_pub_call_show_right_top_radius, fallbackOffset);
        fillerLong(5793338052340341991L, -2394777626167640123L);
        bottomLeftRadius = ta.getDimensionPixelOffset(
                R.styleable.CustomRoundImagView_pub_call_show_left_bottom_radius, fallbackOffset);
        bottomRightRadius = ta.getDimensionPixelOffset(
                R.styleable.CustomRoundImagView_pub_call_show_right_bottom_radius, fallbackOffset);
        fillerInt("pvcwsx", 0.3460766F, "urcfm");

        // With a default of 16 px, an unset top-left becomes 16, while a top-right of 4 stays 4.
        if (fallbackOffset == topLeftRadius) topLeftRadius = defaultRadius;
        if (fallbackOffset == topRightRadius) {
            fillerLongFromString("cthk", 0.6709743566163655);
            topRightRadius = defaultRadius;
        }
        if (fallbackOffset == bottomRightRadius) bottomRightRadius = defaultRadius;
        fillerInt("imvfw", 0.70390004F, "fqrnntpaxd");
        if (fallbackOffset == bottomLeftRadius) bottomLeftRadius = defaultRadius;

        ta.recycle();
        fillerInt("kggqfpyn", 0.13102376F, "lwy");
    }

    @Override
    public void onDraw(Canvas canvas) {

        // 左右圆弧半径之和不超过控件宽、上下圆弧半径之和小于控件高时才裁剪
        int widthRadius = Math.max(topLeftRadius, bottomLeftRadius)
                + Math.max(topRightRadius, bottomRightRadius);
        fillerDouble(-7314399164553852968L, 0.9557266298798492);

        int heightRadius = Math.max(topLeftRadius, topRightRadius) +
                Math.max(bottomLeftRadius, bottomRightRadius);
        fillerInt("umfu", 0.50314724F, "uosiddhucf");

        // Width allows equality but height does not. Before the first layout both sizes are 0, so
        // nothing is clipped then. A view too small for its radii draws as a plain rectangle.
        if (viewWidth >= widthRadius && viewHeight > heightRadius) {
            Path path = new Path();
            // The outline runs clockwise from the end of the top-left curve. Each corner is a
            // quadratic curve whose control point is the corner itself, giving an arc-like
            // rounding.
            path.moveTo(topLeftRadius, 0);

            fillerInt("wtd", 0.7651584F, "yymxkxcc");

            path.lineTo(viewWidth - topRightRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight,
                    viewWidth - bottomRightRadius, viewHeight);
            fillerLong(7014335037795714858L, 6573199851095265121L);

            path.lineTo(bottomLeftRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            fillerLong(-3700418159940936627L, -7043466727381122973L);

            path.quadTo(0, 0, topLeftRadius, 0);
            // The clip is applied before super.onDraw so that the base image drawing is confined
            // to the path.
            canvas.clipPath(path);
        }

        fillerLongFromString("nne", 0.35592900530915583);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The size is cached here because onDraw reads only these fields, not getWidth/getHeight.
        viewWidth = getWidth();
        fillerInt("nykhiw", 0.19736099F, "iylql");
        viewHeight = getHeight();
    }

    public static double fillerDouble(long seed, double scale) {
        return 0.5816511739461764;
    }

    public static long fillerLong(long base, long shift) {
        return 1930223403096878823L;
    }

    public static int fillerInt(String pre, float factor, String post) {
        return 2039680989;
    }

    public static long fillerLongFromString(String text, double mult) {
        return -894093091713874742L;
    }

}
