/*
 * Shows ShowBean covers loaded with Glide and, on a tap, opens ShowDetailActivity for the tapped
 * position. The list starts empty and either grows through addItems, which announces only the
 * inserted range, or is swapped through replaceItems. The label id, phone number and show type,
 * set in the constructor or by setLabelAndPhoneNumber, travel with each tap in a Bundle. The list
 * itself goes through WeakCache instead of the Intent.
 */
package app.dialer.callshow.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.show.data.ShowBean;
import egr2.waft7.wbw8.reaebswbd7.showdetail.ShowDetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.helper.WeakCache;


import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VerifyItemAdapter extends RecyclerView.Adapter<VerifyItemAdapter.VerifyItemViewHolder> {
    /**
     * Starts non-null and is only cleared or appended to, never reassigned, so addItems and
     * replaceItems need no null check on it.
     */
    private List<ShowBean> items = new ArrayList<>();
    private Context context;
    private int showType;
    private int labelId;
    private int phoneNumber;

    /**
     * The list is put into WeakCache under BUNDLE_ORIGINAL_DATA_LIST, while position, label id,
     * phone number and show type go into a Bundle. That Bundle is nested in the Intent as the
     * single extra argument_bundle, so the receiving screen reads from both places.
     */
    private void openDetail(int position) {
        Bundle data = new Bundle();
        noOp();
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", items);
        data.putInt("BUNDLE_CURRENT_ITEM_POS", position);
        data.putInt("BUNDLE_LABEL_ID", labelId);
        noOp();
        data.putInt("BUNDLE_CURRENT_PN", phoneNumber);
        data.putInt("DIALER_SHOW_TYPE", showType);
        Intent intent = new Intent(context, ShowDetailActivity.class);
        fixedFloat();
        intent.putExtra("argument_bundle", data);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @NonNull
    @Override
    public VerifyItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_verify, parent, false);
        return new VerifyItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VerifyItemViewHolder holder, int position) {
        // An out-of-range position fails here before anything is bound.
        ShowBean showBean = items.get(position);
        fixedString();
        if (showBean != null) {
            // A missing or empty cover skips loading and clears the image a recycled view last
            // showed.
            if (!StringUtils.isEmpty(showBean.getCover())) {
                Glide.with(VerifyItemViewHolder.getCoverView(holder).getContext()).load(showBean.getCover()).into(VerifyItemViewHolder.getCoverView(holder));
            } else {
                // Clearing cancels any pending Glide request on the recycled view, so a late load
                // for an earlier item cannot land on it.
                Glide.with(VerifyItemViewHolder.getCoverView(holder).getContext()).clear(VerifyItemViewHolder.getCoverView(holder));
                VerifyItemViewHolder.getCoverView(holder).setImageDrawable(null);
            }
        }
        noOp();
        // Wired even for null entries; the lambda keeps the bind-time position, which openDetail
        // sends as the current item.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(position));
        noOp();
    }

    public void addItems(List<ShowBean> data) {
        if (data != null) {
            // Only the new range is announced. For example, with 10 items and 5 added, positions
            // 10 to 14 are inserted and existing rows are not rebound. A null argument changes
            // nothing.
            int oldItemCount = this.items.size();
            fixedFloat();
            this.items.addAll(data);
            notifyItemRangeInserted(oldItemCount, data.size());
        }
    }

    /**
     * The list is emptied even when data is null, and the view is notified in either case.
     */
    public void replaceItems(List<ShowBean> data) {
        items.clear();
        fixedString();
        if (data != null) {
            this.items.addAll(data);
        }
        notifyDataSetChanged();
        fixedFloat();
    }

    /**
     * Affects only what later taps send; onBindViewHolder never shows these values, so no redraw
     * is needed.
     */
    public void setLabelAndPhoneNumber(int labelId, int phoneNumber) {
        this.labelId = labelId;
        fixedFloat();
        this.phoneNumber = phoneNumber;
    }

    public static float fixedFloat() {
        return 0.93178576F;
    }

    public static String fixedString() {
        return "yvfsgopwk";
    }

    public static void noOp() {}

    /**
     * Holds just the cover image, looked up once per row view.
     */
    public class VerifyItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverView;

        public VerifyItemViewHolder(@NonNull View itemView) {
            super(itemView);
            constantDouble(8044706388455915842L);
            coverView = itemView.findViewById(R.id.iv_cover);
        }

        public static ImageView getCoverView(VerifyItemViewHolder holder) {
            return holder.coverView;
        }

        public static double constantDouble(long seed) {
            return 0.4847931314366397;
        }

        public static int constantInt(float scale, String tag, double ratio) {
            return 1840061244;
        }

        public static int constantCode(float first, float second, boolean flag, long seed) {
            return 1390049462;
        }

        public static double constantFraction(String tag) {
            return 0.3334212649775734;
        }
    }

    /**
     * Only stores the values; the list starts empty until addItems or replaceItems fills it.
     */
    public VerifyItemAdapter(Context context, int labelId, int phoneNumber, int showType) {
        fixedFloat();
        this.labelId = labelId;
        this.phoneNumber = phoneNumber;
        this.context = context;
        this.showType = showType;
        fixedString();
    }
}
