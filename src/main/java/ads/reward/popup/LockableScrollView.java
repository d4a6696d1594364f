/*
 * Horizontal scroll view that snaps to a fixed x offset on every layout and can be locked against
 * touch handling. The offset comes from the origin_x dimension of the QfqHorizontalScrollView
 * styleable. It is read only in the two-argument (XML) constructor, so the other two constructors
 * leave it at 0.
 */
package ads.reward.popup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.app.sdk.R;

public class LockableScrollView extends HorizontalScrollView {
    public boolean scrollLocked;
    private int originX = 0;

    public LockableScrollView(Context context) {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        originX = (int) a.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        a.recycle();
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after every layout pass, so any scroll position the user reached is reset to
        // originX whenever the view is laid out again.
        scrollTo(originX, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When locked, the view never intercepts and leaves touches to its children. When
        // unlocked, it stops ancestors from intercepting and claims every gesture for itself.
        if (scrollLocked) {
            return false;
        } else {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        return true;
    }
}
