/*
 * Shows a single-choice list of CheckDelay delays as checkbox rows, with text built from a string
 * resource and the item's seconds. selectedPosition marks the item treated as chosen. onItemClick
 * undoes a tap on that row, so the user cannot clear the choice. A tap on any other row records
 * the new check state, flips the previous item's flag and redraws that row. The redraw uses a
 * partial bind with the "更新按钮" payload, which only resets the checkbox. The listener then gets the
 * new position and seconds, and the flags change in place in the caller's list.
 */
package app.dialer.callshow.module.feature.virtualcall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.dialer.main.data.bean.CheckDelay;

import java.lang.ref.WeakReference;
import java.util.List;


public class StartTimeAdapter extends RecyclerView.Adapter<StartTimeAdapter.StartTimeItemHolder> {

    /**
     * Not copied: onItemClick writes check flags straight into these elements.
     */
    private List<CheckDelay>items;

    private WeakReference<Context>contextRef;

    private StartTimeSelectListener listener;

    /**
     * Must be a valid index whenever another row is tapped, because onItemClick reads
     * items.get(selectedPosition); the constructor value replaces this default.
     */
    private int selectedPosition = 0; // 记录当前选中位置

    public StartTimeAdapter(List<CheckDelay> items, Context context,int selectPosition,StartTimeSelectListener listener) {
        this.items = items;
        this.contextRef=new WeakReference<>(context);
        this.selectedPosition = selectPosition;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    // 接口定义
    public interface StartTimeSelectListener {
        /**
         * seconds is the tapped item's getSeconds value.
         */
        void onTimeSelected(int position, int seconds);
    }

    public class StartTimeItemHolder extends RecyclerView.ViewHolder {

        private TextView contentView;
        private CheckBox checkBox;

        public StartTimeItemHolder(@NonNull View itemView) {
            super(itemView);
            contentView=itemView.findViewById(R.id.tv_content);
            checkBox=itemView.findViewById(R.id.cb_select);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull StartTimeItemHolder holder, int position, @NonNull List<Object> payloads) {

        // Empty payloads mean a full rebind through the two-argument overload.
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else {
            CheckDelay calculateSeconds = items.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                // Only this payload is handled, and it only syncs the checkbox with the item's
                // flag; the text and click listener stay as bound.
                if (payloads.get(i) instanceof String && payloads.get(i).equals("更新按钮")){
                    holder.checkBox.setChecked(calculateSeconds.isCheck());
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull StartTimeItemHolder holder, int position) {

        if (items!=null){
            CheckDelay calculateSeconds=items.get(position);
            if (contextRef!=null&&contextRef.get()!=null){
                // The text is skipped when the Context has been cleared; the format string gets
                // the seconds value as its argument.
                holder.contentView.setText(String.format(contextRef.get().getResources().getString(R.string.pub_call_show_format_seconds),calculateSeconds.getSeconds()));
            }
            holder.checkBox.setChecked(calculateSeconds.isCheck());

            // An OnClickListener runs after CheckBox has already toggled itself, so onItemClick
            // sees the new checked state.
            holder.checkBox.setOnClickListener(view -> {
                onItemClick(position,holder,calculateSeconds,view);
            });
        }
    }

    private void onItemClick(int position,StartTimeItemHolder holder ,CheckDelay calculateSeconds ,View view) {

        // On the selected row the tap has just flipped the box, so flipping it back keeps it as it
        // was; the item's flag is not touched.
        if (selectedPosition == position) {
            ToastUtils.showShort("至少选择一项");
            holder.checkBox.setChecked(!holder.checkBox.isChecked());
            return;
        }else {
            // Stores the box's state after the toggle, normally checked, in the tapped item.
            calculateSeconds.setCheck(holder.checkBox.isChecked());
        }

        // 取消之前选中项
        if (selectedPosition != position) {
            CheckDelay preCalculateSeconds = items.get(selectedPosition);

            // Toggles instead of setting false, so the previous item ends unchecked only if its
            // flag was set.
            preCalculateSeconds.setCheck(!preCalculateSeconds.isCheck());
            notifyItemChanged(selectedPosition, "更新按钮");
        }

        // 更新当前选中项
        selectedPosition = position;

        // 回调选中事件
        if (listener != null) {
            listener.onTimeSelected(position, calculateSeconds.getSeconds());
        }

    }

    @NonNull
    @Override
    public StartTimeItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate= LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_start_time,parent,false);
        StartTimeItemHolder startTimeItemHolder=new StartTimeItemHolder(inflate);
        return startTimeItemHolder;
    }
}
