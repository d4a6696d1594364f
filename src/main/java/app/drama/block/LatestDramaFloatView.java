/*
 * Floating card that offers to resume the single most recently updated drama history record,
 * showing its cover, title and the episode reached. It stays hidden until showLatestRecord finds a
 * record. Tapping the positive button opens the drama detail screen for that record and hides the
 * card. The close button only hides it.
 */
package app.drama.block;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.videoanswer.infinitebrush.R;

import app.drama.db.DramaHistoryDao;
import app.drama.core.feature.ui.detail.DramaDetailActivity;

import java.util.List;

import app.drama.db.CsjHistoryRecord;

import app.history.DatabaseHelper;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class LatestDramaFloatView extends FrameLayout {
    public LatestDramaFloatView(@NonNull Context context) {
        this(context, null);
    }

    public LatestDramaFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LatestDramaFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LatestDramaFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        FrameLayout.inflate(context, R.layout.view_latest_drama_history, this);
        // Hidden by default; only showLatestRecord makes it visible.
        setVisibility(View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::hideFloat);
    }

    private void hideFloat() {
        setVisibility(View.GONE);
    }

    /**
     * Skips silently when the layout has no view with this id, so alternative layouts may omit a
     * text field.
     */
    private void setTextById(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        if (tv != null) {
            tv.setText(text);
        }
    }

    public void showLatestRecord() {
        // Hidden first so that an empty query leaves the card hidden rather than showing the
        // record from an earlier call.
        setVisibility(View.GONE);
        List<CsjHistoryRecord> historyRecords = DatabaseHelper.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .limit(1)
                .list();
        if (null != historyRecords && !historyRecords.isEmpty()) {
            CsjHistoryRecord historyRecord = historyRecords.get(0);
            QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover), historyRecord.getCoverImage());
            setTextById(R.id.tv_drama_title, historyRecord.getTitle());
            // The stored index is shown plus one, so an index of 2 reads as episode 3.
            setTextById(R.id.tv_drama_desc, String.format("上次观看到第%d集", historyRecord.getDramaIndex() + 1));
            // The listener is replaced on every call and captures this record, so a tap always
            // opens the record currently displayed.
            QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> onFloatClick(historyRecord));
            setVisibility(View.VISIBLE);
        }
    }

    private void onFloatClick(CsjHistoryRecord historyRecord) {
        // The numeric drama id is passed as a string together with a fixed source label, and the
        // card hides after launching.
        DramaDetailActivity.launch(String.valueOf(historyRecord.getDramaId()), "历史播放悬浮页");
        setVisibility(GONE);
    }
}
