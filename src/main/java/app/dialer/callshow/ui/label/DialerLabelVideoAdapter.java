/*
 * Renders the videos under one label as cover images in a two-column grid, alternating each cell's
 * side margins so neighbouring columns are separated by a gap. Each holder clones its layout's
 * constraints once, and every bind rewrites the two horizontal margins and reapplies the set.
 * Tapping a cell opens ShowDetailActivity with the full list, the tapped position and a fixed show
 * type, the same way CoverAdapter does but with a different type value.
 */
package app.dialer.callshow.ui.label;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import app.dialer.show.data.ShowBean;
import egr2.waft7.wbw8.reaebswbd7.showdetail.ShowDetailActivity;
import callshow.library.ui.view.RoundCornerImageView;

import java.io.Serializable;
import java.util.List;


import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 标签下的视频adapter
 */
public class DialerLabelVideoAdapter extends RecyclerView.Adapter<DialerLabelVideoAdapter.DialerLabelVideoViewHolder> {

    private List<ShowBean> items;

    public DialerLabelVideoAdapter(List<ShowBean> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public DialerLabelVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DialerLabelVideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_layout_verify_4_dialer_show_v1, parent, false));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DialerLabelVideoViewHolder holder, int position) {
        ShowBean item = items.get(position);

        // Parity matches the column only because LabelTagAdapter gives this list a two-span grid:
        // positions 0 and 2 are the left column and get 0 left and 5dp right, positions 1 and 3
        // get 5dp left and 0 right, so the two cells meet with 10dp between them.
        if ((position % 2) == 0) {
            //偶数
            holder.constraintSet.setMargin(holder.coverView.getId(), ConstraintSet.LEFT, 0);
            holder.constraintSet.setMargin(holder.coverView.getId(), ConstraintSet.RIGHT, SizeUtils.dp2px(5));
        } else {
            //奇数
            holder.constraintSet.setMargin(holder.coverView.getId(), ConstraintSet.LEFT, SizeUtils.dp2px(5));
            holder.constraintSet.setMargin(holder.coverView.getId(), ConstraintSet.RIGHT, 0);
        }
        // Both margins are set on every bind because holders are recycled across positions of
        // either parity; applying the set pushes the edited constraints back onto the layout.
        holder.constraintSet.applyTo(holder.parentLayout);

        Glide.with(holder.coverView.getContext())
                .load(item.getDetailcover())
                .into(holder.coverView);

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            startDetailActivity(holder);
        });
    }


    private void startDetailActivity(@NonNull DialerLabelVideoViewHolder holder) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) items);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putInt("DIALER_SHOW_TYPE", 3);
        holder.itemView.getContext().startActivity(new Intent(
                holder.itemView.getContext(), ShowDetailActivity.class).putExtra(
                "argument_bundle", bundle));
    }


    public class DialerLabelVideoViewHolder extends RecyclerView.ViewHolder {
        private RoundCornerImageView coverView;
        private ConstraintLayout parentLayout;
        /**
         * Cloned from the inflated layout once, so later edits start from the XML constraints plus
         * whatever margins the previous bind set.
         */
        private ConstraintSet constraintSet;

        public DialerLabelVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            coverView = itemView.findViewById(R.id.iv_show_bg);
            constraintSet = new ConstraintSet();
            constraintSet.clone(parentLayout);
        }
    }
}
