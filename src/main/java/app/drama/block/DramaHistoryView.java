/*
 * Shows a horizontal strip of up to five drama history records, newest update first, hides itself
 * when there are none, and opens the full history screen from its "more" control. The constructor
 * inflates the layout, onFinishInflate builds the list and adapter, and refreshHistory reloads
 * data only while the view is attached to a window.
 */
package app.drama.block;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.videoanswer.infinitebrush.R;

import egr2.yhidgrlrf2.dgkmufi3.bgdgowg1.oellhvfeu2.history.DramaListAdapter;
import egr2.yhidgrlrf2.dgkmufi3.bgdgowg1.oellhvfeu2.history.DramaHistoryActivity;
import app.drama.db.DramaHistoryDao;

import app.history.DatabaseHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaHistoryView extends FrameLayout {
    private DramaListAdapter adapter;
    /**
     * Starts true and is flipped by the attach and detach callbacks; refreshHistory is a no-op
     * while it is true.
     */
    private boolean detached;

    public DramaHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Set before inflation so any refresh before attachment returns early, including the one
        // made from initRecyclerView when inflation precedes attachment.
        detached = true;
        FrameLayout.inflate(context, R.layout.view_drama_history, this);
    }

    /**
     * Must run before refreshHistory can do work, because it is the only place the adapter is
     * created.
     */
    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.rv_history);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter = new DramaListAdapter(R.layout.fragment_drama_api_home_2_history_item_v2, "最近播放列表"));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), this::openHistory);
        refreshHistory();
    }

    private void openHistory() {
        getContext().startActivity(new Intent(getContext(), DramaHistoryActivity.class));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initRecyclerView();
    }

    /**
     * Public so owners can reload after new history is written; the query orders by updateTime
     * descending and keeps the first 5 rows.
     */
    public void refreshHistory() {
        if (detached) {
            return;
        }
        adapter.setDramas(DatabaseHelper.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .limit(5)
                .list());
        // Re-evaluated on every refresh, so an empty result hides the strip and a later non-empty
        // one shows it again.
        setVisibility(adapter.getItemCount() > 0 ? VISIBLE : GONE);
    }
}
