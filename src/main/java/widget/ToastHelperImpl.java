package widget;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows the typed toast as a badge centred over the attached root for two seconds. The artwork of
 * the types is not in the app: a plain mark stands for it, green for type 2 and red for type 3.
 */
public class ToastHelperImpl implements ToastHelper {
    static final long SHOW_MS = 2000;

    private ViewGroup root;

    @Override
    public void attach(ViewGroup root) {
        this.root = root;
    }

    @Override
    public void show(int type) {
        if (root == null) {
            return;
        }
        root.post(() -> {
            TextView badge = new TextView(root.getContext());
            badge.setText(type == 2 ? "\u2713" : "\u2717");
            badge.setTextSize(32);
            badge.setTextColor(Color.WHITE);
            badge.setGravity(Gravity.CENTER);
            badge.setBackgroundColor(type == 2 ? 0xCC2E7D32 : 0xCCC62828);
            int size = (int) (96 * root.getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.CENTER);
            root.addView(badge, lp);
            root.postDelayed(() -> root.removeView(badge), SHOW_MS);
        });
    }
}
