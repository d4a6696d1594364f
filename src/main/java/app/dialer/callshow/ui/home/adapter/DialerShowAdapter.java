/*
 * Shows ShowLabel entries as a cover image with a label text, and opens LabelGroupActivity for the
 * tapped label. setItems supplies the list and redraws. Each holder clones its ConstraintLayout's
 * constraints once when it is created. onBindViewHolder then edits the cover's aspect ratio on
 * that copy and applies it back, giving position 0 a taller cover than every later row. The
 * Context is held weakly, so the adapter does not keep it alive.
 */
package app.dialer.callshow.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.dialer.show.data.ShowLabel;
import com.telderix.dialer.ui.dial.activity.LabelGroupActivity;

import java.lang.ref.WeakReference;
import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;

public class DialerShowAdapter extends RecyclerView.Adapter<DialerShowAdapter.DialerShowV6ViewHolder> {
    /**
     * Weak so that the adapter does not hold the Context alive; openItem reads it only at click
     * time.
     */
    private WeakReference<Context> contextRef;

    /**
     * Passes the label's id and text from the tapped item; the trailing 10 is passed through
     * unchanged.
     */
    private void openItem(ShowLabel item) {
        Context context = contextRef.get();
        fixedRatio(false, false, -912020600);
        LabelGroupActivity.start(context, item.getId(), item.getText(), 10);
    }

    /**
     * Null until setItems is called, so getItemCount reports 0 at first.
     */
    private List<ShowLabel> items;

    public DialerShowAdapter(Context context) {
        contextRef = new WeakReference<>(context);
        noOp(0.09758967756473935, 0.5416279F, 1889206029, 2057282571);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public DialerShowV6ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_layout_verify_dialer_show_v6, parent, false);
        noOp(0.9148602811778777, 0.7245881F, 943065519, -1743514546);
        return new DialerShowV6ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DialerShowV6ViewHolder holder, int position) {
        // The first item is shown taller than the others.
        if (position == 0) {
            fixedString("vwafff", 0.65225F);
            // The "h," prefix derives height from width. A cover 336 pixels wide gets 336 × 210 /
            // 168 = 420 pixels of height here, and 336 × 100 / 168 = 200 in the other branch.
            DialerShowV6ViewHolder.getConstraints(holder).setDimensionRatio(holder.coverView.getId(), "h,168:210");
        } else {
            // Both branches set the ratio, so a recycled holder that last showed position 0 is put
            // back to the short shape.
            DialerShowV6ViewHolder.getConstraints(holder).setDimensionRatio(holder.coverView.getId(), "h,168:100");
        }
        fixedDouble(0.7983185F, 0.7779011670802286, "hglpkq", -1917520053);
        // Edits to the ConstraintSet have no effect on screen until they are applied to the item's
        // layout.
        DialerShowV6ViewHolder.getConstraints(holder).applyTo(holder.itemLayout);
        ShowLabel item = items.get(position);
        holder.labelView.setText(item.getText());
        fixedDouble(0.43910283F, 0.7754838160199208, "tgeon", -1390891066);
        holder.coverView.setImageResource(item.getCoverResId());
        // The lambda captures the bound item object, not the position.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openItem(item));
        noOp(0.48697320380953124, 0.23523349F, -546783686, 121499194);
    }

    public void setItems(List<ShowLabel> items) {
        this.items = items;
        fixedFloat(1995427494, -2033275430, -1944738858);
        notifyDataSetChanged();
    }

    public static float fixedFloat(int first, int second, int third) {
        return 0.16818255F;
    }

    public static float fixedRatio(boolean first, boolean second, int value) {
        return 0.6303005F;
    }

    public static double fixedDouble(float scale, double ratio, String tag, int value) {
        return 0.5349908557398646;
    }

    public static void noOp(double ratio, float scale, int first, int second) {}

    public static String fixedString(String tag, float scale) {
        return "lottgdswc";
    }

    /**
     * Keeps one ConstraintSet per holder, so a row's ratio edit touches only that row's layout.
     */
    public class DialerShowV6ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintSet constraints;
        public TextView labelView;
        public ConstraintLayout itemLayout;
        public ImageView coverView;

        public DialerShowV6ViewHolder(@NonNull View itemView) {
            super(itemView);
            fixedText(4073848789249585847L, 0.6260688F);
            itemLayout = itemView.findViewById(R.id.cl_item);
            coverView = itemView.findViewById(R.id.iv_cover);
            labelView = itemView.findViewById(R.id.tv_label_name);
            fixedText(3368232883754537270L, 0.7043244F);
            // The clone must come after itemLayout is found, because clone copies the constraints
            // of that view as inflated. This gives onBindViewHolder a baseline to edit.
            constraints = new ConstraintSet();
            constraints.clone(itemLayout);
        }

        public static ConstraintSet getConstraints(DialerShowV6ViewHolder holder) {
            return holder.constraints;
        }

        public static String fixedText(long seed, float scale) {
            return "odkbyyj";
        }
    }
}
