/*
 * Shows a list of OperationItem rows, each with an icon and a label, and forwards a tap as the
 * item's operation type id to OperationSelectListener. The list and listener are set once through
 * the constructor and held by reference. With no setter, changes to that list appear only after
 * the caller notifies the adapter.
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

import app.dialer.main.data.bean.OperationItem;

import java.util.List;


public class VirtualCallingOperationAdapter extends RecyclerView.Adapter<VirtualCallingOperationAdapter.VirtualCallingOperationViewHolder> {

    private List<OperationItem> operations;
    private OperationSelectListener listener;

    /**
     * Either argument may be null: a null list gives zero rows and a null listener makes taps do
     * nothing.
     */
    public VirtualCallingOperationAdapter(List<OperationItem> operations, OperationSelectListener listener) {
        this.operations = operations;
        this.listener = listener;
    }

    @NonNull
    @Override
    public VirtualCallingOperationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_operation, parent, false);
        return new VirtualCallingOperationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VirtualCallingOperationViewHolder holder, int position) {
        // Icon and text are both set on every bind, so a recycled row never keeps a previous
        // item's content.
        final OperationItem operationItem = operations.get(position);
        holder.iconView.setImageResource(operationItem.getIconResId());
        holder.operationText.setText(operationItem.getOperation());
        // A new click listener replaces the old one on each bind and captures this position's
        // item.
        holder.itemView.setOnClickListener(v -> {
            onOperationClick(operationItem, v);
        });
    }

    private void onOperationClick(OperationItem operationItem, View v) {
        if (listener != null) {
            // Only the numeric type id is passed on, not the item or its position.
            listener.onOperationSelected(operationItem.getOperationTypeId());
        }
    }

    @Override
    public int getItemCount() {
        if (operations == null) {
            return 0;
        }
        return operations.size();
    }

    public class VirtualCallingOperationViewHolder extends RecyclerView.ViewHolder{
        private ImageView iconView;
        private TextView operationText;

        public VirtualCallingOperationViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
            operationText = (TextView) itemView.findViewById(R.id.tv_operation);
        }
    }

    public interface OperationSelectListener{
        void onOperationSelected(int operationId);
    }
}
