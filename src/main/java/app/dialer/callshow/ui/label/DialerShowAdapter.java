/*
 * Binds search results in three row types: type 0 shows a cover image whose tap opens
 * ShowDetailActivity, type 1 is an empty-result layout with no binding, and type 2 shows a
 * coloured hashtag label over a nested two-column grid. The search key, page number and next-page
 * flag stored by setSearchParams are read only when a cover is tapped, so calling it again changes
 * what later taps pass on.
 */
package app.dialer.callshow.ui.label;

import androidx.annotation.NonNull;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.dialer.show.data.ShowBean;
import app.dialer.show.data.SearchResult;
import egr2.waft7.wbw8.reaebswbd7.showdetail.ShowDetailActivity;
import callshow.library.ui.view.RoundCornerImageView;

import java.util.List;

import entity.ListItem;


import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Desc: 搜索结果列表 adapter（封面、空结果、标签三种条目）
 */
public class DialerShowAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {

    /**
     * Search state kept only to be copied into the detail bundle; hasNextPage starts true until
     * setSearchParams runs.
     */
    private String searchKey;
    // label 颜色，按位置循环使用
    private int[] labelColors = {R.color.pub_call_show_ffffff54a, R.color.pub_call_show_ff3e8af9, R.color.pub_call_show_ffd923a7};
    private int pageNumber;
    private boolean hasNextPage = true;

    /**
     * Type ids 0, 1 and 2 must match the values ListItem.getItemType returns. A null or empty list
     * leaves the adapter's default data in place.
     */
    public DialerShowAdapter(List<ListItem> data) {
        addItemType(0, R.layout.pub_call_show_layout_verify_4_dialer_show_v1);
        addItemType(1, R.layout.pub_call_show_item_empty_search);
        addItemType(2, R.layout.pub_call_show_item_label_dialer);

        if (data != null && !data.isEmpty()) {
            setList(data);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ListItem item) {
        // Type 1 falls through to default, so the empty layout is shown as inflated. A failed cast
        // or bind is caught and printed, and that row stays unbound.
        int itemType = item.getItemType();
        switch (itemType) {
            case 0:
                try {
                    bindCover(holder, (ShowBean) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    bindLabel(holder, (SearchResult.LabelListBean) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    public void bindLabel(BaseViewHolder holder, SearchResult.LabelListBean labelListBean) {
        if (labelListBean != null) {
            TextView tvLabel = holder.itemView.findViewById(R.id.tv_label);
            RecyclerView rvVideo = holder.itemView.findViewById(R.id.rv_content);

            // Edits the row's existing layout params in place, so the 2dp side and 20dp top
            // margins persist on that view.
            RecyclerView.LayoutParams rvc_params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            rvc_params.leftMargin = QfqDensityUtil.dip2px(holder.itemView.getContext(), 2.0F);
            rvc_params.rightMargin = QfqDensityUtil.dip2px(holder.itemView.getContext(), 2.0F);
            rvc_params.topMargin = QfqDensityUtil.dip2px(holder.itemView.getContext(), 20.0F);

            // Shifts by one so the colours cycle from position 1: position 1 gives index 0, and
            // position 5 gives (5-1)%3 = 1, the second colour.
            int colorIndex = (holder.getPosition() - 1) % 3;
            if (QfqStringUtil.isStringEmpty(labelListBean.getLabel())) {
                tvLabel.setText("");
            } else {
                tvLabel.setText("#" + labelListBean.getLabel());
            }
            tvLabel.setTextColor(holder.itemView.getContext().getColor(labelColors[colorIndex]));

            // Each bind creates a fresh layout manager and adapter, replacing any left on a
            // recycled holder.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 2);
            rvVideo.setLayoutManager(gridLayoutManager);
            rvVideo.setAdapter(new DialerLabelVideoAdapter(labelListBean.getList()));
        }
    }

    /**
     * Only stores values; openDetail reads them at tap time, not at bind time.
     */
    public void setSearchParams(String searchKey, int pageNumber, boolean hasNextPage) {
        this.searchKey = searchKey;
        this.pageNumber = pageNumber;
        this.hasNextPage = hasNextPage;
    }

    public void bindCover(BaseViewHolder holder, ShowBean showBean) {
        Context context = holder.itemView.getContext();

        // 封面
        RoundCornerImageView coverView = holder.findView(R.id.iv_show_bg);
        Glide.with(context)
                .load(showBean.getDetailcover())
                .into(coverView);

        // The listener captures the holder, so the position is read when the tap happens, not when
        // the row was bound.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openDetail(holder, context);
        });
    }

    private void openDetail(BaseViewHolder holder, Context context) {
        // The extras are nested in a Bundle under the single "argument_bundle" key, so the detail
        // screen must read them from there.
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putString("BUNDLE_SEARCH_KEY", searchKey);
        bundle.putInt("BUNDLE_CURRENT_PN", pageNumber);
        bundle.putBoolean("BUNDLE_NEXT_PAGE", hasNextPage);
        bundle.putInt("DIALER_SHOW_TYPE", 4);
        context.startActivity(new Intent(context, ShowDetailActivity.class).putExtra("argument_bundle", bundle));

    }
}
