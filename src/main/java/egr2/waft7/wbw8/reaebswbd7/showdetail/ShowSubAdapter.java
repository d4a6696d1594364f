/*
 * Shows call-show items in a two-column grid. Each row gets a fixed height derived from the screen
 * width, a rounded cover image loaded with Glide, a title, and a like icon with a count in units
 * of ten thousand. Tapping a row packs the whole list, the tapped position, and the label and page
 * set through setLabelAndPage into a bundle, then starts ShowDetailActivity. Tapping the like icon
 * or the count sends a like request and passes the item id to the listener. In ShowSubFragment
 * that listener flips the local like state and calls notifyItemChanged with the like payload
 * string, so the payload overload rebinds only the like views.
 */
package egr2.waft7.wbw8.reaebswbd7.showdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;

import app.dialer.show.data.ShowBean;

import java.io.Serializable;
import java.util.List;


import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import api.ApiClient;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowSubAdapter extends RecyclerView.Adapter<ShowSubAdapter.ShowSubViewHolder2> {
    private OnItemClickListener listener;
    private List<ShowBean> shows;
    private RequestOptions options;
    /**
     * Taken from the parent in onCreateViewHolder and reused by binding and click handling, so
     * those rely on at least one holder having been created first.
     */
    private Context context;
    private int itemHeight;
    /**
     * Both default to 1 and are forwarded to the detail screen; the fragment keeps them in step
     * with the page it last requested through setLabelAndPage.
     */
    private int labelId = 1;
    private int page = 1;

    public ShowSubAdapter(List<ShowBean> shows) {
        // The row height is 0.432 of the screen width scaled by 261/162; on a 1080 px wide screen
        // that is 1080 × 0.432 × 261 / 162 = 751.68, truncated to 751 px.
        itemHeight = (int) (ScreenUtils.getScreenWidth() * 0.432f * 261 / 162);
        this.shows = shows;
        // Images are sized to half the screen width by the row height (540 × 751 on a 1080 px
        // screen), matching the two columns; the placeholder also serves as the error drawable,
        // and the memory cache is skipped.
        options = new RequestOptions().override((int) (ScreenUtils.getScreenWidth() / 2f), itemHeight)
                .transform(new RoundedCorners(8))
                .placeholder(R.drawable.pub_call_show_radius_8dp_fff_bg)
                .error(R.drawable.pub_call_show_radius_8dp_fff_bg).skipMemoryCache(true).dontAnimate();
    }

    /**
     * The icon and count handlers both delegate to applyLike, so the two taps behave identically.
     */
    private void onLikeClicked(ShowBean item, int position, View v) {
        applyLike(item, position);
    }

    private void onLikeCountClicked(ShowBean item, int position, View v) {
        applyLike(item, position);
    }

    private void onItemClicked(int position, View v) {
        Bundle bundle = new Bundle();
        // The entire list goes into the bundle, not just the tapped item, so the detail screen can
        // start at position within it; the cast needs the list implementation to be Serializable.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) shows);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", position);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", page);
        Intent intent = new Intent(context, ShowDetailActivity.class);
        intent.putExtra("argument_bundle", bundle);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return shows == null ? 0 : shows.size();
    }

    @NonNull
    @Override
    public ShowSubViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.pub_call_show_item_show_sub2, parent, false);
        return new ShowSubViewHolder2(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setLabelAndPage(int labelId, int page) {
        this.labelId = labelId;
        this.page = page;
    }

    @Override
    public void onBindViewHolder(@NonNull ShowSubViewHolder2 holder, int position) {
        // region 调整布局高度
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Every row is forced to itemHeight before the null-list check, so the height applies even
        // when nothing else gets bound.
        params.height = itemHeight;
        holder.itemView.setLayoutParams(params);
        // endregion

        if (this.shows == null) {
            return;
        }

        ShowBean item = this.shows.get(position);

        if (item != null) {
            // 加载背景图
            if (!QfqStringUtil.isStringEmpty(item.getDetailcover())) {
                Glide.with(context).load(item.getDetailcover()).apply(options).into(holder.bgView);
            } else {
                // Clearing any pending Glide request and the drawable stops a recycled holder from
                // still showing the previous item's cover.
                Glide.with(context).clear(holder.bgView);
                holder.bgView.setImageDrawable(null);
            }

            if (QfqStringUtil.isStringEmpty(item.getTitle())) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText("" + item.getTitle());
            }

            if (item.getStar() != null) {
                // The count is shown in tens of thousands with two decimals: 12345 becomes 1.2345
                // and is formatted as "1.23w", and 0 gives "0.00w".
                holder.likeCountView.setText(String.format("%.2f", (item.getStar().getCount() / 10000d)) + "w");

                // 加载点赞图标
                if (item.getStar().isIslike()) {
                    Glide.with(context).load(R.drawable.pub_call_show_love_sel_icon).into(holder.likeView);
                } else {
                    Glide.with(context).load(R.drawable.pub_call_show_love_nor_icon).into(holder.likeView);
                }
            } else {
                // Without star data, a plain "0" and the unliked icon are shown.
                holder.likeCountView.setText("0");

                // 加载点赞图标
                Glide.with(context).load(R.drawable.pub_call_show_love_nor_icon).into(holder.likeView);
            }

            // 按下item
            holder.itemView.setOnClickListener(v -> onItemClicked(position, v));

            // 按下点赞按钮
            holder.likeView.setOnClickListener(v -> onLikeClicked(item, position, v));

            // 按下点赞文本
            holder.likeCountView.setOnClickListener(v -> onLikeCountClicked(item, position, v));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ShowSubViewHolder2 holder, int position, @NonNull List<Object> payloads) {
        // With no payloads, the base implementation falls through to the full two-argument bind
        // above.
        if (payloads.isEmpty()) {
            // 全量刷新
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 局部刷新,只刷新点赞相关的UI
            for (Object payload : payloads) {
                // Only the like payload string is handled, and it must match the string
                // ShowSubFragment.toggleLike passes; any other payload leaves the holder
                // unchanged.
                if (payload instanceof String && ((String) payload).equals("点赞刷新")) {
                    if (shows != null) {
                        ShowBean item = shows.get(position);
                        // Items without star data are left untouched here, whereas the full bind
                        // would show "0".
                        if (item != null && item.getStar() != null) {
                            // 更新点赞状态
                            if (item.getStar().isIslike()) {
                                Glide.with(context).load(R.drawable.pub_call_show_love_sel_icon).into(holder.likeView);
                            } else {
                                Glide.with(context).load(R.drawable.pub_call_show_love_nor_icon).into(holder.likeView);
                            }

                            // 更新点赞数量
                            holder.likeCountView.setText(String.format("%.2f", (item.getStar().getCount() / 10000d)) + "w");
                        }
                    }
                }
            }
        }
    }


    /**
     * 应用点赞
     *
     * @param item     点赞的item
     * @param position 点赞的item的position
     */
    public void applyLike(ShowBean item, int position) {
        // The request carries the item id and its isTmpLocalData flag; the listener is called
        // right after, without waiting for a result.
        ApiClient.getInstance().sendLike(item.getId(), item.isTmpLocalData());

        if (listener != null) {
            listener.onItemClick(item.getId());
        }
    }

    public class ShowSubViewHolder2 extends RecyclerView.ViewHolder {
        public ImageView bgView;
        public TextView titleView;
        public Group likeGroup;
        public ImageView likeView;
        public TextView likeCountView;

        public ShowSubViewHolder2(@NonNull View itemView) {
            super(itemView);
            // 背景
            bgView = itemView.findViewById(R.id.iv_show_bg);
            likeView = itemView.findViewById(R.id.iv_show_like);

            // 标题
            titleView = itemView.findViewById(R.id.tv_show_title);
            likeCountView = itemView.findViewById(R.id.tv_like_count);
            // The group is looked up here but not otherwise used by this adapter.
            likeGroup = itemView.findViewById(R.id.group_like);
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives only the id of the item whose like icon or count was tapped.
         */
        void onItemClick(int id);

    }
}
