/*
 * Lists search-result labels, each row showing "#" plus the label text in one of three rotating
 * colours above a nested two-column grid of that label's videos. setItems replaces the whole list
 * and refreshes every row, and each bind builds a fresh grid layout manager and
 * DialerLabelVideoAdapter for the nested recycler.
 */
package app.dialer.callshow.ui.label;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.dialer.show.data.SearchResult;

import java.util.List;


import vch.qqf.common.utils.QfqStringUtil;

public class LabelTagAdapter extends RecyclerView.Adapter<LabelTagAdapter.DialerLabelViewHolder> {

    private List<SearchResult.LabelListBean> items;
    /**
     * Colours cycle by row position modulo 3: rows 0, 3 and 6 use the first entry, and row 4 uses
     * the second.
     */
    private int[] colorResIds = new int[]{R.color.pub_call_show_ffffff54a, R.color.pub_call_show_ff3e8af9, R.color.pub_call_show_ffd923a7};

    public LabelTagAdapter() {
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<SearchResult.LabelListBean> items) {
        // The list is kept by reference, and the full-data notify redraws all rows, which rebuilds
        // every nested adapter.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DialerLabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DialerLabelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_label_dialer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DialerLabelViewHolder holder, int position) {
        SearchResult.LabelListBean itemData = items.get(position);

        if (itemData != null) {
            // A null or empty label gives blank text rather than a lone "#".
            if (QfqStringUtil.isStringEmpty(itemData.getLabel())) {
                holder.labelText.setText("");
            } else {
                holder.labelText.setText("#" + itemData.getLabel());
            }

            holder.labelText.setTextColor(holder.itemView.getContext().getColor(colorResIds[position % 3]));

            // The two spans here are what DialerLabelVideoAdapter's even/odd margin split assumes;
            // changing the span count breaks that gap layout.
            holder.nestedRecycler.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
            holder.nestedRecycler.setAdapter(new DialerLabelVideoAdapter(itemData.getList()));
        }
    }

    /**
     * item viewholder
     */
    public class DialerLabelViewHolder extends RecyclerView.ViewHolder {
        private TextView labelText;
        private RecyclerView nestedRecycler;

        public DialerLabelViewHolder(@NonNull View itemView) {
            super(itemView);
            labelText = itemView.findViewById(R.id.tv_label);
            nestedRecycler = itemView.findViewById(R.id.rv_content);
        }
    }


}
