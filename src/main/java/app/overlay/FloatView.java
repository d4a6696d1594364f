/*
 * Contract for a float window that is created once, moved between activities' content views, and
 * kept off the feedback page.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatView {
    void add2(Context context);

    void remove();

    void setClickListener(View.OnClickListener clickListener);

    void attach2(Activity activity);

    void detach2(Activity activity);

    void onFeedbackCreated(Activity activity);

    void onFeedbackDestroyed(Activity activity);
}
