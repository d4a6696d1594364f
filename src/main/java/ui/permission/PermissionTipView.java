/*
 * Shows a dimmed, clickable tip overlay with a title and message on top of an Activity's content
 * view, configured through Builder. show adds the overlay only when no view with the fixed tag is
 * already present and, if the builder has a tag, when MMKV has not stored true under that key.
 * bind writes true under that key, so each tag is shown at most once. dismiss removes the tagged
 * overlay, and a tap removes it when it is cancelable.
 */
package ui.permission;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import com.videoanswer.infinitebrush.R;

import java.lang.ref.WeakReference;

public class PermissionTipView extends LinearLayout {

    public PermissionTipView(Context context) {
        this(context, null);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * A layoutRes of 0 falls back to the default layout. Any layout used must contain tv_title and
     * tv_message when a title or message is set.
     */
    private void bind(final Builder builder) {
        int layoutRes = builder.getLayoutRes();
        LayoutInflater.from(getContext()).inflate(layoutRes == 0 ? R.layout.pub_view_permission_tip : layoutRes, this);
        // The listener also makes the overlay clickable, so taps are taken by it even when it is
        // not cancelable.
        setOnClickListener(view -> handleClick(builder, view));
        if (!TextUtils.isEmpty(builder.getTitle())) {
            ((TextView) findViewById(R.id.tv_title)).setText(builder.getTitle());
        }
        if (!TextUtils.isEmpty(builder.getMessage())) {
            ((TextView) findViewById(R.id.tv_message)).setText(builder.getMessage());
        }
        if (!TextUtils.isEmpty(builder.getTag())) {
            // Recorded as soon as the tip is bound, not when it is dismissed, so later show calls
            // with this tag are skipped.
            MMKV.defaultMMKV().encode(builder.getTag(), true);
        }
    }

    private void handleClick(Builder builder, View view) {
        // Removal happens only when cancelable and the context is an Activity.
        if (builder.isCancelable()) {
            if (getContext() instanceof Activity) {
                ((ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content)).removeView(this);
            }
        }
    }

    /**
     * Returns without adding anything if the activity has been collected or has no content view.
     * With an empty tag the tip shows whenever none is present; with tag "a" already stored as
     * true it never shows again.
     */
    public static void show(Builder builder) {
        Activity activity = builder.getActivity();
        if (activity == null) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return;
        String tag = builder.getTag();
        // The same fixed tag is what dismiss looks for, so at most one overlay is added at a time.
        View childAt = content.findViewWithTag("pog1");
        if (!(childAt instanceof PermissionTipView)
                && (TextUtils.isEmpty(tag) || !MMKV.defaultMMKV().decodeBool(tag))) {
            PermissionTipView tipView = new PermissionTipView(activity);
            tipView.setTag("pog1");
            tipView.bind(builder);
            content.addView(tipView);
        }
    }

    public static void dismiss(Activity activity) {
        // Accepts a null activity and then does nothing.
        ViewGroup content = activity == null ? null : activity.findViewById(android.R.id.content);
        if (content == null) return;
        View childAt = content.findViewWithTag("pog1");
        if (childAt != null) {
            content.removeView(childAt);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Fills the whole view with semi-transparent black before the children draw, dimming the
        // screen behind the tip.
        canvas.drawColor(Color.parseColor("#90000000"));
        super.dispatchDraw(canvas);
    }

    public static final class Builder {
        /**
         * Weak so the builder does not keep the activity alive; getActivity returns null once it
         * is collected.
         */
        private WeakReference<Activity> activityRef;
        private boolean cancelable;
        @LayoutRes
        private int layoutRes;
        /**
         * Used as the MMKV key that stops the tip from being shown again.
         */
        private String tag;
        private String title;
        private String message;

        public Builder(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public int getLayoutRes() {
            return layoutRes;
        }

        public Activity getActivity() {
            return activityRef == null ? null : activityRef.get();
        }

        public String getMessage() {
            return message;
        }

        public String getTag() {
            return tag;
        }

        public String getTitle() {
            return title;
        }

        public boolean isCancelable() {
            return cancelable;
        }
    }
}
