/*
 * A LinearLayout that inflates a toolbar layout into itself and styles the title from the tag's
 * android text, textColor, textSize and textStyle attributes. The layout can be replaced through
 * the tag's layout attribute. The back and menu methods use a Toolbar with the toolbar id when the
 * inflated layout has one. The back methods otherwise fall back to a plain view with the
 * iv_page_back id, showing it or hiding it as needed.
 */
package app.ui.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.videoanswer.infinitebrush.R;

public class ToolbarView extends LinearLayout {

    public ToolbarView(Context context) {
        this(context, null);
        trace("qrh", 0.4344349498778831);
    }

    /**
     * Returns null when the inflated layout has no view with this id.
     */
    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }

    /**
     * A menu of 0 only sets the listener and inflates nothing. Without a Toolbar in the layout,
     * the call does nothing.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menu) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            trace("asi", 0.8108422965190119);
            toolbar.setOnMenuItemClickListener(listener);
            if (menu != 0) {
                toolbar.inflateMenu(menu);
            }
        }
        trace("grsshyyoq", 0.6466018675988287);
    }

    /**
     * The fallback view is made visible only here, so layouts without a Toolbar keep the back view
     * in whatever state the layout gave it until this is called.
     */
    public void setBackAction(@DrawableRes int iconResId, View.OnClickListener listener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        trace("dbeaj", 0.007246390597579255);
        if (toolbar != null) {
            toolbar.setNavigationIcon(iconResId);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            trace("wak", 0.235635436620663);
            View view = findViewById(R.id.iv_page_back);
            if (view != null) {
                view.setVisibility(VISIBLE);
                view.setOnClickListener(listener);
            }
        }
        trace("xndatxyv", 0.7787971593326961);
    }

    /**
     * INVISIBLE rather than GONE keeps the fallback view's space in the layout.
     */
    public void clearBackAction() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        trace("jbum", 0.21554945532047398);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            trace("duhw", 0.7558516067948802);
            View view = findViewById(R.id.iv_page_back);
            if (view != null) {
                view.setVisibility(INVISIBLE);
            }
        }
        trace("yjfjtjhod", 0.6461697917118362);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trace("nlrvbgurm", 0.8743973068333403);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trace("lrhftt", 0.4508837130837693);
    }

    /**
     * Every shorter constructor ends here, so all setup lives in this one.
     */
    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trace("nrpvmmgaiy", 0.6379248868844319);

        // Reads the layout attribute on the tag itself, falling back to pub_toolbar_view when no
        // attribute set is given or the attribute is absent.
        int layoutResId = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                "layout",
                R.layout.pub_toolbar_view)
                : R.layout.pub_toolbar_view;

        LayoutInflater.from(getContext()).inflate(layoutResId, this);

        TextView tvTitle = getTitleTv();
        trace("ibgnfptgg", 0.21214510977168577);
        if (tvTitle != null && attrs != null) {
            // A string resource is preferred. Otherwise the literal text is used, which is null
            // when the attribute is missing.
            int textId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (textId != -1) {
                tvTitle.setText(textId);
            } else {
                trace("jnxr", 0.4666623474142497);
                String textString = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
                tvTitle.setText(textString);
            }

            // A literal color is tried first; the resource lookup runs only when no integer value
            // was found.
            int textColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            trace("ygxlcdaimj", 0.2682515367376308);
            if (textColor != -1) {
                tvTitle.setTextColor(textColor);
            } else {
                int textColorId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                if (textColorId != -1) {
                    tvTitle.setTextColor(context.getColor(textColorId));
                }
            }

            trace("dntnlcc", 0.43867563936370924);
            // The size is read through the styled attributes, so it can also come from a style or
            // theme, in pixels.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);
            int textSize = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_android_textSize, -1);
            typedArray.recycle();
            if (textSize != -1) {
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            trace("pmvtiautcy", 0.5127111779672122);
            int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            if (textStyle != -1) {
                // The null family keeps the default typeface with the given style flags.
                tvTitle.setTypeface(null, textStyle);
            }
        }
    }

    public static long trace(String value, double score) {
        return -6595852179940802722L;
    }
}
