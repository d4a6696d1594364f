/*
 * Shows a short-drama player page built on the DP SDK, with episode locking, an episode picker, a
 * follow toggle and watch-history saving. After SDK init, initViews calls loadDramaById, which
 * resolves the drama from the intent or an SDK request and hands off to loadDramaDetail. The chain
 * continues in order through onFollowInfoLoaded and onBlockConfig, which create the block view,
 * the SDK detail widget and the selection panel. The SDK listener from buildDetailParams then
 * drives playback events, lock checks and drama switches. Switches reset the drama fields and
 * rerun the same chain, and saveFollowInfo persists followInfo with currentIndex on pause and
 * before each switch.
 */
package drama.detail.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.tencent.mmkv.MMKV;
import com.videoanswer.infinitebrush.R;

import app.drama.block.DramaUnlockBlockView;
import app.drama.block.DramaSelectionView;
import app.drama.db.DramaUnlockRecordDao;
import app.shortvideo.module.drama.data.SourceTypes;
import app.tellato.core.drama.bean.DramaItem;

import app.activity.BaseActivity2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.drama.db.CsjHistoryRecord;

import app.shortvideo.module.drama.data.DramaEpisode;

import app.ad.AdManager2;

import org.greenrobot.eventbus.EventBus;


import app.history.DatabaseHelper;

import app.util4.ToastUtils2;

import app.util5.ScreenUtils2;

import app.drama2.DramaManager;

import app.content3.DpSdkManager;

import callback.InitCallback;

import app.ad.listener.DrawAdListener;

import app.mission.MissionManager;

import app.service2.ServiceManager;

import app.ui.BaseDialog;

import app.config4.ConfigHolder;

import app.drama2.AppManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧详情页
 */
@Deprecated
public class DramaDetailActivity extends BaseActivity2 {
    /**
     * Id of the drama being shown; on a follow request its string form is captured and later
     * matched against followInfo.
     */
    private long dramaId;
    private DPDrama drama;
    private CsjHistoryRecord followInfo;
    /**
     * Episode requested by the caller; 0 means none, so the saved history position or the drama's
     * own index is used instead.
     */
    private int startIndex = 0;
    /**
     * Episode most recently reported as playing by the SDK; saveFollowInfo stores it as the resume
     * position.
     */
    private int currentIndex = 1;
    private DramaUnlockBlockView blockView;
    private DramaSelectionView dramaListView;
    private ImageView playButton;
    private TextView dramaSelectionText;
    private RoundRedPacketView redPacketView;
    /**
     * Cleared on each page change and each load, so the play statistic is sent once per page
     * shown.
     */
    private boolean statsSent;
    /**
     * Set on the first successful drama request, so a later request error no longer closes the
     * page.
     */
    private boolean dramaLoaded;
    /**
     * Cleared only by loadDramaById, so the play count is reported once per loaded drama.
     */
    private boolean followStatusRequested;
    private String statisticsEvent;
    /**
     * Set by onDramaSwitch; while it is true, onBlockConfig keeps the existing detail widget and
     * only rebuilds the selection panel.
     */
    private boolean detailPending = false;
    private IDPWidget dramaDetailWidget;
    /**
     * Status bar height, passed to the SDK as the script tips top margin; initDetailFragment must
     * set it before buildDetailParams reads it.
     */
    private int topMargin;
    private DPWidgetDramaDetailParams.DPDramaEnterFrom enterFrom = DPWidgetDramaDetailParams.DPDramaEnterFrom.DEFAULT;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_detail;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    public static void start(long dramaId) {
        Bundle bundle = new Bundle();
        bundle.putLong("drama_id", dramaId);
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    /**
     * The index extra is only added when positive, so initViews reads the missing key as 0 and
     * falls back to history.
     */
    public static void startAtIndex(long dramaId, int index) {
        Bundle bundle = new Bundle();
        bundle.putLong("drama_id", dramaId);
        if (index > 0) {
            bundle.putInt("drama_index", index);
        }
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    @Override
    public boolean allowBackPress() {
        return super.allowBackPress();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The "drama" extra is optional; when absent, the drama is fetched by id once the SDK has
        // initialised.
        if (getIntent() != null) {
            dramaId = getIntent().getLongExtra("drama_id", 0);
            drama = (DPDrama) getIntent().getSerializableExtra("drama");
            startIndex = getIntent().getIntExtra("drama_index", 0);
        }

        DpSdkManager.getInstance().init(getApplication(), new InitCallback() {
            @Override
            public void onSuccess() {
                // Loading needs the SDK factory, so a null factory is treated like an init failure
                // and closes the page.
                if (DPSdk.factory() != null) {
                    loadDramaById(dramaId);
                } else {
                    showLoadError();
                }
            }

            @Override
            public void onError(int code, String msg) {
                showLoadError();
            }
        });

        playButton = findViewById(R.id.iv_play);
        QfqFunctionUtil.setClickEvent(playButton, () -> {
            onPlayClick();
        });

    }

    private void loadDramaById(long dramaId) {
        statsSent = false;
        followStatusRequested = false;

        // With no drama object, an id of 0 has nothing to request from, so the page closes with an
        // error.
        if (drama == null) {
            if (dramaId != 0) {
                DPSdk.factory().requestDrama(CollectionUtils.newArrayList(dramaId), new IDPWidgetFactory.DramaCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        if (!dramaLoaded) {
                            showLoadError();
                        }
                    }

                    @Override
                    public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> extra) {
                        dramaLoaded = true;
                        // Only the first returned drama is used; an empty or null list counts as a
                        // load error.
                        drama = (dramaList != null && dramaList.size() > 0) ? dramaList.get(0) : null;
                        if (drama == null) {
                            showLoadError();
                        } else {
                            // An explicit start episode overrides the drama's index before the
                            // detail flow reads it.
                            if (startIndex > 0) {
                                drama.index = startIndex;
                            }
                            loadDramaDetail();
                        }
                    }
                });
            } else {
                showLoadError();
            }
        } else {
            this.dramaId = drama.id;
            if (startIndex > 0) {
                drama.index = startIndex;
            }
            loadDramaDetail();
        }
    }

    public void loadDramaDetail() {
        // The statistic name depends on whether the caller chose an episode (e.g. startAtIndex(id,
        // 3) gives "watchdramas_function") or entered without one.
        statisticsEvent = startIndex > 0 ? "watchdramas_function" : "chosedramas_function";
        initFollowInfo();
        // Read after initFollowInfo, because that call may replace drama.index with the saved
        // history position.
        currentIndex = drama.index;
        DramaManager.getInstance().queryCompilationsByIds(String.valueOf(drama.id), this::onFollowInfoLoaded);
    }

    /**
     * Looks up saved history for the drama; without an explicit start index, playback resumes at
     * the saved episode. If nothing is saved, a new record is filled from the drama so later saves
     * and follow updates have an object to work on.
     */
    private void initFollowInfo() {
        followInfo = MissionManager.getInstance().findDramaById(drama.id);
        if (followInfo != null && startIndex <= 0) {
            drama.index = followInfo.getDramaIndex();
        }
        if (followInfo == null) {
            followInfo = new CsjHistoryRecord();
            followInfo.setDramaId(drama.id);
            followInfo.setStatus(drama.status);
            followInfo.setDramaIndex(drama.index);
            followInfo.setTotal(drama.total);
            followInfo.setTitle(drama.title);
            followInfo.setCoverImage(drama.coverImage);
            followInfo.setDramaType(drama.type);
            followInfo.setDesc(drama.desc);
        }
    }

    private void initBlockView() {
        blockView = findViewById(R.id.ll_block);
        // Cancelling the unlock prompt brings back the play button, and a successful unlock marks
        // the episode range start..end unlocked in the picker.
        blockView.setOnBlockResultListener(new DramaUnlockBlockView.BlockResultListener() {
            @Override
            public void cancel() {
                playButton.setVisibility(View.VISIBLE);
                blockView.hide();
            }

            @Override
            public void onResult(boolean isSuccess, int start, int end) {
                if (isSuccess) {
                    dramaListView.unlockRange(start, end);
                }
            }
        });
    }

    /**
     * Builds one DramaEpisode per episode from 1 to drama.total, with its lock state taken from
     * the block view; for example, a total of 3 gives episodes 1, 2 and 3. For this reason it runs
     * only after onBlockConfig has given the block view its settings.
     */
    private void initDramaSelection() {
        dramaSelectionText = findViewById(R.id.tv_drama_selection);

        dramaListView = findViewById(R.id.view_drama_list_selection);
        List<DramaEpisode> dramaList = new ArrayList<>();
        for (int i = 1; i <= drama.total; i++) {
            dramaList.add(new DramaEpisode(i, blockView.isLocked(i), drama.coverImage));
        }
        dramaListView.setData(dramaList, blockView.getUnlockIndexList());
        dramaListView.setonChangeDramaSetListener(index -> onDramaSetChange(index));

        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection), () -> {
            showDramaList();
        });
    }

    /**
     * The server's compilation record decides the follow flag; if the list is empty, the flag from
     * history or the new record stays as it is. The block config is fetched next, and its callback
     * is dropped if the activity is already finishing.
     */
    private void onFollowInfoLoaded(List drama) {
        if (CollectionUtils.isNotEmpty(drama)) {
            DramaItem dramaCompilation = (DramaItem) drama.get(0);
            followInfo.setFollow(dramaCompilation.isBingeWatch ? 1 : 0);
        }
        updateFollowButton();
        initBlockView();
        MissionManager.getInstance().fetchFreeVideoControl(object -> {
            if (isFinishingOrDestroyed()) {
                return;
            }
            onBlockConfig(object);
        });
    }

    /**
     * Server values override defaults of 5 free episodes, 2 locked episodes and ad type 1, and any
     * missing key falls back to its default. Stored unlock records for this drama are handed to
     * the block view, highest episode first.
     */
    private void onBlockConfig(JSONObject object) {
        int freeVideo = 5;
        int lockVideo = 2;
        int adType = 1;
        if (object != null) {
            freeVideo = object.optInt("freeVideo", 5);
            lockVideo = object.optInt("lockVideo", 2);
            adType = object.optInt("unlockvideo_adtype", 1);
        }
        blockView.setBlockInfo(drama, freeVideo, lockVideo, adType, DatabaseHelper.getInstance().getDaoSession().getCsjUnlockDao()
            .queryBuilder()
            .where(DramaUnlockRecordDao.Properties.DramaId.eq(drama.id))
            .orderDesc(DramaUnlockRecordDao.Properties.DramaIndex).list());
        AdManager2.getInstance().showRewardVideo(activityRef.get(), adType);
        // Nothing past this point runs unless the SDK reports a successful start, so neither the
        // widget nor the picker is created in that case.
        if (DPSdk.isStartSuccess()) {
            if (!detailPending) {
                initDetailFragment(freeVideo, lockVideo);
                initRedPacket();
                QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> onFollowClick());
                detailPending = false;
            }
            initDramaSelection();
        }
    }

    private void onFollowClick() {
        if (followInfo == null) {
            ToastUtils2.showShortToast("剧情加载中,请稍候");
            return;
        }
        // A follow flag of 1 means the drama is followed, so this click unfollows it, with a
        // confirmation dialog at most until the dialog has been shown once.
        if (followInfo.getFollow() == 1) {
            showCancelFollowDialog();
        } else {
            requestFollow(true);
        }
    }

    /**
     * The dramaId argument is the value captured when the request was sent. Local state is only
     * updated if followInfo still belongs to that drama, since a switch may have happened in the
     * meantime. An event with the source type, id and new follow state is posted on success either
     * way.
     */
    private void onFollowResult(boolean isFollow, String dramaId, Boolean succ) {
        if (succ) {
            if (isFollow) {
                ToastUtils2.showShortToast("已添加至追剧，可前往【首页-追剧】查看");
            } else {
                ToastUtils2.showShortToast("已取消追剧");
            }
            QfqStatistics.create("navigation_function").params("function_desc", isFollow ? "bingeWatching" : "cancelBingeWatching").send();
            if (followInfo != null && String.valueOf(followInfo.getDramaId()).equals(dramaId)) {
                followInfo.setFollow(isFollow ? 1 : 0);
                saveFollowInfo();
                updateFollowButton();
            }
            EventBus.getDefault().post(new ConfigHolder(SourceTypes.SourceTypeEnum.DRAMA_CSJ.getType(), dramaId, isFollow));
        } else {
            ToastUtils2.showShortToast("操作失败");
        }
    }

    private void requestFollow(boolean isFollow) {
        String dramaId = String.valueOf(this.dramaId);
        DramaManager.getInstance().requestBingeWatch(dramaId, isFollow, b -> onFollowResult(isFollow, dramaId, b));
    }

    private void showCancelFollowDialog() {
        // A stored value of 1 means the tips dialog was shown before, so the unfollow is sent
        // straight away.
        int hasShow = MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog");
        if (hasShow == 1) {
            requestFollow(false);
            return;
        }
        Dialog dialog = new BaseDialog(activityRef.get()) {
            @Override
            public int getLayoutId() {
                return R.layout.dialog_cancel_follow_drama_tips;
            }

            @Override
            public void onPositiveAction() {
                requestFollow(false);
            }

            @Override
            public void onNegativeAction() {
            }

            @Override
            public void bindContent() {
                QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> {
                    dismissDialog();
                });
                // Marking the dialog as shown when its content is bound makes later unfollows skip
                // it.
                MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
            }

            private void dismissDialog() {
                dismiss();
            }
        };

        // The dialog cannot be cancelled by back press or outside touch, only by its actions or
        // the close icon.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Jumps the SDK player to the episode picked in the panel; this listener is only set up after
     * initDetailFragment has created the widget.
     */
    private void onDramaSetChange(int index) {
        this.dramaDetailWidget.setCurrentDramaIndex(index);
    }

    private void showDramaList() {
        if (dramaDetailWidget != null) {
            // The panel opens at the widget's current episode, not at currentIndex.
            dramaListView.showPanel(drama.title, dramaDetailWidget.getCurrentDramaIndex());
        }
    }

    private void onPlayClick() {
        // blockView is only assigned in onFollowInfoLoaded, so clicks before then are ignored.
        if (blockView == null) {
            return;
        }
        playButton.setVisibility(View.GONE);
        blockView.setVisibility(View.VISIBLE);
    }

    private void updateFollowButton() {
        TextView followText = findViewById(R.id.tv_follow);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), followInfo.getFollow() == 1 ? R.mipmap.drama_detail_4_btn_follow : R.mipmap.drama_detail_4_btn_unfollow, null);
        // setCompoundDrawables uses the drawable's existing bounds, so they are set to the
        // drawable's minimum size first, or the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        followText.setCompoundDrawables(null, drawable, null, null);
    }

    private void showLoadError() {
        ToastUtils2.showShortToast("打开短剧详情异常");
        finish();
    }

    private void initDetailFragment(int freeIndex, int unlcokIndex) {
        topMargin = ScreenUtils2.getStatusBarHeight(activityRef.get());
        dramaDetailWidget = DPSdk.factory().createDramaDetail(buildDetailParams(freeIndex, unlcokIndex));
        // A missing widget or fragment is handled like a load failure: a toast is shown and the
        // page closes.
        Fragment detailFragment = dramaDetailWidget == null ? null : dramaDetailWidget.getFragment();
        if (detailFragment == null) {
            ToastUtils2.showShortToast("打开短剧详情异常");
            finish();
        } else {
            AppManager.replaceFragment(getSupportFragmentManager(), cn.braretro.content.R.id.fl_container, detailFragment);
        }
    }

    private void initRedPacket() {
        // The red packet view is only set up when the SDK info service is enabled; otherwise
        // redPacketView stays null, and the listener callbacks check for that.
        if (ServiceManager.getSdkInfoService().isEnabled()) {
            redPacketView = findViewById(R.id.view_round_red_packet);
            redPacketView.attach(activityRef.get());
        }
    }

    public DPWidgetDramaDetailParams buildDetailParams(int freeIndex, int unlockIndex) {
        // The SDK gets the drama id, the starting episode, a fixed 20 bottom offset, and the free
        // and locked episode counts from onBlockConfig.
        return DPWidgetDramaDetailParams.obtain().id(drama.id).index(drama.index).from(enterFrom)
            .detailConfig(DPDramaDetailConfig.obtain("common")
                .bottomOffset(20)
                .scriptTipsTopMargin(topMargin)
                .freeSet(freeIndex).lockSet(unlockIndex)
                .adListener(new DrawAdListener())
                .listener(new IDPDramaListener() {
                    @Override
                    public void onDPPageChange(int index, Map<String, Object> map) {
                        super.onDPPageChange(index, map);
                        statsSent = false;
                        // Shows the collection title and episode number from the SDK map, for
                        // example 《title》第4集, and hides the play button once paging starts.
                        dramaSelectionText.setText(String.format("合集·《%s》第%d集", map.get("title"), map.get("index")));
                        if (playButton.getVisibility() == View.VISIBLE) {
                            playButton.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        super.onDPVideoPlay(map);
                        // Keeps the played episode so saveFollowInfo and later saves record where
                        // the user stopped.
                        currentIndex = (Integer) map.get("index");
                        blockView.hide();
                        if (redPacketView != null) {
                            redPacketView.unsuspend();
                        }
                        // report the first play of this drama once
                        if (!statsSent) {
                            // The flag set here is cleared by onDPPageChange and loadDramaById, so
                            // this runs once for each page change or load.
                            statsSent = true;
                            QfqStatistics.create(statisticsEvent)
                                .params("dramasId", String.valueOf(drama.id))
                                .params("dramasGather1", drama.index)
                                .params("dramasName1", drama.title)
                                .params("dramasType", drama.type)
                                .params("dramasSource", SourceTypes.SourceTypeEnum.DRAMA_CSJ.getCode())
                                .send();
                            MissionManager.getInstance().addMission24();
                        }

                        if (!followStatusRequested) {
                            followStatusRequested = true;
                            DramaManager.getInstance().reportPlayCount(String.valueOf(drama.id));
                        }
                    }

                    @Override
                    public boolean isNeedBlock(DPDrama drama, int index, @Nullable Map<String, Object> extraMap) {
                        // The SDK asks before each episode, and the block view's lock state
                        // decides whether it must be unlocked first.
                        if (blockView.isLocked(index)) {
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public void showAdIfNeeded(DPDrama drama, IDPDramaListener.Callback callback, @Nullable Map<String, Object> extraMap) {
                        super.showAdIfNeeded(drama, callback, extraMap);
                        // 红包悬浮
                        if (redPacketView != null) {
                            // The red packet is suspended while the unlock prompt shows and
                            // resumed by onDPVideoPlay. The SDK callback goes to the block view
                            // together with the current episode.
                            redPacketView.suspend();
                        }
                        blockView.show((Activity) activityRef.get(), dramaDetailWidget.getCurrentDramaIndex(), callback);
                    }

                    @Override
                    public void onDramaSwitch(@Nullable Map<String, Object> newMap) {
                        new StringBuilder().append("onDramaSwitch:").append(newMap == null ? "" : newMap.get("drama_id")).toString();
                        super.onDramaSwitch(newMap);
                        // Progress for the outgoing drama is saved before its fields are cleared
                        // below.
                        saveFollowInfo();
                        // A null map gives -1, which leaves the current drama loaded.
                        dramaId = newMap == null ? -1 : ((long) newMap.get("drama_id"));
                        if (dramaId > 0) {
                            detailPending = true;
                            // Clearing drama makes loadDramaById request the new drama by id.
                            // Clearing startIndex makes it resume from history and report
                            // "chosedramas_function".
                            drama = null;
                            followInfo = null;
                            startIndex = 0;
                            loadDramaById(dramaId);
                        }
                    }
                }));
    }

    /**
     * Does nothing until followInfo exists; whenever followInfo is set, drama is set too, because
     * onDramaSwitch clears both together. The record is stored with the drama's status,
     * currentIndex and the current time, replacing any earlier row for the same key.
     */
    private void saveFollowInfo() {
        if (followInfo != null) {
            followInfo.setStatus(drama.status);
            followInfo.setDramaIndex(currentIndex);
            followInfo.setUpdateTime(System.currentTimeMillis());
            DatabaseHelper.getInstance().getDaoSession().getDramaHistoryDao().insertOrReplace(followInfo);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dramaDetailWidget != null) {
            // Releases the SDK widget's resources together with the activity.
            dramaDetailWidget.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        saveFollowInfo();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved support-fragment state is replaced with null, so a recreated activity does not
        // restore the SDK fragment; the load chain creates a new one.
        outState.putParcelable("android:support:fragments", null);
    }
}
