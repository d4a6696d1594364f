/*
 * Builds and configures one GradientDrawable from the view's XML attributes, for a view that uses
 * it as its background. The constructor reads the attributes through getFloatOrFraction and
 * readGradientRadius and applies the corners, the fill or gradient, and the stroke. Corners and
 * gradient angle can also be changed afterwards through setCornerRadius and setGradientAngle. A
 * radial radius given as a fraction cannot be known until the drawable has bounds, so the
 * constructor only raises needsRadiusUpdate. The owner then calls updateRadius once bounds are
 * set, which converts the fraction to pixels a single time.
 */
package app.common.base.ui.widget.round;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.videoanswer.infinitebrush.R;

import shape.RoundedTarget;

public class RoundDrawableHelper implements RoundedTarget {

    private final RectF rect = new RectF();
    private int shape = GradientDrawable.RECTANGLE;

    private int gradientType = GRADIENT_LINEAR;
    private float centerX = 0.5f;
    private float centerY = 0.5f;
    private float gradientRadius = 0.5f;
    // 0: absolute value; 1 and 2: fraction of the drawable bounds, resolved in updateRadius()
    private int gradientRadiusType;

    /**
     * When true, updateRadius scales a fractional radial radius by the drawable level, where 10000
     * means full size.
     */
    private boolean useLevel = false;
    /**
     * Full opacity; the constructor multiplies it by the android:alpha fraction.
     */
    private int alpha = 255;

    /**
     * The one drawable this helper configures and hands out through getDrawable.
     */
    private GradientDrawable drawable = new GradientDrawable();
    /**
     * Converts dimension-typed gradient radii to pixels in readGradientRadius.
     */
    private DisplayMetrics displayMetrics;

    public static final int GRADIENT_LINEAR = GradientDrawable.LINEAR_GRADIENT;
    public static final int GRADIENT_RADIAL = GradientDrawable.RADIAL_GRADIENT;
    public static final int GRADIENT_SWEEP = GradientDrawable.SWEEP_GRADIENT;

    public RoundDrawableHelper(Context context, AttributeSet attrs, int defStyle) {
        
        displayMetrics = context.getResources().getDisplayMetrics();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyle, 0);

        // A uniform radius above 0 later overrides the four per-corner values.
        this.radius = (a.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius, 0));
        this.topLeftRadius = (a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius, 0));
        this.topRightRadius = (a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius, 0));
        this.bottomLeftRadius = (a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius, 0));
        bottomRightRadius = (a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius, 0));

        useLevel = a.getBoolean(R.styleable.pub_round_view_pubUseLevel, useLevel);
        float alphaFraction = getFloatOrFraction(a, R.styleable.pub_round_view_android_alpha, 1f);
        // Truncates toward zero; for example, alpha 0.5 gives (int) 127.5 = 127.
        alpha = (int) (alpha * alphaFraction);
        shape = a.getInt(R.styleable.pub_round_view_android_shape, shape);
        gradientType = a.getInt(R.styleable.pub_round_view_android_type, gradientType);
        startColor = a.getColorStateList(R.styleable.pub_round_view_android_startColor);
        centerColor = a.getColorStateList(R.styleable.pub_round_view_android_centerColor);
        endColor = a.getColorStateList(R.styleable.pub_round_view_android_endColor);

        // Sets gradientRadius and gradientRadiusType directly and returns nothing.
        readGradientRadius(a, R.styleable.pub_round_view_android_gradientRadius, gradientRadius);

        centerX = getFloatOrFraction(a, R.styleable.pub_round_view_android_centerX, centerX);
        centerY = getFloatOrFraction(a, R.styleable.pub_round_view_android_centerY, centerY);
        // The float angle is truncated, so 45.7 becomes 45, which setGradientAngle then matches.
        angle = (int) a.getFloat(R.styleable.pub_round_view_android_angle, 0);

        solidColor = a.getColorStateList(R.styleable.pub_round_view_solidColor);
        strokeColor = a.getColorStateList(R.styleable.pub_round_view_android_strokeColor);
        strokeWidth = a.getDimensionPixelSize(R.styleable.pub_round_view_strokeWidth, 0);
        dashWidth = a.getDimension(R.styleable.pub_round_view_android_dashWidth, 0);
        dashGap = a.getDimension(R.styleable.pub_round_view_android_dashGap, 0);
        // All values are already copied into fields, so the array can be released before they are
        // used.
        a.recycle();

        GradientDrawable gd = drawable;
        gd.setShape(shape);
        gd.setUseLevel(useLevel);
        gd.setAlpha(alpha);

        // The per-corner radii are applied only when no uniform radius is set and at least one
        // corner is above 0.
        if (radius > 0) {
            setCornerRadius(radius);
        } else {
            if (topLeftRadius > 0 || topRightRadius > 0
                    || bottomLeftRadius > 0 || bottomRightRadius > 0) {
                setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
            }
        }

        // A solid color wins over a gradient. A gradient needs both a start and an end color and
        // uses only their default colors, so state changes do not affect it.
        if (solidColor != null) {
            gd.setColor(solidColor);
        } else if (startColor != null && endColor != null) {
            int startColorValue;
            int endColorValue;
            startColorValue = startColor.getDefaultColor();
            endColorValue = endColor.getDefaultColor();
            int centerColorValue = 0;
            boolean hasCenterColor = false;
            if (centerColor != null) {
                hasCenterColor = true;
                centerColorValue = centerColor.getDefaultColor();
            }
            // Sets the orientation before the colors are applied; angles that are not multiples of
            // 45 keep the default orientation.
            setGradientAngle(angle);
            int[] colors = new int[hasCenterColor ? 3 : 2];
            colors[0] = startColorValue;
            if (hasCenterColor) {
                colors[1] = centerColorValue;
                colors[2] = endColorValue;
            } else {
                colors[1] = endColorValue;
            }
            gd.setColors(colors);

            gd.setGradientType(gradientType);
            if (isRadialGradient()) {
                if (gradientRadiusType == 0) {
                    gd.setGradientRadius(gradientRadius);
                } else {
                    // A fractional radius depends on bounds the drawable does not have yet, so it
                    // is resolved later in updateRadius.
                    needsRadiusUpdate = true;
                }
            }
            // Center values are fractions of the bounds, 0.5 meaning the middle.
            gd.setGradientCenter(centerX, centerY);
        }

        if (strokeWidth > 0) {
            // With dashWidth 0 the stroke is drawn as a solid line.
            gd.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }

        gd.setDither(true);
    }

    /**
     * Reads a gradient radius. A fraction is stored as is, with type 2 for a parent-relative
     * fraction ("50%p") and type 1 otherwise. A dimension is converted to pixels, and any other
     * value is read as a float; both of those get type 0. A missing attribute keeps defaultValue
     * and leaves the type unchanged.
     */
    private void readGradientRadius(TypedArray a, int index, float defaultValue) {
        TypedValue tv = a.peekValue(index);
        gradientRadius = defaultValue;
        if (tv != null) {
            final boolean radiusRel = tv.type == TypedValue.TYPE_FRACTION;
            if (radiusRel) {
                gradientRadius = tv.getFraction(1.0f, 1.0f);
                switch (tv.data >> TypedValue.COMPLEX_UNIT_SHIFT & TypedValue.COMPLEX_UNIT_MASK) {
                    case TypedValue.COMPLEX_UNIT_FRACTION_PARENT:
                        gradientRadiusType = 2;
                        break;
                    case TypedValue.COMPLEX_UNIT_FRACTION:
                    default:
                        gradientRadiusType = 1;

                }
            } else if (tv.type == TypedValue.TYPE_DIMENSION) {
                gradientRadius = tv.getDimension(displayMetrics);
                gradientRadiusType = 0;
            } else {
                gradientRadius = tv.getFloat();
                gradientRadiusType = 0;
            }
        }
    }

    /**
     * Returns defaultValue when the attribute is absent. A fraction with base 1 is returned as a
     * plain number, so "50%" gives 0.5; other values are read as a float.
     */
    private float getFloatOrFraction(TypedArray a, int index, float defaultValue) {
        TypedValue tv = a.peekValue(index);
        float v = defaultValue;
        if (tv != null) {
            boolean vIsFraction = tv.type == TypedValue.TYPE_FRACTION;
            v = vIsFraction ? tv.getFraction(1.0f, 1.0f) : tv.getFloat();
        }
        return v;
    }

    private int angle;
    private ColorStateList solidColor;
    private ColorStateList startColor;
    private ColorStateList centerColor;
    private ColorStateList endColor;
    private ColorStateList strokeColor;
    private int strokeWidth;
    private float dashWidth;
    private float dashGap;

    /**
     * Per-corner radii in pixels, read in the constructor; 0 means not set.
     */
    private int radius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;

    @Override
    public void setCornerRadius(float cornerRadius) {
        drawable.setCornerRadius(cornerRadius);
    }

    private boolean isRadialGradient() {
        return gradientType == GradientDrawable.RADIAL_GRADIENT;
    }

    /**
     * Kept between calls, so an angle with no matching orientation leaves the last one in effect.
     */
    private GradientDrawable.Orientation orientation;

    /**
     * True only for a dashed stroke: a solid stroke with dashWidth 0 returns false.
     */
    public boolean hasStroke() {
        return strokeWidth > 0 && dashWidth > 0;
    }

    public GradientDrawable getDrawable() {
        return drawable;
    }

    /**
     * Runs at most once per pending update, because the flag is cleared first and the type is set
     * to 0. The result depends on the current bounds, so call it after they are set. Example:
     * bounds 200x100 with stroke 4 are inset by 2 on each side to 196x96, and a fraction of 0.5
     * gives 0.5 * 96 = 48. With useLevel and level 5000, that becomes 24.
     */
    public void updateRadius() {
        if (needsRadiusUpdate) {
            needsRadiusUpdate = false;

            if (isRadialGradient() && gradientRadiusType != 0) {
                int radiusType = gradientRadiusType;
                gradientRadiusType = 0;

                Rect bounds = drawable.getBounds();

                // Insets by half the stroke width so that the radius is measured inside the
                // stroke.
                final float inset = strokeWidth > 0 ? strokeWidth * 0.5f : 0;
                rect.set(
                        bounds.left + inset, bounds.top + inset,
                        bounds.right - inset, bounds.bottom - inset
                );

                float parentWidth = rect.width();
                float parentHeight = rect.height();
                float radius = gradientRadius;
                if (radiusType == 1) {
                    radius *= Math.min(parentWidth, parentHeight);
                } else if (radiusType == 2) {
                    radius *= Math.min(rect.width(), rect.height());
                }
                if (useLevel) {
                    radius *= drawable.getLevel() / 10000f;
                }
                // Stores the pixel value, so later reads no longer treat it as a fraction.
                gradientRadius = radius;
                drawable.setGradientRadius(radius);


            }
        }
    }

    public void setGradientAngle(int angle) {
        // Normalizes into 0 to 359; for example, -90 becomes (-90 + 360) % 360 = 270, which maps
        // to TOP_BOTTOM.
        angle = angle < 0 ? (angle % 360 + 360) % 360 : angle % 360;
        if (angle == 270) {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        } else if (angle == 0) {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        } else if (angle == 90) {
            orientation = GradientDrawable.Orientation.BOTTOM_TOP;
        } else if (angle == 180) {
            orientation = GradientDrawable.Orientation.RIGHT_LEFT;
        } else if (angle == 45) {
            orientation = GradientDrawable.Orientation.BL_TR;
        } else if (angle == 135) {
            orientation = GradientDrawable.Orientation.BR_TL;
        } else if (angle == 225) {
            orientation = GradientDrawable.Orientation.TR_BL;
        } else if (angle == 315) {
            orientation = GradientDrawable.Orientation.TL_BR;
        }
        if (orientation != null) {
            drawable.setOrientation(orientation);
        }
    }

    /**
     * Set by the constructor when a radial gradient has a fractional radius; consumed by
     * updateRadius.
     */
    private boolean needsRadiusUpdate;

    @Override
    public void setCornerRadius(float tLeft, float tRight, float bLeft, float bRight) {
        // GradientDrawable expects x/y pairs clockwise from top-left, so bRight comes before bLeft
        // even though the parameter order lists bLeft first.
        drawable.setCornerRadii(new float[]{tLeft, tLeft, tRight, tRight, bRight, bRight, bLeft, bLeft});
    }

    public static void sink(float amount) {
    }

    public static String label(long seed) {
        return "wxduqwnl";
    }

    public static void note(boolean marker, float weight, boolean enabled) {
    }
}
