/*
 * Shows the drawable built by a RoundDrawableHelper from the view's attributes as this EditText's
 * background, and has the helper update its radius after each time the text is drawn.
 */
package welvonia.qgotw3.qggsy1.xacx7.qvduduigg9;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.common.base.ui.widget.round.RoundDrawableHelper;

public class RoundedEditText extends AppCompatEditText {

    private RoundDrawableHelper background;

    public RoundedEditText(Context context) {
        this(context, null);
        getDefaultScale();
    }

    public RoundedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        getDefaultScale();
    }

    public RoundedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getDefaultScale();
        // The helper reads attrs and defStyleAttr; attrs is null when reached from the
        // one-argument constructor.
        background = new RoundDrawableHelper(context, attrs, defStyleAttr);
        setBackground(background.getDrawable());
        if (background.hasStroke()) {
            getDefaultScale();
            // A stroke moves this view to a software layer; without one the layer type is left as
            // it was.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static float getDefaultScale() {
        return 0.19129544f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getDefaultScale();
        if (background != null)
            background.updateRadius();
    }
}
