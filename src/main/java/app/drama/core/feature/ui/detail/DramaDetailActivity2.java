/*
 * Base screen for one drama's episodes; subclasses supply the player, the source type, the episode
 * switching and the extra data loads. Startup runs in stages: initViews reads the id and start
 * index from the intent, shows a non-cancelable loading dialog and fetches the free/lock episode
 * config. onConfigLoaded applies that config and registers a VIP listener. reloadDrama loads the
 * saved play record and queries the episode list, and onDramaListLoaded then configures the block
 * view and player and dismisses the loading dialog. dramaId, currentIndex, lastIndex and
 * playRecord are shared across these steps, and lastIndex is written back into the record on pause
 * so the next open resumes there.
 */
package app.drama.core.feature.ui.detail;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.drama.coin.CoinBalanceView;
import app.tellato.core.drama.bean.DramaItem;
import app.shortvideo.module.drama.data.SourceTypes;
import app.core.module.drama.ui.search.DramaSearchActivity;
import app.ellatia.client.feature.widget.DramaFollowView;
import app.ellatia.client.feature.widget.LimitedFreeAdView;
import app.ellatia.client.feature.widget.UnlockBlockView;
import app.ellatia.client.feature.widget.MelviTroToastView;
import app.drama.block.DramaSelectionView;

import app.ad.AdManager2;
import app.history.DatabaseHelper;
import app.ui.BaseDialog;
import app.activity.BaseActivity2;
import dialog.LoadingDialog;
import app.drama2.DramaManager;
import app.drama2.VipManager;
import app.mission.MissionManager;
import app.cache2.CacheEntry;
import app.util4.ToastUtils2;
import app.drama2.UserInfo;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.blankj.utilcode.util.CollectionUtils;
import com.videoanswer.infinitebrush.R;

import java.util.List;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class DramaDetailActivity2 extends BaseActivity2 {

    public ImageView playButton;
    public String dramaId;
    public boolean dataLoaded;
    /**
     * Zero-based index of the episode being shown; the intent's drama_index is one-based.
     */
    public int currentIndex;
    private MelviTroToastView melviTroToastView;
    private CoinBalanceView melviTroView;
    private LimitedFreeAdView freeAdRightsView;
    public UnlockBlockView blockView;
    /**
     * Persisted row for this drama: version holds the last episode index, expiry the save time,
     * pageCount a follow/binge flag.
     */
    public CacheEntry playRecord;
    /**
     * Defaults below are kept only if the config request returns null.
     */
    private int unlockAdType = 1;
    public int freeVideoCount = 5;
    public int lockVideoCount = 2;
    public RoundRedPacketView redPacketView;
    /**
     * One-based start episode from the intent; 0 means resume from the saved record.
     */
    private int initialIndex;
    /**
     * Guards sendPlayStatistics so each drama reports once until resetForDrama.
     */
    public boolean statisticsSent;
    /**
     * Episode index that savePlayRecord persists; moves to an unlocked episode on a successful
     * unlock.
     */
    public int lastIndex;
    /**
     * Guards prefetchDrama so the play count is reported once per drama.
     */
    private boolean requested;
    private String statisticsName;
    private BaseDialog loadingDialog;
    public TextView selectionText;
    public DramaSelectionView dramaListView;
    private DramaFollowView followView;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Reads 0 for the index and null for the id when the activity has no intent.
        dramaId = getIntent() == null ? null : getIntent().getStringExtra("drama_id");
        initialIndex = getIntent() == null ? 0 : getIntent().getIntExtra("drama_index", 0);
        // A null, empty or whitespace-only id ends the screen before any view is bound or dialog
        // shown.
        if (dramaId == null || dramaId.trim().length() == 0) {
            failWithoutId();
            return;
        }

        showLoading(activityRef.get(), "视频准备中");
        // Opening at a given episode logs under the watch event, opening without one under the
        // choose event.
        statisticsName = initialIndex > 0 ? "watchdramas_function" : "chosedramas_function";
        bindViews();
        followView = findViewById(R.id.view_follow);
        followView.setSendStatistics4Detail(true);
        // Startup continues asynchronously in onConfigLoaded.
        MissionManager.getInstance().fetchFreeVideoControl(this::onConfigLoaded);
    }

    public void failWithoutId() {
        ToastUtils2.showShortToast("打开短剧详情异常");
        finish();
    }

    public void failWithMessage(String message) {
        ToastUtils2.showShortToast(String.format("打开短剧详情异常\n【%s】", message));
        finish();
    }

    /**
     * Clears per-drama state so the same activity can load another drama; with initialIndex 0,
     * loadPlayRecord resumes from that drama's saved version.
     */
    public void resetForDrama(String id) {
        dataLoaded = false;
        dramaId = id;
        initialIndex = 0;
        currentIndex = 0;
        lastIndex = 0;
        requested = false;
        statisticsSent = false;
    }

    /**
     * Runs once per drama: reports a play and arms the delayed follow tips.
     */
    public void prefetchDrama() {
        if (requested) {
            return;
        }
        requested = true;

        DramaManager.getInstance().reportPlayCount(dramaId);
        scheduleFollowGuide();
    }

    public void setupSearchMenu() {
        ImageView searchIcon = findViewById(cn.app_dialer.library.R.id.iv_search);
        if (searchIcon != null) {
            searchIcon.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(searchIcon, this::onSearchClick);
        }
        setToolbarMenuListener(this::onMenuItemClick, R.menu.menu_drama_detail_search);
    }

    /**
     * currentIndex is sent as is, so the first episode reports as 0.
     */
    public void sendPlayStatistics(String episodeName, String episodeType) {
        if (statisticsSent) {
            return;
        }
        statisticsSent = true;
        QfqStatistics.create(statisticsName)
                .params("dramasId", dramaId)
                .params("dramasGather1", currentIndex)
                .params("dramasName1", episodeName)
                .params("dramasType", episodeType)
                .params("dramasSource", getSourceType().getCode())
                .send();
        MissionManager.getInstance().addMission24();
    }

    /**
     * Called from onDramaListLoaded after the block view gets its counts and before setupPlayer.
     */
    public abstract void initViews();

    public abstract SourceTypes.SourceTypeEnum getSourceType();

    /**
     * Loads the record first because the list callback and the block view both read playRecord.
     */
    public void reloadDrama() {
        loadPlayRecord();
        DramaManager.getInstance().queryCompilationsByIds(dramaId, this::onDramaListLoaded);
        observeRedPacket();
    }

    /**
     * Invoked inside loadPlayRecord right after playRecord is fetched, before its flags and the
     * start index are set.
     */
    public abstract void loadDramaInfo();

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public abstract void setupPlayer();

    /**
     * Hides the play button only when it is showing, and hides the lock overlay if one exists.
     */
    public void hidePlayerOverlay() {
        if (playButton.getVisibility() == View.VISIBLE) {
            playButton.setVisibility(View.GONE);
        }
        if (blockView != null) {
            blockView.hide();
        }
    }

    /**
     * Does nothing until loadPlayRecord has run; insertOrReplace overwrites the earlier row for
     * this record.
     */
    public void savePlayRecord() {
        if (playRecord != null) {
            playRecord.setVersion(lastIndex);
            playRecord.setExpiry(System.currentTimeMillis());
            playRecord.setPageCount(followView.getFollowStatus());
            DatabaseHelper.getInstance().getDaoSession().getCacheEntryDao().insertOrReplace(playRecord);
        }
    }

    /**
     * Zero-based, like currentIndex.
     */
    public int getNextDramaIndex() {
        return currentIndex + 1;
    }

    public void setSelectionText(String title, int index) {
        selectionText.setText(String.format("合集·《%s》第%d集", title, index));
    }

    public abstract void loadMelviTro();

    @Override
    public void onPause() {
        super.onPause();
        // Saves on every pause so progress survives the activity being killed.
        savePlayRecord();
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener added in onConfigLoaded before the base teardown.
        VipManager.getInstance().removeListener(activityRef.get());
        super.onDestroy();
    }

    /**
     * Finishes startup: binds follow state and lock counts, lets the subclass build views and
     * player, then marks data as loaded so the episode panel can open.
     */
    private void onDramaListLoaded(List<DramaItem> dramaList) {
        if (CollectionUtils.isNotEmpty(dramaList)) {
            // Only the first item's binge flag is used; an empty list leaves pageCount untouched.
            playRecord.setPageCount(dramaList.get(0).isBingeWatch ? 1 : 0);
        }
        followView.bind(activityRef.get(), playRecord);
        applyBlockInfo(unlockAdType, freeVideoCount, lockVideoCount);
        initViews();
        setupPlayer();
        dataLoaded = true;
        // The extra statistic is sent only when the launcher passed a non-empty "from" path.
        String from = getIntent() != null ? getIntent().getStringExtra("from") : null;
        if (!TextUtils.isEmpty(from)) {
            QfqStatistics.create("drama_statistics")
                    .params("unlockingtimes", blockView.getUnlockIndexList().size())
                    .params("path", from)
                    .send();
        }
        dismissLoading();
    }

    private void applyBlockInfo(int unlockAdType, int freeCount, int lockCount) {
        blockView.setBlockInfo(playRecord, unlockAdType, freeCount, lockCount);
    }

    /**
     * Overrides each count only when the key is present, e.g. {"freeVideo":8} gives 8 free, 2
     * locked and ad type 1.
     */
    private void onConfigLoaded(@Nullable JSONObject config) {
        if (config != null) {
            freeVideoCount = config.optInt("freeVideo", 5);
            lockVideoCount = config.optInt("lockVideo", 2);
            unlockAdType = config.optInt("unlockvideo_adtype", 1);
        }
        // Runs after the config so the configured ad type is the one passed.
        AdManager2.getInstance().showRewardVideo(activityRef.get(), unlockAdType);
        loadMelviTro();
        VipManager.getInstance().addListener(activityRef.get(), this::onUnlockChanged);
        this.freeAdRightsView = findViewById(R.id.view_limited_collection_free_ad_rights);
        if (freeAdRightsView != null) {
            freeAdRightsView.bindLifecycle(this);
        }
    }

    /**
     * Start index: a drama_index of 3 gives currentIndex 2; without one the saved version, say 7,
     * is used.
     */
    private void loadPlayRecord() {
        playRecord = DramaManager.getInstance().findDramaBySource(dramaId, getSourceType());
        loadDramaInfo();
        playRecord.setFlags(getSourceType().getType());
        currentIndex = initialIndex > 0 ? initialIndex - 1 : playRecord.getVersion();
        lastIndex = currentIndex;
    }

    /**
     * Pauses the red-packet and free-ad widgets while the unlock flow runs and resumes them on
     * success or cancel.
     */
    public void unlockDramaEpisode(int targetIndex, UnlockBlockView.BlockCallback callback) {
        if (redPacketView != null) {
            redPacketView.suspend();
        }
        if (freeAdRightsView != null) {
            freeAdRightsView.hold();
        }
        // Wraps the caller's callback so local UI updates run first.
        blockView.bind(activityRef.get(), targetIndex, new UnlockBlockView.BlockCallback() {
            @Override
            public void onResult(boolean success, int from, int to) {
                if (success) {
                    // Records the unlocked target so the next save resumes there.
                    lastIndex = targetIndex;
                    dramaListView.unlockRange(from, to);
                    if (redPacketView != null) {
                        redPacketView.unsuspend();
                    }
                    if (freeAdRightsView != null) {
                        freeAdRightsView.release();
                    }
                    if (melviTroToastView != null) {
                        // Location stays (0, 0) when the coin view is absent.
                        int[] itemLocation = new int[2];
                        if (melviTroView != null) {
                            melviTroView.getLocationOnScreen(itemLocation);
                            // Anchors the toast at the coin view's pivot X and half its pivot Y.
                            itemLocation[0] += melviTroView.getPivotX();
                            itemLocation[1] += melviTroView.getPivotY() / 2;
                        }
                        // Shows the count of unlocked episodes, e.g. from 3 to 6 gives 3.
                        melviTroToastView.showUnlock(to - from, itemLocation[0], itemLocation[1]);
                    }
                }
                // Forwarded on failure too, with the same from/to values.
                if (callback != null) {
                    callback.onResult(success, from, to);
                }
            }

            @Override
            public void cancel() {
                // Cancel restores the play button so the user can retry the unlock.
                playButton.setVisibility(View.VISIBLE);
                blockView.hide();
                if (redPacketView != null) {
                    redPacketView.unsuspend();
                }
                if (freeAdRightsView != null) {
                    freeAdRightsView.release();
                }
                if (callback != null) {
                    callback.cancel();
                }
            }
        });
    }

    /**
     * The selection list and its trigger row are required views; the play button is optional.
     */
    private void bindViews() {
        playButton = findViewById(R.id.iv_play);
        if (playButton != null) {
            QfqFunctionUtil.setClickEvent(playButton, this::hidePlayButton);
        }
        blockView = findViewById(R.id.view_block);
        selectionText = findViewById(R.id.tv_drama_selection);
        dramaListView = findViewById(R.id.view_drama_list_selection);
        dramaListView.setonChangeDramaSetListener(this::onDramaSetChanged);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection), this::showDramaList);
        melviTroToastView = findViewById(R.id.view_drama_block_4_yuan_bao_toast);
        melviTroView = findViewById(R.id.view_drama_yuan_bao);
    }

    /**
     * Refreshes the block view so the lock state is rechecked when play is tapped.
     */
    private void hidePlayButton() {
        playButton.setVisibility(View.GONE);
        blockView.refresh();
    }

    private void showDramaList() {
        if (dataLoaded) {
            // Passes a one-based episode number; ignored until the episode list has loaded.
            dramaListView.showPanel(playRecord.getTitle(), currentIndex + 1);
        }
    }

    public abstract void onDramaSetChanged(int newIndex);

    private void observeRedPacket() {
        MissionManager.getInstance().checkWithdrawShow(this::updateRedPacket);
    }

    /**
     * VIP users never see the red packet, whatever the server says.
     */
    private void updateRedPacket(Boolean show) {
        if (!show || VipManager.getInstance().isVip()) {
            if (redPacketView != null) {
                redPacketView.suspend();
                redPacketView.setVisibility(View.GONE);
                // Dropping the reference makes later unlock flows skip the widget until it is
                // shown again.
                redPacketView = null;
            }
        } else {
            // Looked up lazily because it may have been dropped by an earlier hide.
            if (redPacketView == null) {
                redPacketView = findViewById(R.id.view_round_red_packet);
            }
            redPacketView.attach(activityRef.get());
        }
    }

    /**
     * Reuses the current dialog if one exists; setCancelable(false) stops back-press from
     * dismissing it.
     */
    private void showLoading(Activity activity, String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity) {

                @Override
                public int getLayoutId() {
                    return R.layout.dialog_av_loading_progress_view2;
                }

                @Override
                public void bindContent() {
                    super.bindContent();
                    setCancelable(false);
                }
            };
        }
        TextView msgTV = loadingDialog.messageView;
        if (msgTV != null) msgTV.setText(msg);
        loadingDialog.show();
    }

    private void onSearchClick() {
        DramaSearchActivity.start(activityRef.get(), getSourceType());
        QfqStatistics.create("drama_detail").params("drama_detail_prop", "search").send();
    }

    private boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            DramaSearchActivity.start(activityRef.get(), getSourceType());
            QfqStatistics.create("drama_detail").params("drama_detail_prop", "search").send();
            return true;
        }
        return false;
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Cleared so a later showLoading builds a fresh dialog.
        loadingDialog = null;
    }

    // Shows the follow tips once, 30 seconds after the drama was requested.
    private void scheduleFollowGuide() {
        handler.postDelayed(this::showFollowGuide, 30000L);
    }

    /**
     * Tips are skipped if the user followed within the delay.
     */
    private void showFollowGuide() {
        if (followView != null && !followView.isFollowed()) {
            followView.showTips();
        }
    }

    /**
     * Becoming VIP unlocks every episode in the list, using 999 as the upper bound, then
     * red-packet visibility is rechecked.
     */
    private void onUnlockChanged(UserInfo user) {
        if (VipManager.getInstance().isVip() && dramaListView != null) {
            dramaListView.unlockRange(0, 999);
        }
        observeRedPacket();
    }
}
