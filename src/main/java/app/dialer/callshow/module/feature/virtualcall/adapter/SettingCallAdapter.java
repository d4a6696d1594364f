/*
 * Shows a list of SelectableTime delays, each row giving a short delay text and a status image
 * drawn from the item's select flag. A full bind sets the text and image and attaches a click
 * handler that passes the row position to SettingCallClickListener. The adapter never changes the
 * flags itself. A caller that changes a flag can call notifyItemChanged with the "更新选中状态" payload,
 * which redraws only the status image. The Context is held weakly, and image updates are skipped
 * once it has been cleared.
 */
package app.dialer.callshow.module.feature.virtualcall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.dialer.main.data.bean.SelectableTime;

import java.lang.ref.WeakReference;
import java.util.List;


/**
 * 设置来电界面的适配器
 */
public class SettingCallAdapter extends RecyclerView.Adapter<SettingCallAdapter.SettingCallViewHolder> {

    /**
     * Used as passed in, not copied, so changes the caller makes to the list or its elements show
     * on the next bind; a null list counts as zero rows.
     */
    private List<SelectableTime> items;
    /**
     * Held weakly so the adapter does not keep the Context alive; every drawable lookup checks it
     * first.
     */
    private WeakReference<Context> contextRef;
    /**
     * May be null, in which case row clicks have no effect.
     */
    private SettingCallClickListener listener;

    /**
     * 构造函数
     * @param items 数据列表
     * @param context 上下文
     * @param listener 点击事件监听器
     */
    public SettingCallAdapter(List<SelectableTime> items, Context context, SettingCallClickListener listener) {
        this.items = items;
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    /**
     * 点击事件监听器接口
     */
    public interface SettingCallClickListener {
        /**
         * Receives the position captured when the row was last fully bound.
         */
        void onItemClick(int position);
    }

    /**
     * 将秒转换为简短的时间格式
     * 例如：0秒 显示 立刻，30秒 显示 30秒后，60秒 显示 1分钟后
     */
    private String formatTime(long seconds) {
        // Examples: 0 gives "立刻", 45 gives "45秒后", 150 gives "2分钟后"; any negative value falls into
        // the seconds branch.
        if (seconds == 0) {
            return "立刻";
        } else if (seconds < 60) {
            return seconds + "秒后";
        } else {
            // Integer division drops the remainder, so 150 seconds becomes 2 minutes and the other
            // 30 seconds are not shown.
            long minutes = seconds / 60;
            return minutes + "分钟后";
        }
    }

    /**
     * ViewHolder类 - 持有每个条目的视图引用
     */
    public class SettingCallViewHolder extends RecyclerView.ViewHolder {
        private TextView timeText;
        private ImageView statusImage;

        public SettingCallViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tv_time);
            statusImage = itemView.findViewById(R.id.iv_status);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SettingCallViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads the superclass call ends in the two-argument onBindViewHolder, which
        // does a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // Only this exact string is acted on; the text and click listener keep what the
                // last full bind set.
                if (payload instanceof String && payload.equals("更新选中状态")) {
                    SelectableTime item = items.get(position);
                    if (contextRef != null && contextRef.get() != null) {
                        if (item.isSelect()) {
                            holder.statusImage.setBackground(contextRef.get().getDrawable(R.drawable.pub_call_show_selected_status_icon));
                        } else {
                            holder.statusImage.setBackground(contextRef.get().getDrawable(R.drawable.pub_call_show_ffd8d8d8_circle_bg));
                        }
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public SettingCallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_set_call_time, parent, false);
        SettingCallViewHolder holder = new SettingCallViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SettingCallViewHolder holder, int position) {
        SelectableTime item = items.get(position);

        if (contextRef != null && contextRef.get() != null) {
            if (item.isSelect()) {
                holder.statusImage.setBackground(contextRef.get().getDrawable(R.drawable.pub_call_show_selected_status_icon));
            } else {
                holder.statusImage.setBackground(contextRef.get().getDrawable(R.drawable.pub_call_show_ffd8d8d8_circle_bg));
            }
        }

        // 设置时间显示文本 - 使用简洁格式
        holder.timeText.setText(formatTime(item.getTime()));

        // 设置点击监听器
        holder.itemView.setOnClickListener(v -> {
            // The lambda captures the bind-time position, not the holder's current adapter
            // position.
            onItemClick(position, v);
        });
    }

    private void onItemClick(int position, View view) {
        // A null listener turns the click into a no-op.
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
}
