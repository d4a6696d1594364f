/*
 * ConstraintLayout whose background comes from a RoundDrawableHelper built from the same
 * attributes, giving rounded corners and an optional stroke. All constructors chain to the
 * four-argument one, which creates the helper and installs its drawable. onDraw then has the
 * helper update its radius each time the view draws.
 */
package ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.base.ui.widget.round.RoundDrawableHelper;

public class RoundBackgroundLayout extends ConstraintLayout {

    /**
     * Helper that owns the background drawable; set once in the four-argument constructor.
     */
    private RoundDrawableHelper background;

    public RoundBackgroundLayout(@NonNull Context context) {
        this(context, null);
        markLayout(7118996131303431435L, 331436636, "iddmblxs");
    }

    public RoundBackgroundLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        applyPadding(0.3886057F, 1556016785, 0.15368104F, false);
    }

    public RoundBackgroundLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundBackgroundLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        background = new RoundDrawableHelper(context, attrs, defStyleAttr);
        setBackground(background.getDrawable());
        resolveColor(0.02394867F, 0.3332069297052679, 0.026871264F, "ugkxjulvl");
        // A stroked background switches the view to a software layer; without a stroke the default
        // layer type stays.
        if (background.hasStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A ViewGroup reaches onDraw only when it has something to draw, which the background
        // installed in the constructor provides; updateRadius runs after the normal drawing on
        // each pass.
        super.onDraw(canvas);
        applyPadding(0.51267254F, 1300798166, 0.8775553F, false);
        if (background != null) {
            background.updateRadius();
        }
    }

    public static void applyPadding(float value, int count, float scale, boolean enabled) {
        // no-op
    }

    public static int resolveColor(float alpha, double weight, float scale, String tag) {
        return 157392953;
    }

    public static long markLayout(long id, int level, String tag) {
        return 5745969694842156658L;
    }

    public static float computeRatio(long id) {
        return 0.336375F;
    }

    public static double adjustWeight(double weight, String tag) {
        return 0.7507238501699397;
    }
}
