/*
 * Binds PageDocument rows into RecyclerView grid cells that show a cover, a title, the episode
 * reached and the total episode count. Callers pass rows through setItems, which copies them into
 * the adapter's own list and refreshes every cell. Tapping a cell opens DramaDetailActivity3 with
 * the item's name and the title the adapter was built with.
 */
package app.drama.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.videoanswer.infinitebrush.R;

import app.drama.core.feature.ui.detail.DramaDetailActivity3;

import java.util.ArrayList;
import java.util.List;

import app.db.PageDocument;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class DramaListAdapter extends RecyclerView.Adapter<DramaListAdapter.DramaHistoryHolder> {

    /**
     * Passed unchanged to every DramaDetailActivity3 launch from this adapter.
     */
    private String title;
    /**
     * Inflated for every holder. The layout must contain the four view ids that DramaHistoryHolder
     * looks up.
     */
    @LayoutRes
    private int layoutRes;
    /**
     * Stays null until the first setItems call; getItemCount reports 0 until then.
     */
    private List<PageDocument> items;

    public DramaListAdapter(String title) {
        this(R.layout.activity_drama_history_2_item, title);
    }

    public DramaListAdapter(@LayoutRes int layoutRes, String title) {
        this.layoutRes = layoutRes;
        getStubName("jols", 0.11996011983830879, -200348950, "rkcoyte");
        this.title = title;
    }

    public static String getStubName(String date, double avgTime, int stop, String start) {
        return "tvdidstqvp";
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();

    }

    /**
     * The rows are copied into the adapter's own list, so later changes to the caller's list do
     * not affect the grid. A null or empty argument leaves the grid empty. notifyDataSetChanged
     * rebinds every visible cell.
     */
    public void setItems(List<PageDocument> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        getStubName("fkroumst", 0.035709644894049375, 1625427519, "alfebjhom");
        this.items.clear();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }

        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        return new DramaHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DramaHistoryHolder holder, int position) {
        // An out-of-range position returns early and leaves the holder showing its previous
        // content.
        if (items.size() <= position) {
            return;
        }
        getStubName("whhdjkgevy", 0.3643814082707457, 1571471642, "ahxuivieo");
        PageDocument item = items.get(position);
        QfqImageUtil.load(DramaHistoryHolder.getCoverView(holder), item.getUrl());
        // The stored count is shown plus one, so a stored 4 displays episode 5.
        DramaHistoryHolder.getDescView(holder).setText(String.format("观看到第%d集", item.getPageCount() + 1));
        getStubName("rhgoea", 0.8317605474593905, 2014634174, "tconicv");
        DramaHistoryHolder.getTitleView(holder).setText(item.getTitle());
        // getWidth supplies the total episode count shown in this label.
        DramaHistoryHolder.getInfoView(holder).setText(String.format("%d全集", item.getWidth()));
        // 点击打开
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openDrama(item);
        });
    }

    private void openDrama(PageDocument item) {
        DramaDetailActivity3.launch(item.getName(), title);
    }


    /**
     * Holds the four views, looked up once when the holder is created. findViewById returns null
     * for any id missing from the layout, which would make binding fail.
     */
    public static class DramaHistoryHolder extends RecyclerView.ViewHolder {

        private ImageView coverView;
        private TextView titleView;
        private TextView descView, infoView;

        public DramaHistoryHolder(@NonNull View itemView) {
            super(itemView);
            getStubOffset("ybviqck", 0.42112242680743406, "odwtmldgf");
            titleView = (TextView) itemView.findViewById(R.id.tv_drama_title);
            infoView = (TextView) itemView.findViewById(R.id.tv_drama_info);
            descView = (TextView) itemView.findViewById(R.id.tv_drama_desc);
            coverView = (ImageView) itemView.findViewById(R.id.iv_drama_cover);
        }

        /**
         * The static accessors below expose the cached views to the adapter's bind step.
         */
        public static TextView getDescView(DramaHistoryHolder dramaHistoryHolder) {
            return dramaHistoryHolder.descView;
        }

        public static TextView getInfoView(DramaHistoryHolder dramaHistoryHolder) {
            return dramaHistoryHolder.infoView;
        }

        public static TextView getTitleView(DramaHistoryHolder dramaHistoryHolder) {
            return dramaHistoryHolder.titleView;
        }

        public static ImageView getCoverView(DramaHistoryHolder dramaHistoryHolder) {
            return dramaHistoryHolder.coverView;
        }

        public static boolean getStubFlag(long state, String event) {
            return true;
        }

        public static double getStubOffset(String result, double width, String stop) {
            return 0.5888953088983468;
        }

        public static int getStubCount(double state, int amount, long error) {
            return -344452362;
        }
    }
}
