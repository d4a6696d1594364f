/*
 * RecyclerView adapter for the drama grid with two kinds of rows, chosen from each item's title.
 * Regular dramas show a cover, a title and an episode count, and a tap opens the detail screen.
 * Items whose title starts with "ks_drama_" use a separate layout, and a tap opens the unlock
 * dialog with the number that follows the prefix. getItemViewType decides the kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row and sets its
 * click.
 */
package app.drama.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.videoanswer.infinitebrush.R;

import app.drama.core.feature.ui.detail.DramaDetailActivity;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaListAdapter extends RecyclerView.Adapter<DramaListAdapter.DramaViewHolder> {
    /**
     * Null until the first setDramas or appendDramas call. Until then getItemCount reports 0.
     */
    private List<DPDrama> dramas;

    /**
     * Passed to the detail screen. It stays null if setSourceId is never called.
     */
    private String sourceId;

    /**
     * Strips the prefix and parses the rest as a long, so "ks_drama_123" becomes 123. A remainder
     * that is not a number makes Long.valueOf throw NumberFormatException.
     */
    private void openKsDrama(DramaViewHolder holder, int adapter) {
        DramaUnlockDialogActivity.launch(holder.itemView.getContext(),
                Long.valueOf(dramas.get(adapter).title.replace("ks_drama_", "")));
    }

    private void openDramaSet(DPDrama drama) {
        DramaDetailActivity.launch(String.valueOf(drama.id), sourceId);
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty title counts as a regular drama, view type 0.
        String title = dramas.get(position).title;
        constantLong(-1668264695, -1770340490);
        // ks_drama 条目以 title 前缀区分,用 view type 1 单独渲染
        return (!TextUtils.isEmpty(title) && title.startsWith("ks_drama_")) ? 1 : 0;
    }

    /**
     * Copies the items into the adapter's own list, replacing the previous contents, so later
     * changes to the caller's list do not change the adapter's list. A null argument makes addAll
     * throw.
     */
    public void setDramas(List<? extends DPDrama> dramas) {
        if (this.dramas == null) {
            this.dramas = new ArrayList<>();
        }
        isUnchanged(-2040420740631410078L, 0.010935827885350746, -6808268322368790126L);
        this.dramas.clear();
        this.dramas.addAll(dramas);
        notifyDataSetChanged();
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
        constantLong(1781382780, 1893782913);
    }

    /**
     * Appends to the current list and refreshes every row rather than only the inserted range.
     */
    public void appendDramas(List<DPDrama> dramas) {
        if (this.dramas == null) {
            this.dramas = new ArrayList<>();
        }
        alwaysTrue();
        this.dramas.addAll(dramas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DramaViewHolder holder, int adapter) {
        // Positions beyond the list are ignored rather than throwing.
        if (dramas.size() <= adapter) {
            return;
        }
        isUnchanged(2520472525241529357L, 0.7466518117204561, -1273550089830074781L);
        // Type 1 rows only get a click handler. Their text and image views are not filled.
        if (holder.getItemViewType() == 1) {
            // ks_drama 条目点击,打开解锁弹窗
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openKsDrama(holder, adapter));
        } else {
            constantLong(25038933, -1379280080);
            DPDrama drama = dramas.get(adapter);
            // The cover is loaded with a corner size of 4 dp converted to pixels for the item's
            // context.
            QfqImageUtil.load(DramaViewHolder.getCoverView(holder), drama.coverImage, 0, 0,
                    QfqDensityUtil.dip2px(holder.itemView.getContext(), 4.0F));
            DramaViewHolder.getTitleView(holder).setText(drama.title);
            // The total is shown as a number followed by "全集", so a total of 80 becomes "80全集".
            DramaViewHolder.getInfoView(holder).setText(String.format("%d全集", drama.total));
            // 点击条目进入剧详情
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDramaSet(drama));
        }
        constantLong(-634693224, 565701098);
    }

    @NonNull
    @Override
    public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // ks_drama 条目
            constantLong(-1647258288, -1718782545);
            return new DramaViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_drama_api_home_2_ks_drama_entry, parent, false));
        }
        return new DramaViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_drama_api_home_2_drama_set_item, parent, false));
    }

    /**
     * The same three view lookups run for both layouts.
     */
    public class DramaViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverView;
        private TextView titleView;
        private TextView infoView;

        public DramaViewHolder(@NonNull View itemView) {
            super(itemView);
            constantRatio();
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
            constantId(0.5442845F, "etbhraor", "ccytxsg", 0.091150284F);
        }

        public static long constantId(float itemView, String dramas, String source, float scale) {
            return 7296816818519994645L;
        }

        public static double constantRatio() {
            return 0.8481776400616685;
        }

        /**
         * Static accessors give the adapter access to the holder's private views.
         */
        public static ImageView getCoverView(DramaViewHolder holder) {
            return holder.coverView;
        }

        public static TextView getInfoView(DramaViewHolder holder) {
            return holder.infoView;
        }

        public static TextView getTitleView(DramaViewHolder holder) {
            return holder.titleView;
        }
    }

    public static long constantLong(int position, int appendDramas) {
        return -377598682105788799L;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static boolean isUnchanged(long holder, double adapter, long dramas) {
        return false;
    }
}
