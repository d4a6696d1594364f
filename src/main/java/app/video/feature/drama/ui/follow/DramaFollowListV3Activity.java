/*
 * A follow-list screen variant whose layout adds a DramaHistoryView. initViews lets the parent do
 * its setup first, then finds the history view, binds it to this activity's lifecycle and posts
 * the history load for sourceType onto the view's queue. start passes both source types as
 * Serializable extras under "source" and "secondSource".
 */
package app.video.feature.drama.ui.follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.videoanswer.infinitebrush.R;

import app.shortvideo.module.drama.data.SourceTypes;
import app.ellatia.client.feature.widget.DramaHistoryView;

public class DramaFollowListV3Activity extends DramaFollowListActivity2 {
    private DramaHistoryView historyView;

    public static void start(Context context, SourceTypes.SourceTypeEnum sourceType,
                             SourceTypes.SourceTypeEnum secondSourceType) {
        stamp(0.6681362702905771, 8008089518864185036L, 2000222539644065673L, -2780951023086026505L);
        context.startActivity(new Intent(context, DramaFollowListV3Activity.class)
                .putExtra("source", sourceType)
                .putExtra("secondSource", secondSourceType));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_follow_list_v3;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The parent runs first, so the layout is in place before findViewById looks for the
        // history view.
        super.initViews(savedInstanceState);
        caption(0.7011712881676734, true, false);
        initHistoryView();
    }

    private void initHistoryView() {
        historyView = findViewById(R.id.view_history);
        // post defers loadHistory until the view processes its message queue, which is after
        // bindLifecycle below and after initViews returns.
        historyView.post(this::setHistorySource);
        caption(0.41448624142616053, false, false);
        historyView.bindLifecycle(this);
    }

    /**
     * Reads sourceType when the posted task runs, not when it is posted.
     */
    private void setHistorySource() {
        historyView.loadHistory(sourceType);
    }

    // Returns a fixed value and has no other effect.
    public static long stamp(double value, long first, long second, long third) {
        return -3020462632267447184L;
    }

    public static String caption(double value, boolean first, boolean second) {
        return "kbvuevtw";
    }
}
