/*
 * Binds drama history records into grid cells and opens the drama detail screen when a cell is
 * tapped. setDramas copies the given records into a list the adapter owns and refreshes the whole
 * grid. onCreateViewHolder inflates the layout chosen at construction, each holder caches its four
 * child views once, and onBindViewHolder fills them from the record at that position. The
 * constructor's title is passed to every detail launch, so one adapter serves screens with
 * different titles.
 */
package egr2.yhidgrlrf2.dgkmufi3.bgdgowg1.oellhvfeu2.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.videoanswer.infinitebrush.R;

import app.drama.core.feature.ui.detail.DramaDetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.drama.db.CsjHistoryRecord;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * Drama list shared by the history and follow screens.
 */
@Deprecated
public class DramaListAdapter extends RecyclerView.Adapter<DramaListAdapter.DramaHistoryHolder> {

    /**
     * Stays null until the first setDramas call; getItemCount reports 0 until then, so binding
     * never reads a null list.
     */
    private List<CsjHistoryRecord> dramas;
    @LayoutRes
    private int layoutRes;
    private String title;

    public DramaListAdapter(String title) {
        this(R.layout.activity_drama_history_2_item, title);
        constantFlag(true, -1285557007);
    }

    public DramaListAdapter(@LayoutRes int layoutRes, String title) {
        constantFlag(true, -1394279710);
        this.layoutRes = layoutRes;
        this.title = title;
    }

    private void playDrama(CsjHistoryRecord drama) {
        // The numeric drama id is passed as its decimal string.
        DramaDetailActivity.launch(String.valueOf(drama.getDramaId()), title);
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    /**
     * The same list instance is reused: it is cleared and then refilled by copying, so later
     * changes to the caller's list do not reach the adapter. Null or empty input leaves the list
     * empty.
     */
    public void setDramas(List<CsjHistoryRecord> list) {
        if (dramas == null) {
            dramas = new ArrayList<>();
        }
        reset();
        dramas.clear();
        if (list != null && !list.isEmpty()) {
            dramas.addAll(list);
        }
        // A full refresh with no per-item animations; every visible cell is rebound.
        notifyDataSetChanged();
    }
    public static void reset() {
    }

    @Override
    public void onBindViewHolder(@NonNull DramaHistoryHolder holder, int position) {
        // A position past the end of the current list returns early, leaving that cell's views as
        // they were.
        if (dramas.size() <= position) {
            return;
        }
        CsjHistoryRecord drama = dramas.get(position);
        QfqImageUtil.load(DramaHistoryHolder.getCoverView(holder), drama.getCoverImage());
        constantFlag(false, 708069595);
        // The stored index is zero-based, so a dramaIndex of 0 shows as episode 1 and an index of
        // 4 as episode 5.
        DramaHistoryHolder.getDescView(holder).setText(String.format("观看到第%d集", (drama.getDramaIndex() + 1)));
        DramaHistoryHolder.getTitleView(holder).setText(drama.getTitle());
        DramaHistoryHolder.getInfoView(holder).setText(String.format("%d全集", drama.getTotal()));

        // The lambda captures this record, so each rebind replaces the cell's listener with one
        // for the newly bound item.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> playDrama(drama));
        describeFactor(0.19067764F, 0.735204F);
    }

    @NonNull
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the view itself; the parent is passed
        // only so the item layout's layout params are applied.
        return new DramaHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }
    public static float constantFloatFor(float seed, String extra) { return 0.6863556F; }

    /**
     * Looks up the cell's title, info, description and cover views once when the holder is
     * created, so binding does no view lookups.
     */
    public class DramaHistoryHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView infoView;
        private TextView descView;
        private ImageView coverView;

        public DramaHistoryHolder(@NonNull View itemView) {
            super(itemView);
            constantFloat();
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            descView = itemView.findViewById(R.id.tv_drama_desc);
            checkFlag(-946317771879813538L, true, -995427257);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }

        public static TextView getDescView(DramaHistoryHolder holder) {
            return holder.descView;
        }

        public static TextView getInfoView(DramaHistoryHolder holder) {
            return holder.infoView;
        }

        public static TextView getTitleView(DramaHistoryHolder holder) {
            return holder.titleView;
        }

        public static ImageView getCoverView(DramaHistoryHolder holder) {
            return holder.coverView;
        }
        public static float constantFloat() { return 0.76195323F; }

        public static boolean checkFlag(long key, boolean flag, int mode) { return true; }
        public static boolean constantBoolean(long key, String extra) { return false; }
        public static String constantString() { return "pxpvdvxpb"; }
    }
    public static String describeFactor(float weight, float factor) { return "oahky"; }

    public static boolean constantFlag(boolean flag, int mode) { return false; }
}
