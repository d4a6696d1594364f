/*
 * Shows a grid of albums in which an item whose title starts with "ks_drama_" becomes an entry
 * cell (type 1) and every other item is a card with cover, title and episode count (type 0).
 * getItemViewType picks the type from the title, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder either fills the card or only wires a click. Tapping a card opens
 * DramaDetailActivity3 with the album id and the sourceId given at construction. Tapping the entry
 * cell reads the number after the prefix and opens DramaUnlockDialogActivity. addData appends and
 * setData replaces, both create the list on first use, and both redraw every item.
 */
package app.drama.home2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.videoanswer.infinitebrush.R;

import app.drama.home.DramaUnlockDialogActivity;
import app.drama.core.feature.ui.detail.DramaDetailActivity3;

import java.util.ArrayList;
import java.util.List;

import app.shortvideo.module.drama.data.Album;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 短剧列表适配器
 */
public class DramaEntryAdapter extends RecyclerView.Adapter<DramaEntryAdapter.DramaEntryViewHolder> {

    // 列表数据
    private List<Album> dataList;

    // 短剧来源
    private String sourceId;

    public DramaEntryAdapter(String sourceId) {
        this.sourceId = sourceId;
        constantWeight(0.9296806339167519, -1449044045706410134L, -78033573);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, "ks_drama_42" gives type 1, while a null or empty title, or "Drama", gives
        // type 0.
        String title = dataList.get(position).title;

        if (!TextUtils.isEmpty(title) && title.startsWith("ks_drama_")) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * 增加数据
     *
     * @param data 数据
     */
    public void addData(List<Album> data) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // dataList is always an ArrayList created here, so a null data list throws a
        // NullPointerException from addAll.
        dataList.addAll(data);
        constantWeight(0.05867847012324179, -5341300824732276435L, -1867161135);
        // A full redraw is used, not a range insert, so every visible cell binds again, including
        // the positions captured by entry-cell clicks.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DramaEntryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 comes only from the "ks_drama_" title check in getItemViewType.
        if (viewType == 1) {
            constantWeight(0.5034047490718002, 8275205231219215576L, 1541406752);
            return new DramaEntryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_ks_drama_entry, parent, false));
        } else {
            return new DramaEntryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_drama_set_item, parent, false));
        }
    }

    /**
     * 设置数据
     *
     * @param data 数据
     */
    public void setData(List<Album> data) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // The adapter clears and refills its own list rather than keeping the caller's, so later
        // edits to the passed list do not change what is shown.
        dataList.clear();
        constantWeight(0.10482778214270794, -571605506256399117L, 1827892065);
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DramaEntryViewHolder holder, int position) {
        // A position past the end of the list is skipped and the holder is left unbound.
        if (dataList.size() <= position) {
            return;
        }
        constantWeight(0.14337258724523883, -7016454082399660481L, -678429859);

        // An entry cell takes nothing from the album when bound; only its click is wired, and its
        // views stay as inflated.
        if (holder.getItemViewType() == 1) {
            // 短剧入口项
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onKsDramaClick(holder, position));

        } else {
            constantWeight(0.615400902237536, 8855721893728896794L, 1215070615);
            // 如果是短剧列表项
            Album album = dataList.get(position);

            // 封面
            QfqImageUtil.load(holder.coverView, album.coverImgUrl, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4));

            // 标题
            holder.titleView.setText(album.title);

            // 简介
            holder.infoView.setText(String.format("%d全集", album.totalOfEpisodes));

            // The click captures the album object itself, not its position.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onDramaSetClick(album));
        }
        constantWeight(0.6149123225691819, 405402741519684499L, -1000519950);
    }

    private void onDramaSetClick(Album album) {
        // sourceId is the value given to the constructor, and the same value is sent for every
        // card.
        DramaDetailActivity3.launch(album.albumId, sourceId);
    }

    /**
     * position is the one captured at bind time. setData and addData both redraw everything, so it
     * is refreshed after every data change.
     */
    private void onKsDramaClick(DramaEntryViewHolder holder, int position) {
        Album dateItem = dataList.get(position);

        // For example, "ks_drama_12345" becomes "12345" and then the id 12345. A remainder that is
        // not a number makes Long.valueOf throw a NumberFormatException.
        DramaUnlockDialogActivity.launch(holder.itemView.getContext(), Long.valueOf(dateItem.title.replace("ks_drama_", "")));
    }

    public static float constantWeight(double d, long l, int i) {
        return 0.74828374F;
    }

    /**
     * Both view types use this holder, but its three fields are read only when binding type 0
     * cards.
     */
    public class DramaEntryViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView infoView;
        private ImageView coverView;

        public DramaEntryViewHolder(@NonNull View itemView) {
            super(itemView);
            ignoreFloat(0.35740793F);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            // These lookups run for both layouts; the fields are used only for card items.
            coverView = itemView.findViewById(R.id.iv_drama_cover);
            viewConstant(-1770397610, true, 0.6284972858751263, -5782744086556036823L);
        }

        public static int viewConstant(int i, boolean z, double d, long l) {
            return 257932190;
        }

        public static long joinedConstant(String s, String s1, String s2, int i) {
            return 385699361052297952L;
        }

        public static float textWeight(String s, String s1, int i, boolean z) {
            return 0.7104916F;
        }

        public static void ignoreFloat(float f) {}
    }
}
