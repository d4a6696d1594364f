/*
 * Shows recommended dramas as a horizontal card carousel where the neighbouring cards peek in at
 * each side, and plays the chosen one through the base class's ad flow. After the base request
 * returns, onDramaListLoaded copies at most getPageSize() items into dramaList and refreshes the
 * adapter, which reads that list for both count and binding. Tapping a card or the unlock button
 * both end in tryPlayDrama, and onAdResult opens the drama whether or not the ad succeeded.
 * Showing the page also stores a flag in MMKV and sends a display statistic.
 */
package app.main.module.feature.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.tencent.mmkv.MMKV;
import com.videoanswer.infinitebrush.R;

import app.shortvideo.module.drama.data.SourceTypes.SourceTypeEnum;
import app.tellato.core.drama.bean.DramaItem;

import welvonia.qgotw3.qggsy1.xacx7.qvduduigg9.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import app.service2.ServiceManager;

import app.util5.RequestBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaGuideActivity extends BaseDramaGuideActivity {

    /**
     * Null until the first load; the adapter reports zero items while it is null.
     */
    private List<DramaItem> dramaList;
    private ViewPager2 viewPager;
    private RecyclerView.Adapter<DramaViewHolder> adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public String getStatName() {
        return "recommenddrama";
    }

    @Override
    public String getVideoIdKey() {
        return "recomvideoID";
    }

    @Override
    public String getPageTitle() {
        return "推荐短剧页";
    }

    @Override
    public int getPageSize() {
        return 5;
    }

    @Override
    public String getToastMessage() {
        return "观看完广告解锁全部短剧";
    }

    @Override
    public int getDramaType() {
        return 1;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The base method reads the intent extras and starts the list request before the pager and
        // buttons are set up.
        super.initViews(savedInstanceState);
        initViewPager();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_unlock), this::onUnlockClick);

        // Hides the page-level play icon when no ad is needed; item cards hide their own icon in
        // onBindViewHolder.
        if (this.isAdFree()) {
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }

        //记录该引导页已展示过
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);
        QfqStatistics.create(this.getFunctionName()).params("slither","展示").send();
    }

    @Override
    public void onDramaListLoaded(List<DramaItem> dramaList) {
        // A failed request or an empty list closes the page, since there is nothing to show.
        if (dramaList == null || dramaList.isEmpty()) {
            //为空，直接退出activity
            this.finish();
            return;
        }

        this.dramaList = new ArrayList<>();
        // Keeps at most getPageSize() items: 8 returned items become the first 5, while 3 items
        // are kept as they are. Copying into a new ArrayList detaches the page's list from the
        // subList view of the response.
        this.dramaList.addAll(dramaList.size() > this.getPageSize() ? dramaList.subList(0, this.getPageSize()) : dramaList);
        
        adapter.notifyDataSetChanged();
        // Starts on the second card so one card shows on each side; with a single item, ViewPager2
        // clamps the index to 0.
        viewPager.setCurrentItem(1);
    }

    @Override
    public void onAdResult(boolean success, String msg, DramaItem item) {
        if (success) {
            // Only a successful ad is counted as an unlock; the drama is opened in both cases.
            QfqStatistics.create(this.getFunctionName()).params("deblock", "有效视频,解锁成功").send();
        }
        this.openDramaAndFinish(item);
    }

    @Override
    public RequestBuilder buildRequest() {
        // The MIX source uses a separate recommend endpoint and sends no type or page size, so a
        // longer list may come back and is trimmed when it is loaded.
        if (this.sourceType == SourceTypeEnum.MIX) {
            return RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "ellatia2/recommend-list")
                    .addParam("source", this.sourceType.getTypeStr());
        } else {
            return super.buildRequest();
        }
    }

    private void initViewPager() {
        viewPager = findViewById(R.id.view_pager2);

        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // ViewPager2 keeps its pages in an inner RecyclerView at child 0. Padding it by 60dp on
        // each side with clipToPadding off lets the adjacent cards draw into that padding.
        View innerView = viewPager.getChildAt(0);
        if (innerView != null && innerView instanceof RecyclerView) {
            //左右留出内边距，露出相邻卡片
            int margin = SizeUtils.dp2px(60);
            ((RecyclerView) innerView).setClipToPadding(false);
            innerView.setPadding(margin, 0, margin, 0);
            innerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // Scales pages as they scroll and adds a 30dp gap between them.
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new com.youth.banner.transformer.ScaleInTransformer());
        int margin = SizeUtils.dp2px(30);
        transformer.addTransformer(new MarginPageTransformer(margin));
        viewPager.setPageTransformer(transformer);

        adapter = new RecyclerView.Adapter<DramaViewHolder>() {
            @NonNull
            @Override
            public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_drama_guide_2_image_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull DramaViewHolder holder, int position) {
                // Only called when getItemCount is above zero, so dramaList is non-null here.
                DramaItem item = dramaList.get(position);
                QfqImageUtil.load(holder.coverView, item.coverImgUrl);

                // Hides the play icon on each card when the user will not have to watch an ad.
                if (isAdFree() && holder.playerIcon.getVisibility() == View.VISIBLE) {
                    holder.playerIcon.setVisibility(View.GONE);
                }

                // The VIP tag follows the item's isVipSource flag, so it is shown or hidden on
                // every bind, including for recycled views.
                holder.itemView.findViewById(R.id.iv_vip_tag).setVisibility(item.isVipSource() ? View.VISIBLE : View.GONE);

                // Each card tap goes through tryPlayDrama, so it follows the same ad-or-open rule
                // as the unlock button.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
            }

            private void onItemClick(DramaItem item) {
                tryPlayDrama(item);
            }

            @Override
            public int getItemCount() {
                return dramaList == null ? 0 : dramaList.size();
            }
        };

        viewPager.setAdapter(adapter);
    }

    private void onUnlockClick() {
        // Taps are ignored until the request has finished, whether it succeeded or failed.
        if (!this.dataLoaded) {
            //刚进页面未加载数据，不响应
            return;
        }

        int currentItem = viewPager.getCurrentItem();
        // Plays the card currently centred in the pager; if there is no list or the index is out
        // of range, the page just closes.
        if (dramaList != null && currentItem < dramaList.size()) {
            tryPlayDrama(dramaList.get(currentItem));
        } else {
            finish();
        }
    }

    /**
     * Holds the cover image and the per-card play icon from the item layout.
     */
    public class DramaViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView coverView;
        public ImageView playerIcon;

        public DramaViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
            playerIcon = itemView.findViewById(R.id.iv_player);
        }
    }

    private String getFunctionName() {
        return "recommenddramas_function";
    }


    /**
     * The "adType" and "source" extras match the keys the base initViews reads; a null type falls
     * back to the default source there.
     */
    public static void start(Context context, int adType, SourceTypeEnum type) {
        Intent intent = new Intent(context, DramaGuideActivity.class);

        context.startActivity(intent.putExtra("adType", adType).putExtra("source", type));
    }

}
