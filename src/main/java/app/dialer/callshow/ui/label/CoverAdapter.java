/*
 * Shows a list of ShowBean covers, each in a rounded image loaded with Glide from the item's
 * detail cover string. Tapping a cover opens ShowDetailActivity with the whole list, the tapped
 * position and a fixed show type packed into one bundle, so the detail screen receives the same
 * items this adapter holds.
 */
package app.dialer.callshow.ui.label;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.show.data.ShowBean;
import egr2.waft7.wbw8.reaebswbd7.showdetail.ShowDetailActivity;
import callshow.library.ui.view.RoundCornerImageView;

import java.io.Serializable;
import java.util.List;


import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CoverAdapter extends RecyclerView.Adapter<CoverAdapter.ViewHolder> {

    /**
     * Kept by reference as passed in, and this same list object is what the click handler puts in
     * the bundle, so it must be Serializable at click time or the cast fails.
     */
    private List<ShowBean> items;

    public CoverAdapter(List<ShowBean> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_dialer_cover_verify_v5, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShowBean item = items.get(position);

        if (!StringUtils.isEmpty(item.getDetailcover())) {
            Glide.with(holder.coverImage.getContext())
                    .load(item.getDetailcover())
                    .into(holder.coverImage);
        }

        QfqFunctionUtil.setClickEvent(holder.coverImage, () -> {
            startDetailActivity(holder);
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private void startDetailActivity(@NonNull ViewHolder holder) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) items);
        // The position is read when the tap happens rather than captured at bind time, so it
        // reflects the holder's current place in the list.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putInt("DIALER_SHOW_TYPE", 8);
        // All four values go inside one bundle under a single intent extra rather than as separate
        // intent extras.
        holder.coverImage.getContext().startActivity(new Intent(holder.coverImage.getContext(), ShowDetailActivity.class).putExtra("argument_bundle", bundle));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundCornerImageView coverImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_cover);
        }
    }
}
