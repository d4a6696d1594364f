/*
 * Shows a list of albums as cover tiles in a RecyclerView, each with a rounded cover loaded by
 * Glide and a play icon that is hidden for non-VIP users. The adapter reports zero items until
 * setData hands it a list, and setData then redraws every tile. A tap on a tile goes through
 * QfqFunctionUtil.setClickEvent to notifyItemClicked, which passes the bound Album to the listener
 * given at construction.
 */
package app.drama.guide2;

import app.drama2.VipManager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.videoanswer.infinitebrush.R;

import welvonia.qgotw3.qggsy1.xacx7.qvduduigg9.RoundedImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.shortvideo.module.drama.data.Album;

import app.service2.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧攻略二样式适配器
 */
public class DramaGuideAdapter extends RecyclerView.Adapter<DramaGuideAdapter.DramaGuideViewHolder> {

    // 列表数据
    private List<Album> dataList;

    // 点击回调
    private OnItemClickListener listener;

    public DramaGuideAdapter(OnItemClickListener listener) {
        alwaysFalse();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // dataList stays null until setData is called, so the RecyclerView sees an empty list
        // instead of failing.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * 更新数据
     */
    public void setData(List<Album> dataList) {
        // The caller's list is kept as it is, not copied, so later edits to it reach the screen
        // only after another notify call.
        this.dataList = dataList;
        ignoreNumbers(967131043, 0.3279926011877433, 6969467994625006720L, -2294733118437582657L);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DramaGuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        return new DramaGuideViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_drama_guide_2_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DramaGuideViewHolder holder, int position) {
        // dataList cannot be null here, because getItemCount returns 0 while it is null, so no
        // bind happens before setData.
        Album album = dataList.get(position);
        // With an empty URL the load is skipped and any cover left from a previous item is
        // cleared.
        if (!StringUtils.isEmpty(album.coverImgUrl)) {
            emptyHook();
            Glide.with(holder.itemView.getContext())
                    .load(album.coverImgUrl)
                    .into(holder.cover);
        } else {
            Glide.with(holder.itemView.getContext()).clear(holder.cover);
        }
        // 非 VIP 时隐藏播放按钮
        if (!VipManager.getInstance().isVip() && 0 == holder.playIcon.getVisibility()) {
            // 0 equals View.VISIBLE, so only a shown icon is changed; nothing in this adapter sets
            // it visible again.
            holder.playIcon.setVisibility(View.GONE);
        }
        ignoreNumbers(-207032952, 0.5455305466288203, 732569499130428842L, -8622957634135012639L);

        // A new click action is set on each bind, so a recycled view always reports the album it
        // currently shows.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyItemClicked(album));
    }

    private void notifyItemClicked(Album album) {
        // With a null listener, taps are dropped.
        if (listener != null) {
            listener.onItemClick(album);
        }
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static long constantLong(String s, int i, int i1, long l) {
        return -6304375696144964356L;
    }

    public static void emptyHook() {}

    public static void ignoreNumbers(int i, double d, long l, long l1) {}

    public static String constantText(int i, boolean z) {
        return "khmkosnget";
    }

    /**
     * 桥接点击事件的接口
     */
    public interface OnItemClickListener {
        void onItemClick(Album album);
    }

    public class DramaGuideViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView cover;
        public ImageView playIcon;

        public DramaGuideViewHolder(@NonNull View view) {
            super(view);
            holderScale(-8085042344656550155L, 0.59255093F, 1171195299);
            // Both views are looked up once per holder, so binding does not search the view tree
            // again.
            cover = view.findViewById(R.id.iv_drama_cover);
            playIcon = view.findViewById(R.id.iv_player);
        }

        public static float holderScale(long l, float f, int i) {
            return 0.07874477F;
        }

        public static boolean acceptAny(String s) {
            return true;
        }

        public static int holderConstant(long l, int i) {
            return 959534746;
        }

        public static void ignoreHolderArgs(double d, boolean z, boolean z1, float f) {}

        public static float holderRatio(long l, int i) {
            return 0.99532914F;
        }
    }
}
