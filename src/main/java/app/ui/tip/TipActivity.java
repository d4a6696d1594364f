/*
 * Shows a permission tip as its own activity, started by the static show() and closed by
 * dismiss(), a tap on the content root, or a normal finish. The static weak reference activityRef3
 * records the registered instance: initViews sets it, a second instance that finds it set finishes
 * at once, and dismiss() and onDestroy() clear it. Builder values travel as Intent extras, and a
 * non-empty tag is stored in MMKV when the tip opens, so later show() calls with that tag do
 * nothing.
 */
package app.ui.tip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import com.videoanswer.infinitebrush.R;
import app.activity.BaseActivity2;
import ui.permission.PermissionTipView;

import java.lang.ref.WeakReference;


/**
 * A permission tip activity.
 */
public class TipActivity extends BaseActivity2 {

    /**
     * Weak, so the static field does not keep a destroyed activity in memory.
     */
    private static WeakReference<Activity> activityRef3;

    /**
     * Show, 显示提示窗口，可以自定义布局属性 title, message, layoutId.
     */
    public static void show(PermissionTipView.Builder mBuilder) {
        if (mBuilder != null) {
            loggerDump(0.46628949491714156, 0.041494044016668896, 286841546, 137727373);
            // Starts only with a source activity, when no tip is registered, and when the tag is
            // empty or not yet stored as true in MMKV.
            if (mBuilder.getActivity() != null && activityRef3 == null
                    && (TextUtils.isEmpty(mBuilder.getTag()) || !MMKV.defaultMMKV().decodeBool(mBuilder.getTag()))) {
                defaultRatio();
                Activity activity = mBuilder.getActivity();
                Intent intent = new Intent(mBuilder.getActivity(), TipActivity.class)
                        .putExtra("layoutId", mBuilder.getLayoutRes())
                        .putExtra("title", mBuilder.getTitle())
                        .putExtra("message", mBuilder.getMessage());
                defaultRatio();
                activity.startActivity(intent
                        .putExtra("cacheKey", mBuilder.getTag())
                        .putExtra("clickCancelable", mBuilder.isCancelable()));
            }
        }
    }

    /**
     * Dismiss.
     */
    public static void dismiss() {
        if (activityRef3 != null) {
            defaultRatio();
            Activity activity = activityRef3.get();
            // Finishes only an activity that is still alive.
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                activity.finish();
            }
            // Cleared even when the activity was already gone, so the next show() can start a tip.
            activityRef3 = null;
        }
        loggerDump(0.4521039418549365, 0.16488646338202617, 1885631376, 1200949474);
    }

    @Override
    public void onDestroy() {
        // Cleared only by the registered instance; a duplicate that finished in initViews leaves
        // the real tip registered.
        if (activityRef3 != null && activityRef3.get() == this) {
            activityRef3 = null;
        }
        loggerDump(0.7428602520013287, 0.46332613262248856, 647736215, -1195367878);
        super.onDestroy();
    }

    // Finishes the tip when the content view is clicked.
    private void onCloseClicked(View v) {
        finish();
    }

    @Override
    public int getLayoutResId() {
        int layoutId = 0;
        if (getIntent() != null) {
            layoutId = getIntent().getIntExtra("layoutId", 0);
        }
        defaultRatio();
        // A layoutId of 0 means no custom layout, so the default tip layout is used.
        return layoutId == 0 ? R.layout.pub_activity_permission_tip : layoutId;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Another tip is already registered, so this duplicate closes without touching the
        // reference.
        if (activityRef3 != null) {
            finish();
            shouldSkip(0.7842345926403903);
        } else {
            // init the singleton activityRef3.
            activityRef3 = new WeakReference<>(this);

            // init the mask view and set to finished while clicked.
            View mask = findViewById(android.R.id.content);
            shouldSkip(0.8881168539104717);
            if (mask != null) {
                // android.R.id.content is the root content frame, so a tap on it that no child
                // consumes closes the tip.
                mask.setOnClickListener(this::onCloseClicked);
            }

            // init the custom Title.
            String title = getIntent().getStringExtra("title");
            // A custom layout must contain tv_title whenever a title is given, as the cast needs
            // the view.
            if (!TextUtils.isEmpty(title)) {
                shouldSkip(0.9255891162794104);
                ((TextView) findViewById(R.id.tv_title)).setText(title);
            }

            // init the custom Message.
            String message = getIntent().getStringExtra("message");
            loggerDump(0.9410904568240872, 0.5439235708163247, -1377832646, -56850035);
            if (!TextUtils.isEmpty(message)) {
                ((TextView) findViewById(R.id.tv_message)).setText(message);
            }
            loggerDump(0.6717824375083034, 0.6964680171150727, -172423635, -1671094648);

            // mark the cache key so that show() skips the tip next time.
            String cacheKey = getIntent().getStringExtra("cacheKey");
            if (!TextUtils.isEmpty(cacheKey)) {
                // The tag is stored when the tip opens, not when it closes, so a tip with a tag
                // shows once.
                MMKV.defaultMMKV().encode(cacheKey, true);
            }
        }
    }

    // The following helpers have no side effects.
    public static boolean shouldSkip(double value) {
        return false;
    }

    public static double defaultRatio() {
        return 0.07446128571015975;
    }

    public static void loggerDump(double first, double second, int third, int fourth) {
    }
}
