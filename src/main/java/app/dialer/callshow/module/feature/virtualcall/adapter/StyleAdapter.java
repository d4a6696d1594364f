/*
 * Shows CallingStyle choices as image cards whose border drawable marks the selected style.
 * selectedPosition tracks which index counts as chosen. A full bind sets the image, draws the
 * border from the item's select flag and attaches a click handler. A tap on a different card
 * toggles its flag, paints its selected border directly and toggles the previous item's flag. That
 * previous card is redrawn through a partial bind with the "更新背景" payload, and then
 * selectedPosition moves. A tap on the current card only shows a toast, and no listener is told of
 * the choice.
 */
package app.dialer.callshow.module.feature.virtualcall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.dialer.main.data.bean.CallingStyle;
import callshow.library.ui.view.RoundCornerImageView;

import java.lang.ref.WeakReference;
import java.util.List;


public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleViewHolder> {

    /**
     * Used as passed in; onItemClick changes the select flags of these elements in place.
     */
    private List<CallingStyle> items;
    /**
     * Held weakly so the adapter does not keep the Context alive.
     */
    private WeakReference<Context>contextRef;
    /**
     * Clicks compare against this index, while borders come from the flags.
     */
    private int selectedPosition;

    /**
     * 构造函数
     * @param items 数据列表
     * @param context 上下文
     */
    public StyleAdapter(List<CallingStyle> items, Context context,int selectPosition) {
        this.items = items;
        this.contextRef = new WeakReference<>(context);
        // Clicks and borders agree only when the item at selectPosition is the one whose flag is
        // set.
        this.selectedPosition = selectPosition;
    }

    public class StyleViewHolder extends RecyclerView.ViewHolder{


        private ConstraintLayout parentLayout;
        private RoundCornerImageView styleImage;

        public StyleViewHolder(@NonNull View itemView) {
            super(itemView);
            parentLayout=itemView.findViewById(R.id.cl_parent);
            styleImage=itemView.findViewById(R.id.cr_iv_style);

        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull StyleViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list falls through to the full bind.
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else {
            CallingStyle callingStyle = items.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                // This payload redraws only the border from the flag, leaving the image and click
                // listener as bound.
                if (payloads.get(i) instanceof String && payloads.get(i).equals("更新背景")){
                    if (contextRef!=null&&contextRef.get()!=null){
                        if (callingStyle.isSelect()){
                            holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
                        }else {
                            holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_1dp_ffdedce9_bg));
                        }
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_style, parent, false);
        StyleViewHolder holder = new StyleViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull StyleViewHolder holder, int position) {

        if (items!=null){
            CallingStyle callingStyle=items.get(position);
            // A resource id of 0, or a cleared Context, shows the default style image instead.
            if (callingStyle.getResourceId()!=0&&contextRef!=null&&contextRef.get()!=null){
                holder.styleImage.setImageResource(callingStyle.getResourceId());
            }else {
                holder.styleImage.setImageResource(R.drawable.pub_call_show_style_01);
            }
            if (contextRef!=null&&contextRef.get()!=null){
                if (callingStyle.isSelect()){
                    holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
                }else {
                    holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_1dp_ffdedce9_bg));
                }
            }

            // The lambda captures the bind-time position and item.
            holder.itemView.setOnClickListener(v -> {
                onItemClick(position,callingStyle,holder,v);
            });
        }

    }

    private void onItemClick(int position, CallingStyle callingStyle,StyleViewHolder holder, View v) {
        // Tapping the selected card changes nothing, so one style always stays marked.
        if (selectedPosition==position){
            ToastUtils.showShort("至少选择一项");
            return;
        }else {
            // The new card's flag is toggled and its border set at once without a rebind; only the
            // previous card goes through notifyItemChanged.
            callingStyle.setSelect(!callingStyle.isSelect());
            holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
        }
        //取消之前选中项
        if (selectedPosition!=position){
            CallingStyle preCallingStyle=items.get(selectedPosition);
            // Toggles the old item's flag, which clears it when it was set, before the partial
            // bind redraws its border.
            preCallingStyle.setSelect(!preCallingStyle.isSelect());
            notifyItemChanged(selectedPosition,"更新背景");
        }
        //更新选中项
        selectedPosition=position;
    }

}
