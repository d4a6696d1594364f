/*
 * Shows one row per label group: the label's title above a nested three-column grid of its covers,
 * built with CoverAdapter. Tapping either the title or the arrow opens LabelGroupActivity for that
 * label, passing its id, its text and the value 9. The context is held weakly and is used only to
 * start that screen; labels arrive through setLabels.
 */
package app.dialer.callshow.ui.label;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.dialer.show.data.ShowPage;
import com.telderix.dialer.ui.dial.activity.LabelGroupActivity;

import java.lang.ref.WeakReference;
import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.ItemViewHolder> {

    private WeakReference<Context> contextRef;

    private List<ShowPage.ListBeanX> labels;

    public LabelAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }

    /**
     * Passing null leaves the list empty, since getItemCount then returns 0; the reference is kept
     * as given and every row is rebound.
     */
    public void setLabels(List<ShowPage.ListBeanX> labels) {
        this.labels = labels;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ShowPage.ListBeanX labelItem = labels.get(position);

        holder.titleView.setText(labelItem.getLabel());

        // Each bind gives the nested list a fresh grid layout manager and a fresh CoverAdapter, so
        // a recycled row never keeps the previous label's covers.
        holder.contentView.setLayoutManager(new GridLayoutManager(holder.contentView.getContext(), 3));
        holder.contentView.setAdapter(new CoverAdapter(labelItem.getList()));

        // Both listeners capture this row's label item, so a tap opens the label most recently
        // bound to the holder.
        QfqFunctionUtil.setClickEvent(holder.titleView , () -> onLabelClick(labelItem));
        QfqFunctionUtil.setClickEvent(holder.arrowView , () -> onArrowClick(labelItem));
    }

    private void onLabelClick(ShowPage.ListBeanX labelItem) {
        openLabel(labelItem.getLabelId(), labelItem.getLabel());
    }

    /**
     * Does the same as onLabelClick, so the title and the arrow lead to the same screen with the
     * same values.
     */
    private void onArrowClick(ShowPage.ListBeanX labelItem) {
        openLabel(labelItem.getLabelId(), labelItem.getLabel());
    }

    private void openLabel(int labelId, String label) {
        LabelGroupActivity.start(contextRef.get(), labelId, label, 9);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_label_title_verify_v5, parent, false);

        return new ItemViewHolder(itemView);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private ImageView arrowView;
        private RecyclerView contentView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_label);
            arrowView = itemView.findViewById(R.id.iv_arrow);
            contentView = itemView.findViewById(R.id.rv_content);
        }
    }

}
