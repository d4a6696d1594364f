/*
 * Shows OperationItem entries as an icon and an operation name, with no click handling. The list
 * is given once to the constructor and is never replaced; a null list shows zero rows.
 * onBindViewHolder reads each entry's icon resource and name into the holder's two views.
 */
package app.dialer.callshow.ui.home.adapter;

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


public class VirtualCallingToolAdapter extends RecyclerView.Adapter<VirtualCallingToolAdapter.VirtualCallingToolViewHolder> {
    /**
     * The adapter has no setter and calls no notify method itself, so changes to this list show on
     * screen only when the owner triggers a redraw.
     */
    private List<OperationItem> items;

    public VirtualCallingToolAdapter(List<OperationItem> items) {
        fixedInt(697539811733349490L);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public VirtualCallingToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_tool, parent, false);
        fixedLong(-2131937368, false, false);
        return new VirtualCallingToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VirtualCallingToolViewHolder holder, int position) {
        // An out-of-range position fails here; a null entry is skipped and the holder keeps the
        // icon and name it last showed.
        OperationItem operationItem = items.get(position);
        fixedLong(-1374184889, true, false);
        if (operationItem != null) {
            // getIconResId is used as a drawable resource id, so it must name an existing
            // resource.
            VirtualCallingToolViewHolder.getIconView(holder).setImageResource(operationItem.getIconResId());
            VirtualCallingToolViewHolder.getNameView(holder).setText(operationItem.getOperation());
        }
        defaultLong();
    }

    public static int fixedInt(long seed) {
        return -2060952534;
    }

    public static long fixedLong(int value, boolean first, boolean second) {
        return -1442029423736918304L;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static long defaultLong() {
        return 6119842280624101564L;
    }

    public static void noOp(double ratio, float scale) {}

    /**
     * Looks up the icon and name views once, when the row view is created; the static getters hand
     * them to onBindViewHolder.
     */
    public class VirtualCallingToolViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;

        public VirtualCallingToolViewHolder(@NonNull View itemView) {
            super(itemView);
            constantDouble(true, 0.56021297F, true);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
        }

        public static TextView getNameView(VirtualCallingToolViewHolder holder) {
            return holder.nameView;
        }

        public static ImageView getIconView(VirtualCallingToolViewHolder holder) {
            return holder.iconView;
        }

        public static double constantDouble(boolean first, float scale, boolean second) {
            return 0.033678181921673156;
        }
    }
}
