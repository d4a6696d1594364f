/*
 * Plays a Kuaishou SDK short drama inside the parent detail screen. loadMelviTro builds a
 * KSTubeParam and a KsTubePage, then requests the drama by dramaId; only its success callback sets
 * channelData and calls reloadDrama, while every failure path calls failWithoutId. initViews puts
 * the SDK content page fragment into fl_container and registers the page, video and interact
 * listeners. Those listeners pass locking decisions to blockView and unlocking to
 * unlockDramaEpisode. setupPlayer, loadDramaInfo and initViews all dereference channelData and
 * tubePage, so they depend on the request having already succeeded.
 */
package app.drama.core.feature.ui.detail;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.shortvideo.module.drama.data.SourceTypes;
import app.ellatia.client.feature.widget.UnlockBlockView;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import java.util.ArrayList;
import java.util.List;

import app.shortvideo.module.drama.data.DramaEpisode;

import app.content2.ContentPageListener;
import app.content2.AdVideoListener;

import app.cache2.CacheEntry;

import app.drama2.AccountStore;

import app.feed.UserViewModel;

import app.util5.ScreenUtils2;

/**
 * 快手短剧详情页（基于 {@link DramaDetailActivity2}）
 * <p>
 * 通过 SDK 的 {@link com.kwad.sdk.api.KsContentPage} 加载分集内容。
 * 核心复用：
 * <ul>
 *   <li>父类 {@link DramaDetailActivity2} 的 UI 框架和解锁逻辑</li>
 *   <li>SDK 的 {@link com.kwad.sdk.api.KsContentPage} 标准化管理</li>
 *   <li>SDK 的 {@link com.kwad.sdk.api.KsTubePage.InteractListener} 做解锁弹窗</li>
 * </ul>
 */
public class DramaDetailKsActivity extends DramaDetailActivity2 {

    private final String tag = "KSTubePage";

    /**
     * KS 内容页
     */
    private KsContentPage contentPage;

    /**
     * KS 短剧对象，用于创建 KsContentPage
     */
    private KsTubePage tubePage;

    /** 当前短剧数据，含 id、标题、集数、封面、之前观看集 */
    private KSTubeChannelData channelData;

    /** 当前集是否需要激励解锁 */
    private boolean needUnlock = false;

    /** KS 短剧创建参数，在 loadMelviTro() 中初始化 */
    private KSTubeParam tubeParam;

    @Override
    public int getLayoutResId() {
        return com.videoanswer.infinitebrush.R.layout.activity_drama_detail_4_ks;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    // ── 启动入口 ───────────────────────────────────────

    /**
     * 启动快手短剧详情页的便捷方法
     *
     * @param keyID   快手短剧 ID
     * @param sourceFrom 来源标记
     */
    public static void launch(String keyID, String sourceFrom) {
        // The extras are keyed "drama_id" and "from"; renaming a key here without renaming it
        // where the activity reads it silently drops that value.
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", keyID);
        bundle.putString("from", sourceFrom);
        ActivityUtils.startActivity(bundle, DramaDetailKsActivity.class);
    }

    // ── 核心覆写 ───────────────────────────────────────

    /**
     * 根据 channelData 的最新集数生成分集列表，并按解锁状态标记每一集。
     */
    @Override
    public void setupPlayer() {
        // One entry per episode up to getLastEpisodeNum. Displayed numbers are 1-based while
        // blockView indices are 0-based: with 3 episodes, entries 1, 2 and 3 are marked free when
        // shouldShowBlock(0), (1) and (2) are false.
        List<DramaEpisode> episodes = new ArrayList<>();
        for (int i = 0; i < channelData.getLastEpisodeNum(); i++) {
            episodes.add(new DramaEpisode(i + 1, !blockView.shouldShowBlock(i), channelData.getCoverUrl()));
        }
        dramaListView.setData(episodes, blockView.getUnlockIndexList());
    }

    @Override
    public void loadDramaInfo() {
        // The record is created once and keyed by the tube id; later calls keep the key and
        // overwrite the other fields.
        if (playRecord == null) {
            playRecord = new CacheEntry();
            playRecord.setKey(String.valueOf(channelData.getTubeId()));
        }
        // 基本信息直接从 channelData 填充
        playRecord.setTitle(channelData.getTubeName());
        // Fields are reused: the cover URL goes into tag, the total episode count into size, the
        // second channel name into path and the play count into timestamp.
        playRecord.setTag(channelData.getCoverUrl());
        playRecord.setSize(channelData.getTotalEpisodeCount());
        playRecord.setPath(channelData.getSecondChannelName());
        playRecord.setTimestamp(channelData.getPlayCount());
    }

    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_KS;
    }

    /**
     * 在 KS 内容页中播放选中的分集。
     */
    @Override
    public void onDramaSetChanged(int index) {
        // Only the SDK page is switched here; the app-side state changes later in
        // onVideoPlayStart, or after a successful unlock.
        tubePage.playSelectPage(index);
    }

    // ── 对象创建与切换 ───────────────────────────────

    /**
     * 创建 KS 短剧对象并请求短剧信息。
     */
    @Override
    public void loadMelviTro() {
        // KS 页面配置参数：免费集数、每次解锁集数，
        // 并关闭标题栏、解锁提示弹窗、自动打开播放页和 SDK 自带的选集入口
        KsScene adScene = new KsScene.Builder(AccountStore.getInstance().getContext()).build();
        // freeVideoCount and lockVideoCount come from the parent. The SDK's unlock tip dialog and
        // episode panel entry are disabled so that unlocking goes through the interact listener in
        // initPageListeners.
        tubeParam = KSTubeParam.obtain()
                .setFreeEpisodeCount(freeVideoCount)
                .setUnlockEpisodeCount(lockVideoCount)
                .setShowTitleBar(false)
                .setUserId(UserViewModel.getInstance().getUserInfo().userId)
                .setUserName(UserViewModel.getInstance().getUserInfo().nickname)
                .setDisableUnLockTipDialog(true)
                .setDisableAutoOpenPlayPage(true)
                .setDisableShowTubePanelEntry(true);
        tubePage = AccountStore.getInstance().createTubePage(adScene, tubeParam);
        // A null page ends loading early, and tubePage then stays null; onDestroy checks for that.
        if (tubePage == null) {
            failWithoutId();
            return;
        }
        // 请求短剧信息，成功后进入 reloadDrama()
        tubePage.requestTube(CollectionUtils.newArrayList(dramaId), new KSTubeLoadListener() {
            // 成功回调：提取第一条短剧数据，存入 channelData，调用 reloadDrama()
            @Override
            public void onSuccess(KSTubeResult result) {
                // Only the first returned tube is used, and an empty list is treated like an
                // error.
                if (CollectionUtils.isNotEmpty(result.tubeList)) {
                    channelData = result.tubeList.get(0);
                    reloadDrama();
                } else {
                    failWithoutId();
                }
            }

            @Override
            public void onError(int code, String msg) {
                failWithoutId();
            }
        });
    }

    /**
     * KS 初始化 UI：加载 KsContentPage 标准化内容页面。
     * <p>
     * 流程：
     * <ol>
     *   <li>获取上次观看的集数作为起始位置</li>
     *   <li>调用 tubePage.loadTubeContentPage() 获取 KsContentPage 对象</li>
     *   <li>将 Fragment 显示到 fl_container</li>
     *   <li>初始化 KS 页面监听</li>
     *   <li>初始化顶部工具栏（搜索等）</li>
     * </ol>
     */
    @Override
    public void initViews() {
        // The resume episode is written into channelData before the content page is built, so the
        // SDK starts from it.
        channelData.setWatchEpisodeNum(getNextDramaIndex());
        // 将标准化内容页面加载到容器中
        contentPage = tubePage.loadTubeContentPage(channelData);
        // A missing page and a page without a fragment are handled alike, by failing.
        Fragment contentPageFragment = (contentPage == null) ? null : contentPage.getFragment();
        if (contentPageFragment == null) {
            failWithoutId();
            return;
        }
        // commitAllowingStateLoss does not throw if the activity state was already saved while the
        // request was in flight.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, contentPageFragment)
                .commitAllowingStateLoss();
        // 设置 KS 页面监听
        initPageListeners();
        // 初始化顶部工具栏的搜索等
        setupSearchMenu();
        // The SDK title bar and the toolbar are both off, so the search icon is pushed below the
        // status bar. The cast assumes its parent is a FrameLayout.
        ImageView mIvSearch = findViewById(cn.app_dialer.library.R.id.iv_search);
        if (null != mIvSearch) {
            // 搜索按钮下移状态栏高度
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mIvSearch.getLayoutParams();
            layoutParams.setMargins(
                    layoutParams.leftMargin,
                    layoutParams.topMargin + ScreenUtils2.getStatusBarHeight(activityRef.get()),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
            );
        }
    }

    // ── 播放器监听设置 ────────────────────────────────

    /**
     * 设置 KS 短剧页面监听：进入页面、视频起播、解锁弹窗和频道点击。
     */
    private void initPageListeners() {
        tubePage.setPageListener(new ContentPageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                super.onPageEnter(contentItem);
                // SDK episode numbers are 1-based and are shown as they are.
                setSelectionText(channelData.getTubeName(), contentItem.tubeData.getEpisodeNumber());
            }
        });
        tubePage.setVideoListener(new AdVideoListener(AccountStore.getInstance().getContext()) {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem content) {
                super.onVideoPlayStart(content);
                // For episode 5 this checks index 4. needUnlock remembers whether the start was
                // blocked; a free episode runs loadEpisode at once, and a locked one waits for
                // showAdIfNeeded.
                needUnlock = blockView.shouldShowBlock(content.tubeData.getEpisodeNumber() - 1);
                if (!needUnlock) {
                    loadEpisode(content.tubeData.getEpisodeNumber() - 1);
                }
            }
        });
        tubePage.setPageInteractListener(new KsTubePage.InteractListener() {
            @Override
            public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem currentItem,
                                       KsTubePage.RewardCallback callback) {
                int index = currentItem.tubeData.getEpisodeNumber() - 1;
                // On success the SDK is told the reward arrived, and loadEpisode runs only if the
                // last play start was blocked, so a free episode is not switched twice. Failure
                // and cancel both report onRewardFail(0).
                unlockDramaEpisode(index, new UnlockBlockView.BlockCallback() {
                    @Override
                    public void onResult(boolean success, int cost, int balance) {
                        if (success) {
                            callback.onRewardArrived();
                            if (needUnlock) {
                                loadEpisode(index);
                            }
                        } else {
                            callback.onRewardFail(0);
                        }
                    }

                    @Override
                    public void cancel() {
                        callback.onRewardFail(0);
                    }
                });
            }

            @Override
            public boolean isNeedBlock(KsContentPage.ContentItem currentItem) {
                // Uses the same 0-based conversion as onVideoPlayStart, so the SDK and the app
                // agree on which episodes are locked.
                return blockView.shouldShowBlock(
                        currentItem.tubeData.getEpisodeNumber() - 1);
            }

            @Override
            public void onTubeChannelClick(KSTubeChannelData clickedTube) {
                // 频道点击不做处理
            }
        });

    }

    // ── 切集 ─────────────────────────────────────────

    /**
     * 切换到指定分集：更新当前集索引、隐藏播放器遮罩、上报播放统计并预加载。
     *
     * @param episodeIndex 分集下标（从 0 开始）
     */
    private void loadEpisode(int episodeIndex) {
        // Both currentIndex and lastIndex take the new index before the overlay is hidden,
        // statistics are sent and the next data is prefetched.
        dataLoaded = false;

        currentIndex = episodeIndex;
        lastIndex = episodeIndex;

        hidePlayerOverlay();
        sendPlayStatistics(channelData.getTubeName(), channelData.getSecondChannelName());
        prefetchDrama();
    }


    // ── 生命周期 ─────────────────────────────────────

    @Override
    public void onDestroy() {
        super.onDestroy();

        // tubePage is null when creating the page failed in loadMelviTro().
        if (tubePage != null) {
            // The SDK page is released after the parent's teardown.
            tubePage.destroy();
        }
    }

    @Override
    public boolean allowBackPress() {
        // Returning false means the content page handled the back press itself; otherwise the
        // parent decides.
        if (contentPage != null && contentPage.onBackPressed()) {
            return false;
        }
        return super.allowBackPress();
    }

}
