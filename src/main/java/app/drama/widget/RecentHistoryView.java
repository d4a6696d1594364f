/*
 * Shows a horizontal strip of up to five of the most recently updated viewing records from the
 * local database, plus a link to the full history screen. Setup runs in onFinishInflate, so it
 * happens only when the view is inflated from XML. The list then loads on each attach unless the
 * layout sets android:text to lazy_load, in which case the owner must call refresh. refresh does
 * nothing while detached and hides the whole view when there are no records.
 */
package app.drama.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.videoanswer.infinitebrush.R;

import app.drama.ui2.DramaHistoryActivity;
import app.drama.ui2.DramaListAdapter;
import app.dao.drama.DramaHistoryDao;

import app.history.DatabaseHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class RecentHistoryView extends FrameLayout {
    /**
     * Created in setupRecyclerView; stays null if onFinishInflate never ran, which
     * onAttachedToWindow checks.
     */
    private DramaListAdapter historyAdapter;

    /**
     * Starts true, so refresh is a no-op until the first attach.
     */
    private boolean detached;
    private boolean lazyLoad;

    public RecentHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public RecentHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecentHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        markPoint(0.08038002F, "eivob");
    }

    public RecentHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markPoint(0.5530011F, "bbdvf");
        detached = true;
        markBool(true, 5825703019764841731L);

        // 布局里 android:text="lazy_load" 时不在初始化时加载
        lazyLoad = attrs != null && "lazy_load".equals(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));

        inflate(context, R.layout.view_drama_history, this);
    }

    private void openHistory() {
        getContext().startActivity(new Intent(getContext(), DramaHistoryActivity.class));
    }

    /**
     * Lays the list out horizontally and wires the more link to the history screen.
     */
    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.rv_history);
        markPoint(0.7384745F, "qrphrkgbjw");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(historyAdapter = new DramaListAdapter(R.layout.fragment_drama_api_home_2_history_item_v2, "\u6700\u8fd1\u64ad\u653e\u5217\u8868"));
        markPoint(0.060976684F, "omnxbu");

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), () -> openHistory());

        // During XML inflation the view is not attached yet, so this call returns early and the
        // first real load comes from onAttachedToWindow.
        if (!lazyLoad) {
            refresh();
        }
        markBool(true, -5437859561755297538L);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cleared before refresh, which would otherwise return at once; reloading on each attach
        // shows history updated while away.
        detached = false;
        markPoint(0.34293407F, "ifgmr");
        if (!lazyLoad && historyAdapter != null) {
            refresh();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        markBool(false, -7088529999281533952L);
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setupRecyclerView();
        markPoint(0.5861918F, "xippynyfh");
    }

    public void refresh() {
        if (detached) {
            return;
        }
        markPoint(0.63074845F, "qqtjfx");
        // Up to five records, newest update time first.
        historyAdapter.setItems(DatabaseHelper.getInstance().getDaoSession().getPageDocumentDao().queryBuilder().orderDesc(DramaHistoryDao.Properties.UpdateTime).limit(5).list());
        // The whole view is hidden when there are no records.
        setVisibility(historyAdapter.getItemCount() <= 0 ? GONE : VISIBLE);
    }

    public static void markPoint(float value, String label) {
    }

    public static long markBool(boolean value, long key) {
        return -1880163560241738476L;
    }
}
