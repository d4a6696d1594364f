/*
 * Binds a list of BellItem ringtones into rows that show a name, a selection mark and an audition
 * button, and reports taps through BellSelectListener. The list arrives through setBells, which
 * replaces it and redraws every row. A host can also clear one row's mark cheaply by notifying
 * that position with the specific String payload handled in the partial bind. Tapping a row shows
 * its mark at once and calls onBellSelected unless the item is already selected, while tapping the
 * audition text calls onBellAudition. The adapter never changes a BellItem's selection state
 * itself.
 */
package app.dialer.callshow.module.feature.virtualcall.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.main.data.bean.BellItem;

import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualCallBellAdapter extends RecyclerView.Adapter<VirtualCallBellAdapter.VirtualCallBellViewHolder> {

    /**
     * Held by reference as passed to setBells; null until then, which getItemCount treats as zero
     * rows.
     */
    private List<BellItem> bells;

    public void setListener(BellSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Optional; when null, a row tap still shows the mark but no callback fires.
     */
    private BellSelectListener listener;

    @Override
    public int getItemCount() {
        if (bells == null) {
            return 0;
        }
        return bells.size();
    }

    @NonNull
    @Override
    public VirtualCallBellViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_bell, parent, false);
        return new VirtualCallBellViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull VirtualCallBellViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads this falls through to the full bind below. Payloads other than the
        // exact cancel string are ignored, leaving the row unchanged.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        for (Object o : payloads) {
            if (o instanceof String && o.equals("取消选中")) {
                holder.selectIcon.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VirtualCallBellViewHolder holder, int position) {
        final BellItem bellItem = bells.get(position);
        String name = "";
        // Visibility is set in both branches because a recycled holder keeps the state of the row
        // it last showed.
        if (bellItem.isSelect()){
            holder.selectIcon.setVisibility(View.VISIBLE);
        }else {
            holder.selectIcon.setVisibility(View.INVISIBLE);
        }
        if (StringUtils.isEmpty(bellItem.getName())){
            name = "";
            holder.nameText.setText(name);
        }else if(bellItem.getName().contains("pub_call_show_")){
            name = bellItem.getName().replace("pub_call_show_", "");
            holder.nameText.setText(name);
        }else {
            name = bellItem.getName();
            holder.nameText.setText(name);
        }
        // Listeners are reattached on each bind so a recycled view acts on its current item;
        // position is the value at bind time.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(bellItem, holder, position));
        QfqFunctionUtil.setClickEvent(holder.auditionText, () -> onBellChosen(bellItem));

    }

    private void onItemClick(BellItem bellItem, VirtualCallBellViewHolder holder, int position) {
        // Re-tapping the selected row does nothing, so onBellSelected is not fired twice for it.
        if (bellItem.isSelect()){
            return;
        }
        // Shows the mark immediately; this adapter does not hide the previously selected row's
        // mark here.
        holder.selectIcon.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onBellSelected(bellItem, position);
        }
    }

    private void onBellChosen(BellItem item) {
        if (listener != null) {
            listener.onBellAudition(item);
        }
    }

    public void setBells(List<BellItem> list) {
        // A null list is ignored, so the previous rows stay on screen.
        if (list == null) {
            return;
        }
        this.bells = list;
        notifyDataSetChanged();
    }

    public class VirtualCallBellViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private ImageView selectIcon;
        private TextView auditionText;

        public VirtualCallBellViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_bell_name);
            selectIcon = (ImageView) itemView.findViewById(R.id.iv_select);
            auditionText = (TextView) itemView.findViewById(R.id.tv_audition);
        }
    }

    public interface BellSelectListener {
        void onBellSelected(BellItem bellItem, int position);

        void onBellAudition(BellItem bellItem);
    }
}
