/*
 * Shows a horizontally paging, seemingly endless carousel of drama covers, with neighbouring pages
 * peeking in at both edges, scaled and spaced by page transformers. Banner data comes from two
 * entry points: loadPromotionBanners fetches a promotion list directly, while loadBanners first
 * reads a remote config, queries compilations by the ids it names and falls back to a fixed list
 * request when that query is empty. Every successful path ends in setupBanners, which installs the
 * adapter, jumps to a middle position and starts auto-play when there is more than one banner.
 * Auto-play runs as a self-reposting Runnable on a main-thread Handler that setAutoPlay restarts
 * and detaching clears.
 */
package app.ellatia.client.feature.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.videoanswer.infinitebrush.R;
import com.youth.banner.transformer.ScaleInTransformer;

import app.shortvideo.module.drama.data.SourceTypes;
import app.tellato.core.drama.bean.DramaItem;

import java.util.List;

import org.json.JSONObject;

import app.mission.MissionManager;

import app.service2.ServiceManager;
import app.service2.NetworkService;

import app.util5.RequestBuilder;

import app.drama2.DramaManager;

import app.shortvideo.module.drama.data.DramaListResponse;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaBannerView extends FrameLayout {

    /**
     * Writing this field directly does not start or stop scrolling; setAutoPlay applies the
     * change.
     */
    public boolean autoPlay;

    /**
     * Bound to the main looper so posted scroll steps can touch the ViewPager2; all of its
     * callbacks are dropped in onDetachedFromWindow.
     */
    private Handler handler;

    /**
     * Created only once a list with more than one banner is set up; while it is null,
     * startAutoPlay does nothing.
     */
    private Runnable autoPlayTask;

    private ViewPager2 viewPager;

    public DramaBannerView(@NonNull Context context) {
        this(context, null);
    }

    public DramaBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        handler = new Handler(Looper.getMainLooper());
        viewPager = new ViewPager2(context);
        addView(viewPager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The list must be non-empty, because both the bind step and the start position take a modulus
     * by its size; each caller checks for emptiness before calling.
     */
    private void setupBanners(List<DramaItem> banners) {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, so padding
        // and clipping have to be set on that child.
        View view = viewPager.getChildAt(0);
        if (view != null && view instanceof RecyclerView) {
            int padding = SizeUtils.dp2px(108);
            // 设置 padding，使两边能看到相邻的项
            view.setPadding(padding, 0, padding, 0);
            ((RecyclerView) view).setClipToPadding(false);
            view.setOverScrollMode(OVER_SCROLL_NEVER);
        }
        // 设置页面缩放和间距
        CompositePageTransformer transformer = new CompositePageTransformer();
        // Scales pages as they move away from the centre, while the margin transformer adds a 20dp
        // gap between them.
        transformer.addTransformer(new ScaleInTransformer());
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(20)));
        viewPager.setPageTransformer(transformer);
        setVisibility(VISIBLE);
        RecyclerView.Adapter<BaseViewHolder> adapter = new RecyclerView.Adapter<BaseViewHolder>() {
            @NonNull
            @Override
            public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                BaseViewHolder baseViewHolder = new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_home_v3_4_recommend_item, parent, false));
                return baseViewHolder;
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                // Adapter positions run far past the list size, so the modulus maps them back onto
                // the list, e.g. position 7 with 3 banners shows banner 1.
                DramaItem item = banners.get(position % banners.size());
                QfqImageUtil.load(holder.getView(R.id.iv_drama_cover), item.coverImgUrl);
                holder.setVisible(R.id.iv_vip_tag, item.isVipSource());
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> DramaManager.getInstance().openSourceWithVipCheck(item, "轮播图"));
            }

            @Override
            public int getItemCount() {
                // The huge item count lets the user swipe in either direction for a very long time
                // without reaching an end.
                return Integer.MAX_VALUE;
            }
        };
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // 设置初始位置为中间，实现无限滚动
        int startPosition = Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % banners.size();
        // The start is rounded down to a multiple of the list size so that the first banner is
        // shown first: with 5 banners, 1073741823 % 5 = 3, giving 1073741820, and 1073741820 % 5 =
        // 0.
        viewPager.setCurrentItem(startPosition, false);
        // A single banner is never auto-scrolled, and autoPlayTask stays null in that case.
        if (banners.size() > 1) {
            if (autoPlayTask == null) {
                autoPlayTask = this::scrollToNext;
            }
            startAutoPlay();
        }
    }

    private void requestBanners(SourceTypes.SourceTypeEnum source, JSONObject obj) {
        // Without a config object the query receives null ids, and what it then returns decides
        // whether the fallback request runs.
        String classifyIds = obj != null ? obj.optString("carouseltheatricalID") : null;
        DramaManager.getInstance().queryCompilationsByIds(classifyIds, list -> onBannersLoaded(source, list));
    }

    public void loadPromotionBanners() {
        RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "ellatia2/promotion-list")
                .addParam("source", SourceTypes.SourceTypeEnum.MIX.getTypeStr())
                .request(new NetworkService.ResponseCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        // The response can arrive after the view has left the window; building the
                        // pager then would restart auto-play after detach has already cleared the
                        // handler.
                        if (!isAttachedToWindow()) {
                            return;
                        }

                        if (response != null && CollectionUtils.isNotEmpty(response.list)) {
                            setupBanners(response.list);
                        }
                    }
                });

    }

    public void loadBanners(SourceTypes.SourceTypeEnum source) {
        // Control flow: config fetch, then requestBanners, then the id query, then
        // onBannersLoaded.
        MissionManager.getInstance().fetchFreeVideoControl(obj -> requestBanners(source, obj));
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        // Called before any banners are loaded, this only stores the flag; setupBanners starts
        // scrolling later when the list has more than one item.
        startAutoPlay();
    }

    private void onBannersLoaded(SourceTypes.SourceTypeEnum source, List banners) {
        // An empty id query falls back to a fixed request for up to five items of the given
        // source, which also ends in setupBanners if it returns data.
        if (CollectionUtils.isEmpty(banners)) {
            RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "ellatia/choiceness")
                    .addParam("classifyId", "-2")
                    .addParam("source", source.getTypeStr())
                    .addParam("ps", 5)
                    .addParam("pn", 1).request(new NetworkService.ResponseCallback<DramaListResponse>() {
                        @Override
                        public Class<DramaListResponse> getClazz() {
                            return DramaListResponse.class;
                        }

                        @Override
                        public void onSuccess(DramaListResponse response) {
                            if (!isAttachedToWindow()) {
                                return;
                            }

                            if (response != null && CollectionUtils.isNotEmpty(response.list)) {
                                setupBanners(response.list);
                            }
                        }
                    });
        } else if (isAttachedToWindow()) {
            setupBanners(banners);
        }
    }

    private void startAutoPlay() {
        if (autoPlayTask != null && handler != null) {
            // Removing first ensures repeated calls never queue two scroll chains at once.
            handler.removeCallbacks(autoPlayTask);
            if (autoPlay) {
                // With autoPlay false the pending step is only removed, so scrolling stops.
                handler.postDelayed(autoPlayTask, 1500);
            }
        }
    }

    private void scrollToNext() {
        int currentPosition = viewPager.getCurrentItem();
        int nextPosition = currentPosition + 1;
        // Only reached after roughly a billion steps from the middle start, at which point the
        // index wraps back to the first page.
        if (nextPosition >= Integer.MAX_VALUE) {
            nextPosition = 0;
        }
        viewPager.setCurrentItem(nextPosition);
        // Reposts itself every 1500 ms without checking autoPlay again; the chain ends only
        // through startAutoPlay removing it or through detach.
        handler.postDelayed(autoPlayTask, 1500);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, including
            // the auto-play chain.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
