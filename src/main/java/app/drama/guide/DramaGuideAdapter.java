/*
 * Binds a list of dramas to cover-image cards and forwards each tapped card's drama to the
 * listener given at construction. Until setDramas supplies a list, the adapter reports zero items.
 * setDramas stores the list itself and rebinds every card.
 */
package app.drama.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.service2.ServiceManager;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.videoanswer.infinitebrush.R;

import welvonia.qgotw3.qggsy1.xacx7.qvduduigg9.RoundedImageView;

import java.util.List;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaGuideAdapter extends RecyclerView.Adapter<DramaGuideAdapter.DramaGuideViewHolder> {
    private List<DPDrama> dramas;
    private OnDramaClickListener listener;

    public DramaGuideAdapter(OnDramaClickListener listener) {
        this.listener = listener;
    }

    private void onDramaClicked(DPDrama drama) {
        if (listener != null) {
            listener.onDramaClick(drama);
        }
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    @NonNull
    @Override
    public DramaGuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DramaGuideViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_drama_guide_2_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DramaGuideViewHolder holder, int position) {
        final DPDrama drama = dramas.get(position);
        // An empty cover URL skips the load and clears any image left from a previous item.
        if (!StringUtils.isEmpty(drama.coverImage)) {
            Glide.with(holder.itemView.getContext()).load(drama.coverImage).into(holder.cover);
        } else {
            Glide.with(holder.itemView.getContext()).clear(holder.cover);
        }

        // 没开启广告则隐藏三角图标
        if (!ServiceManager.getSdkInfoService().isEnabled() && holder.playButton.getVisibility() == View.VISIBLE) {
            // Nothing in this adapter makes the icon visible again, so once it is hidden on a
            // recycled holder it stays hidden for every later item bound there.
            holder.playButton.setVisibility(View.GONE);
        }

        // Set on every bind because holders are recycled; the lambda captures the drama for this
        // position, so a tap reports the drama currently shown.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onDramaClicked(drama));
    }

    public void setDramas(List<DPDrama> dramas) {
        // The caller's list is kept by reference, not copied, and getItemCount reads its size each
        // time.
        this.dramas = dramas;
        notifyDataSetChanged();
    }

    /**
     * Holds the cover and play-icon views, looked up once per inflated item.
     */
    public class DramaGuideViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView cover;
        public ImageView playButton;

        public DramaGuideViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_drama_cover);
            playButton = itemView.findViewById(R.id.iv_player);
        }
    }

    public interface OnDramaClickListener {
        void onDramaClick(DPDrama drama);
    }
}
