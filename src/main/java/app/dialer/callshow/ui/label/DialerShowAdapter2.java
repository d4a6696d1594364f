/*
 * Binds a list of ShowBean items to a grid of cover images loaded with Glide, and opens
 * ShowDetailActivity for a tapped cover. The host activity, held weakly, serves both as the Glide
 * context and as the launcher of the detail screen. Items arrive through setItems, and the
 * showType given at construction decides which show type the detail screen is told to use.
 */
package app.dialer.callshow.ui.label;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.dialer.show.data.ShowBean;
import egr2.waft7.wbw8.reaebswbd7.showdetail.ShowDetailActivity;
import callshow.library.ui.view.RoundCornerImageView;

import java.lang.ref.WeakReference;
import java.util.List;


import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DialerShowAdapter2 extends RecyclerView.Adapter<DialerShowAdapter2.LocalDialerShowViewHolder> {

    private int mode = 1;
    private int span = 1;

    /**
     * Weak reference, so the adapter does not by itself keep the activity from being collected;
     * each use calls get() on it.
     */
    private WeakReference<Activity> activityRef;

    private List<ShowBean> items;
    private int showType;

    public DialerShowAdapter2(Activity activity, int showType) {
        activityRef = new WeakReference<>(activity);

        this.showType = showType;
    }

    @Override
    public int getItemCount() {
        // No items set yet counts as an empty list rather than failing.
        return items == null ? 0 : items.size();
    }

    public void setLayoutParams(int mode, int span) {
        this.mode = mode;
        this.span = span;
    }

    @Override
    public void onBindViewHolder(@NonNull LocalDialerShowViewHolder holder, int position) {
        ShowBean item = items.get(position);
        Glide.with(activityRef.get()).load(item.getDetailcover()).into(holder.backgroundView);

        // The holder, not the bound position, is captured, so openDetail reads the holder's
        // position at tap time, which stays right after other rows move.
        QfqFunctionUtil.setClickEvent(holder.itemView , () -> openDetail(holder));
    }

    private void openDetail(LocalDialerShowViewHolder holder) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        // Map this list's show type to the detail page's show type
        int dialerType = 1;
        // Example: showType 1 sends 2, showType 2 sends 5, and any other value, such as 0, keeps
        // the default 1.
        if (showType == 1) {
            dialerType = 2;
        } else if (showType == 2) {
            dialerType = 5;
        }
        bundle.putInt("DIALER_SHOW_TYPE",dialerType);
        activityRef.get().startActivity(new Intent(activityRef.get(), ShowDetailActivity.class).putExtra("argument_bundle", bundle));
    }

    @NonNull
    @Override
    public LocalDialerShowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_layout_verify_4_dialer_show_v1, parent, false);

        return new LocalDialerShowViewHolder(itemView);
    }

    public void setItems(List<ShowBean> items) {
        this.items = items;
        // The list reference is kept as given, not copied, and every row is rebound.
        notifyDataSetChanged();
    }

    public class LocalDialerShowViewHolder extends RecyclerView.ViewHolder {

        private RoundCornerImageView backgroundView;

        public LocalDialerShowViewHolder(@NonNull View itemView) {
            super(itemView);
            backgroundView = itemView.findViewById(R.id.iv_show_bg);
        }
    }

}
