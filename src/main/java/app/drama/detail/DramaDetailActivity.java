/*
 * Shows one drama compilation as a paged video player. It reads a compilation id and an optional
 * 1-based episode number from the intent, then loads the compilation info and the follow flag.
 * Once the flag is known, it requests the unlock configuration and the episode list. The resume
 * position and the follow flag both live in one PageDocument, `followRecord`; it is created when
 * no stored record exists and is written back on pause and after a follow change. The unlock block
 * view decides which zero-based episode indexes are locked, and page changes, the player's start
 * event and the selection list all consult it.
 */
package app.drama.detail;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import app.ad.AdManager2;
import app.drama2.DramaApi;
import app.dao.drama.DramaUnlockRecordDao;
import app.drama.widget.UnlockBlockView;
import app.shortvideo.module.drama.data.SourceTypes;
import app.drama.block.DramaSelectionView;
import app.drama.block.DramaUnlockBlockView;
import app.history.DatabaseHelper;
import app.ui.BaseDialog;
import app.shortvideo.module.drama.data.DramaEpisode;
import org.greenrobot.eventbus.EventBus;
import app.db.PageDocument;
import app.activity.BaseActivity2;
import app.drama2.DramaManager;
import app.config4.ConfigHolder;
import app.mission.MissionManager;
import app.shortvideo.module.drama.data.Album;
import app.shortvideo.module.drama.data.VideoItem;
import app.shortvideo.module.drama.data.VideoPage;
import app.net.request.RequestBuilder;
import player.PlayerEventListener;
import player.BaseCrashModule;
import app.service2.ServiceManager;
import app.util4.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import plib.core.video_player.widget.ListPlayerView;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 短剧详情
 */
@Deprecated
public class DramaDetailActivity extends BaseActivity2 {

    /**
     * Intent extra keys. The index extra is a 1-based episode number, and 0 or absent means resume
     * from the saved record.
     */
    private static final String KEY_DRAMA_ID = "drama_id";
    private static final String KEY_DRAMA_INDEX = "drama_index";

    /**
     * 短剧合集信息
     */
    private Album dramaInfo;

    private ListPlayerView playerView;
    private TextView selectionText;
    private DramaSelectionView dramaListView;
    private ImageView playButton;

    /**
     * Lock overlay that owns the lock state. It is set up before any network callback can call
     * into it.
     */
    private UnlockBlockView blockView;
    /**
     * Stays null unless the SDK info service is enabled, which is why every use is null-checked.
     */
    private RoundRedPacketView redPacketView;

    /**
     * 1-based episode number requested by the caller, or 0 when none was requested.
     */
    private int initialIndex = 0;
    /**
     * Zero-based index saved as the resume point. It only moves to a page that is unlocked or has
     * just been unlocked, so a locked page the user merely swiped to is never stored.
     */
    private int pendingIndex = 0;
    /**
     * Statistics event name, chosen in initViews by whether an explicit episode was requested.
     */
    private String statisticsFunction;
    /**
     * Null until the episode list arrives; the adapter reports zero items until then.
     */
    private List<VideoItem> episodes;

    /**
     * Reuses PageDocument fields. Name holds the album id, pageCount the resume index, size the
     * follow flag (1 followed, 0 not), and timestamp the last save.
     */
    private PageDocument followRecord;
    /**
     * Zero-based index of the page currently on screen.
     */
    private int currentIndex;

    /**
     * Reset on every page change, so the per-episode play statistic is sent once per page visit.
     */
    private boolean playStatsSent;
    /**
     * Never reset, so the play count is reported at most once per activity instance.
     */
    private boolean dramaStatsSent;

    @Override
    public int getLayoutResId() {
        return com.videoanswer.infinitebrush.R.layout.activity_cdp_drama_detail;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The episode index defaults to 0 when the extra is absent, and a missing or empty id
        // closes the screen.
        String dramaId = null;
        if ((getIntent() != null)) {
            dramaId = getIntent().getStringExtra(KEY_DRAMA_ID);
            initialIndex = getIntent().getIntExtra(KEY_DRAMA_INDEX, 0);
        }
        if (TextUtils.isEmpty(dramaId)) {
            showOpenErrorAndFinish();
            return;
        }

        // For example, an index extra of 3 selects the watch event name, while 0 selects the
        // choose event name.
        if (this.initialIndex > 0) {
            statisticsFunction = "watchdramas_function";
        } else {
            statisticsFunction = "chosedramas_function";
        }

        playButton = findViewById(com.videoanswer.infinitebrush.R.id.iv_play);
        QfqFunctionUtil.setClickEvent(playButton, this::onPlayClick);

        // The block view and the player are bound before loadDramaInfo, because its callbacks use
        // both of them.
        setupBlockView();
        initPlayerView();
        loadDramaInfo(dramaId);
        initRedPacketView();

        TextView tvFollow = findViewById(com.videoanswer.infinitebrush.R.id.tv_follow);
        QfqFunctionUtil.setClickEvent(tvFollow, this::onFollowClick);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            playerView.pause();
        }
        // Persisting on pause stores pendingIndex, so the next open resumes from the last unlocked
        // episode that was reached.
        saveFollowRecord();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null) {
            playerView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerView != null) {
            playerView.release();
        }
    }

    /**
     * Fetches the compilation info; a null model or an error closes the activity. On success it
     * builds the follow record and asks the drama manager for the follow flag. Only inside that
     * callback are the unlock configuration and the episode list requested, so both can rely on
     * dramaInfo and followRecord being set.
     */
    private void loadDramaInfo(String dramaId) {
        RequestBuilder.asyncOf("https://cdp.server.example/cdp/serverapi/", "compilation_info")
                .addParam("appId", "YOUR_APP_ID")
                .addParam("compilationsId", dramaId)
                .setModelKeyName("data")
                .setStatusKeyName("code")
                .send(new RequestBuilder.JsonCallback<Album>(Album.class) {
                    @Override
                    public void onSuccess(Album data) {
                        super.onSuccess(data);
                        if (data == null) {
                            showOpenErrorAndFinish();
                            return;
                        }
                        dramaInfo = data;
                        // Must run before the query callback below, because that callback writes
                        // into followRecord.
                        loadFollowRecord();
                        DramaManager.getInstance().queryCompilationsByIds(
                                dramaInfo.albumId,
                                infoList -> {
                                    if (CollectionUtils.isNotEmpty(infoList)) {
                                        // 这里只有1个Id,只有一条数据
                                        followRecord.setSize(infoList.get(0).isBingeWatch ? 1 : 0);
                                    }
                                    updateFollowButton();
                                    MissionManager.getInstance().fetchFreeVideoControl(DramaDetailActivity.this::handleBlockConfig);
                                    reloadEpisodes();
                                });
                    }

                    @Override
                    public void onError(String errorMessage) {
                        super.onError(errorMessage);
                        showOpenErrorAndFinish();
                    }
                });
    }

    /**
     * Chooses the starting page. An index extra of 3 gives currentIndex 2; otherwise the stored
     * pageCount is used; with neither, currentIndex keeps its initial 0. pendingIndex starts equal
     * to it, so pausing before any page change saves the same position.
     */
    private void loadFollowRecord() {
        followRecord = DramaApi.getInstance().queryFollowRecord(dramaInfo.albumId);
        // 传入了剧集位置时，直接播放该集
        if (initialIndex > 0) {
            currentIndex = initialIndex - 1;
        } else if (followRecord != null) {
            currentIndex = followRecord.getPageCount();
        }
        pendingIndex = currentIndex;
        // 没有追剧记录时，创建一条新记录
        if (followRecord == null) {
            // A new record is filled from the album so that saveFollowRecord can insert a complete
            // row later.
            followRecord = new PageDocument();
            followRecord.setName(dramaInfo.albumId);
            followRecord.setTitle(dramaInfo.title);
            followRecord.setPath(dramaInfo.introduction);
            followRecord.setUrl(dramaInfo.coverImgUrl);
            followRecord.setWidth(dramaInfo.totalOfEpisodes);
            followRecord.setHeight(dramaInfo.classifyId);
            followRecord.setPageCount(currentIndex);
        }
    }

    /**
     * 按服务端配置设置解锁规则
     */
    private void handleBlockConfig(JSONObject config) {
        // 默认规则
        int rangeStart = 5;
        // When config is null, all three defaults apply; optInt also falls back to the same
        // default for any key that is missing.
        int rangeEnd = 2;
        int adType = 1;
        if (config != null) {
            rangeStart = config.optInt("freeVideo", 5);
            rangeEnd = config.optInt("lockVideo", 2);
            adType = config.optInt("unlockvideo_adtype", 1);
        }

        // The unlock records for this drama are passed newest sequence first, together with the
        // two episode counts and the ad type.
        blockView.setBlockInfo(
            dramaInfo,
            rangeStart,
            rangeEnd,
            adType,
            DatabaseHelper.getInstance().getDaoSession()
                .getDramaUnlockRecordDao()
                .queryBuilder()
                // 看剧id关联的解锁位置
                .where(DramaUnlockRecordDao.Properties.dramaId.eq(dramaInfo.albumId))
                .orderDesc(DramaUnlockRecordDao.Properties.sequence)
                .list()
        );

        // 上报解锁次数
        String fromFunction = this.getIntent() != null ? this.getIntent().getStringExtra("from") : null;
        // The unlock count is reported only when the intent carries a non-empty "from" extra,
        // which is used as the path.
        if (!TextUtils.isEmpty(fromFunction)) {
            QfqStatistics.create("drama_statistics")
                    .params("unlockingtimes", blockView.getUnlockIndexList().size())
                    .params("path", fromFunction)
                    .send();
        }
        // Runs after the block info is set, using the same ad type that was given to the block
        // view.
        AdManager2.getInstance().showRewardVideo(activityRef.get(), adType);
    }

    /**
     * 保存最近一次观看的位置，下次打开会在此处续播
     */
    private void saveFollowRecord() {
        // Does nothing before the record exists. insertOrReplace overwrites the existing row for
        // this record instead of adding another.
        if (followRecord != null) {
            followRecord.setPageCount(pendingIndex);
            followRecord.setTimestamp(System.currentTimeMillis());
            DatabaseHelper.getInstance().getDaoSession().getPageDocumentDao().insertOrReplace(followRecord);
        }
    }

    /**
     * The adapter only draws each episode's cover image; the player view plays the URLs given in
     * reloadEpisodes. Page changes and player events are routed to onPageChanged and onEvent,
     * which check lock state before letting playback continue.
     */
    private void initPlayerView() {
        playerView = findViewById(com.videoanswer.infinitebrush.R.id.view_video);
        playerView.setScrollPreviousEnable(true);
        playerView.bindAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                return new BaseViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(
                                com.videoanswer.infinitebrush.R.layout.activity_cdp_drama_detail_2_list_item,
                                parent,
                                false
                        )
                );
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView imageView = findViewInHolder(holder, com.videoanswer.infinitebrush.R.id.iv_bg);
                QfqImageUtil.load(imageView, episodes.get(position).coverImgUrl);
            }

            @Override
            public int getItemCount() {

                // Zero items until episodes is loaded, so onBindViewHolder never indexes a null
                // list.
                return episodes == null ? 0 : episodes.size();
            }

            private  <T extends View> T findViewInHolder(RecyclerView.ViewHolder holder, @IdRes int id) {
                return holder.itemView.findViewById(id);
            }
        }, new PlayerEventListener() {

            @Override
            public void onBufferChanged(RecyclerView.ViewHolder holder, BaseCrashModule state, Bundle bundle) {
            }

            /**
             *
             * @param holder 目标视图
             * @param state 播放器状态
             * @param stateCode 状态码
             */
            @Override
            public void onEvent(RecyclerView.ViewHolder holder, BaseCrashModule state, int stateCode, Bundle bundle) {
                // Only state code 2004 is handled; every other code is ignored.
                switch (stateCode) {
                    case 2004: {
                        // 获取封面图
                        ImageView imageView = null;
                        // The holder may be null, so the cover view is looked up only when an item
                        // view exists.
                        if (holder != null && holder.itemView != null) {
                            imageView = holder.itemView.findViewById(com.videoanswer.infinitebrush.R.id.iv_bg);
                        }
                        // 检查当前集是否可播放
                        if (blockView.isLocked(currentIndex)) {
                            // 被锁
                            playerView.pause();
                            // A locked episode is paused and keeps its cover visible, so the video
                            // frame stays covered under the lock overlay.
                            if (imageView != null && imageView.getVisibility() == View.GONE) {
                                imageView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // 隐藏封面图
                            if (imageView != null && imageView.getVisibility() == View.VISIBLE) {
                                imageView.setVisibility(View.GONE);
                            }
                            // If the activity is paused, playback is stopped again even though the
                            // episode is unlocked.
                            if (paused) {
                                playerView.pause();
                            }

                            // 每集首次播放上报一次
                            if (!playStatsSent) {
                                playStatsSent = true;
                                QfqStatistics.create(statisticsFunction)
                                        .params("dramasId", dramaInfo.albumId)
                                        .params("dramasGather1", currentIndex)
                                        .params("dramasName1", dramaInfo.title)
                                        .params("dramasType", dramaInfo.getClassifyName())
                                        .params("dramasSource", SourceTypes.SourceTypeEnum.DRAMA_CDP.getCode())
                                        .send();
                                // Sent together with the statistic, so it also happens once per
                                // page visit.
                                MissionManager.getInstance().addMission24();
                            }

                            if (!dramaStatsSent) {
                                dramaStatsSent = true;
                                DramaManager.getInstance().reportPlayCount(String.valueOf(dramaInfo.albumId));
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        });
        // Page changes drive lock checks, the title text and the resume index.
        playerView.setPagerListener(this::onPageChanged);
    }

    private void initRedPacketView() {
        // The red packet is attached only when the SDK info service is enabled.
        if (ServiceManager.getSdkInfoService().isEnabled()) {
            redPacketView = findViewById(com.videoanswer.infinitebrush.R.id.view_round_red_packet);
            redPacketView.attach(activityRef.get());
        }
    }

    private void onPageChanged(RecyclerView.ViewHolder holder, int index, int pageCount) {
        // Pages can change before the episode list arrives, and those changes are ignored.
        if (episodes == null || episodes.isEmpty()) {
            return;
        }

        playStatsSent = false;
        currentIndex = index;

        // 隐藏解锁浮层
        blockView.hideBlock();
        // 更新选集文本
        selectionText.setText(String.format("合集·《%s》第%d集", dramaInfo.title, currentIndex + 1));
        if (playButton.getVisibility() == View.VISIBLE) {
            playButton.setVisibility(View.GONE);
        }

        // 是否锁定
        boolean isLocked = blockView.isLocked(index);
        // A locked page suspends the red packet and shows the unlock overlay. Its success callback
        // hands the same index to playEpisode. An unlocked page simply becomes the new resume
        // point.
        if (isLocked) {
            if (redPacketView != null) {
                redPacketView.suspend();
            }
            blockView.show(activityRef.get(), episodes.get(index), () -> playEpisode(index));
        } else {
            pendingIndex = index;
        }
    }

    /**
     * Runs after a successful unlock. It records the index as the resume point, resumes the player
     * and reactivates the red packet.
     */
    private void playEpisode(int index) {
        pendingIndex = index;
        playerView.resume();
        if (redPacketView != null) {
            redPacketView.unsuspend();
        }
    }

    /**
     * Brings back the unlock overlay that was dismissed with cancel.
     */
    private void onPlayClick() {
        // 隐藏播放按钮，显示解锁浮层
        playButton.setVisibility(View.GONE);
        blockView.setVisibility(View.VISIBLE);
    }

    private void setupBlockView() {
        blockView = findViewById(com.videoanswer.infinitebrush.R.id.ll_block);
        // On success, the unlocked start–end range is also marked in the selection list.
        // Cancelling hides the overlay and shows the play button so the user can reopen it.
        blockView.setOnBlockResultListener(new DramaUnlockBlockView.BlockResultListener() {
            @Override
            public void onResult(boolean success, int start, int end) {
                // 解锁视频完成
                if (success) {
                    dramaListView.unlockRange(start, end);
                }
            }

            @Override
            public void cancel() {
                // 恢复播放按钮
                playButton.setVisibility(View.VISIBLE);
                blockView.hideBlock();
            }
        });
    }

    /**
     * The selection list reports 1-based numbers, so choosing episode 4 moves the player to page
     * 3.
     */
    private void jumpToEpisode(int index) {
        playerView.setCurrent(index - 1);
    }

    /**
     * Called only from the episode callback, after episodes and the block info may both be set.
     */
    private void setupSelectionView() {
        selectionText = findViewById(com.videoanswer.infinitebrush.R.id.tv_drama_selection);
        dramaListView = findViewById(com.videoanswer.infinitebrush.R.id.view_drama_list_selection);

        // 初始化选集列表数据
        List<DramaEpisode> dramaDetailInfoList = new ArrayList<>();
        for (int i = 0; i < episodes.size(); i++) {
            // The flag is true for an unlocked episode; for example, an unlocked index 0 becomes
            // DramaEpisode(1, true, cover).
            boolean lockStatus = !blockView.isLocked(i);
            dramaDetailInfoList.add(new DramaEpisode(i + 1, lockStatus, episodes.get(i).coverImgUrl));
        }
        dramaListView.setData(dramaDetailInfoList, blockView.getUnlockIndexList());
        dramaListView.setonChangeDramaSetListener(this::jumpToEpisode);
        QfqFunctionUtil.setClickEvent(findViewById(com.videoanswer.infinitebrush.R.id.ll_drama_selection), this::showDramaSelection);
    }

    /**
     * Sends the follow or unfollow request; the result is handled in onFollowResult.
     */
    private void setFollow(boolean isFollow) {
        DramaManager.getInstance().requestBingeWatch(
                dramaInfo.albumId,
                isFollow,
                (Boolean isSuccess) -> onFollowResult(isFollow, isSuccess)
        );
    }

    private void onFollowResult(boolean isFollow, Boolean isSuccess) {
        // On failure, only a toast is shown and followRecord keeps its old flag.
        if (isSuccess) {
            if (isFollow) {
                ToastUtils2.showShortToast("\u5df2\u6dfb\u52a0\u81f3\u8ffd\u5267\uff0c\u53ef\u524d\u5f80\u3010\u9996\u9875-\u8ffd\u5267\u3011\u67e5\u770b");
            } else {
                ToastUtils2.showShortToast("\u5df2\u53d6\u6d88\u8ffd\u5267");
            }

            followRecord.setSize(isFollow ? 1 : 0);
            QfqStatistics.create("navigation_function")
                    .params("function_desc", isFollow ? "bingeWatching" : "cancelBingeWatching")
                    .send();

            // 保存、刷新按钮并通知其他模块
            saveFollowRecord();
            updateFollowButton();
            SourceTypes.SourceTypeEnum type = SourceTypes.SourceTypeEnum.DRAMA_CDP;
            EventBus.getDefault().post(new ConfigHolder(type.getType(), dramaInfo.albumId, isFollow));
        } else {
            ToastUtils2.showShortToast("\u64cd\u4f5c\u5931\u8d25");
        }
    }

    private void updateFollowButton() {
        TextView tvFollow = findViewById(com.videoanswer.infinitebrush.R.id.tv_follow);
        // Size 1 selects the followed icon, and any other size selects the unfollowed icon.
        @DrawableRes int resId = followRecord.getSize() == 1
            ? com.videoanswer.infinitebrush.R.mipmap.drama_detail_4_btn_follow
            : com.videoanswer.infinitebrush.R.mipmap.drama_detail_4_btn_unfollow;
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), resId, null);
        // Bounds must be set for setCompoundDrawables to draw the icon, which is placed above the
        // text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvFollow.setCompoundDrawables(null, drawable, null, null);
    }

    private void onFollowClick() {
        // followRecord is null until the compilation info has loaded, so clicks before then only
        // show a toast.
        if (followRecord == null) {
            // 数据没加载完
            ToastUtils2.showShortToast("\u5267\u60c5\u52a0\u8f7d\u4e2d,\u8bf7\u7a0d\u5019");
            return;
        }
        // Following asks for confirmation before unfollowing, while an unfollowed state follows
        // straight away.
        if (followRecord.getSize() == 1) {
            showCancelFollowDialog();
        } else {
            setFollow(true);
        }
    }

    private void showDramaSelection() {
        // Passes the current episode's title and its 1-based number.
        dramaListView.showPanel(episodes.get(currentIndex).title, currentIndex + 1);
    }

    private void reloadEpisodes() {
        RequestBuilder.asyncOf("https://cdp.server.example/cdp/serverapi/", "dramas")
                .addParam("appId", "YOUR_APP_ID")
                .addParam("compilationsId", dramaInfo.albumId)
                .addParam("pageNum", 1)
                .addParam("pageSize", 0)
                .setModelKeyName("data")
                .setStatusKeyName("code")
                .send(new RequestBuilder.JsonCallback<VideoPage>(VideoPage.class) {
                    @Override
                    public void onSuccess(VideoPage data) {
                        super.onSuccess(data);

                        // A null or empty episode list closes the screen.
                        if (data == null || data.items == null || data.items.isEmpty()) {
                            showOpenErrorAndFinish();
                            return;
                        }

                        episodes = data.items;
                        List<String> urls = new ArrayList<>();
                        // URLs are added in list order, so a player page index equals an index
                        // into episodes.
                        for (VideoItem episode : episodes) {
                            urls.add(episode.originalVideoUrl);
                        }
                        playerView.setUrls(urls);
                        // Jumps to the resume page chosen in loadFollowRecord.
                        playerView.setCurrent(currentIndex);

                        // Runs last because it reads episodes and the lock state.
                        setupSelectionView();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        super.onError(errorMessage);
                        showOpenErrorAndFinish();
                    }
                });
    }

    /**
     * 显示取消追剧弹窗
     */
    private void showCancelFollowDialog() {
        // 弹窗只显示一次
        int hasShow = MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog");
        // The flag is written when the dialog's content is bound. From then on, unfollowing skips
        // the dialog and proceeds directly.
        if (hasShow == 1) {
            setFollow(false);
            return;
        }

        Dialog dialog = new BaseDialog(activityRef.get()) {
            @Override
            public int getLayoutId() {

                return com.videoanswer.infinitebrush.R.layout.dialog_cancel_follow_drama_tips;
            }

            @Override
            public void bindContent() {
                // The close icon dismisses the dialog without unfollowing, and only the positive
                // action unfollows.
                QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::dismissDialog);
                MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
            }

            @Override
            public void onPositiveAction() {
                setFollow(false);
            }

            @Override
            public void onNegativeAction() {
            }

            private void dismissDialog() {
                dismiss();
            }
        };
        // The dialog cannot be dismissed with back or an outside tap; it closes only through its
        // own buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void showOpenErrorAndFinish() {
        ToastUtils2.showShortToast("\u6253\u5f00\u77ed\u5267\u8be6\u60c5\u5f02\u5e38");
        // Used for every load failure, both the compilation info and the episode list.
        finish();
    }

    /**
     * Only the id is passed, so initialIndex stays 0 and playback resumes from the saved record.
     */
    public static void startDramaDetail(String dramaId) {
        Bundle args = new Bundle();
        args.putString(KEY_DRAMA_ID, dramaId);
        ActivityUtils.startActivity(args, DramaDetailActivity.class);
    }
}
