/*
 * Plays a drama's episodes in a paged video player, with the album details and episode list
 * fetched from a remote API. loadMelviTro requests the album by dramaId, stores it in dramaInfo,
 * builds the player once through initPlayer and then calls reloadDrama. setupPlayer fetches the
 * episodes, hands their video URLs to the player and fills the episode picker. Page changes and
 * the player's event code 2004 ask blockView whether the current episode still needs unlocking,
 * and they update the inherited currentIndex and lastIndex. The lifecycle overrides pause, resume
 * and release the player.
 */
package app.drama.core.feature.ui.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.videoanswer.infinitebrush.R;

import app.shortvideo.module.drama.data.SourceTypes;
import app.ellatia.client.feature.widget.UnlockBlockView;

import java.util.ArrayList;
import java.util.List;

import app.net.request.RequestBuilder;

import plib.core.video_player.widget.ListPlayerView;

import app.cache2.CacheEntry;

import player.BaseCrashModule;
import player.PlayerEventListener;

import app.shortvideo.module.drama.data.DramaEpisode;

import app.shortvideo.module.drama.data.Album;
import app.shortvideo.module.drama.data.VideoItem;
import app.shortvideo.module.drama.data.VideoPage;

import vch.qqf.common.utils.QfqImageUtil;

public class DramaDetailActivity3 extends DramaDetailActivity2 {

    /**
     * Set only when the album request succeeds; loadDramaInfo, setupPlayer and the player
     * callbacks read it without a null check, so they depend on that response having arrived.
     */
    private Album dramaInfo;
    /**
     * Stays null until setupPlayer succeeds; while it is null the adapter reports zero items and
     * onPageChanged returns at once.
     */
    private List<VideoItem> episodes;
    /**
     * Created lazily in initPlayer, so the lifecycle overrides check it for null in case the album
     * request has not completed yet.
     */
    private ListPlayerView playerView;
    /** Whether a page change is still being handled. */
    private boolean pageLoading;

    private void initPlayer() {
        // The guard keeps a second album load from binding another adapter and listener to the
        // same view.
        if (playerView == null) {
            playerView = findViewById(R.id.view_video);
            playerView.setScrollPreviousEnable(true);
            playerView.setSupportHandPause(true);
            playerView.bindAdapter(new RecyclerView.Adapter() {
                private <T extends View> T findView(RecyclerView.ViewHolder holder, @IdRes int id) {
                    return holder.itemView.findViewById(id);
                }

                @Override
                public int getItemCount() {
                    return episodes == null ? 0 : episodes.size();
                }

                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_cdp_drama_detail_2_list_item, parent, false);
                    return new BaseViewHolder(view);
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    ImageView ivBg = findView(holder, R.id.iv_bg);
                    // Each page shows its episode cover behind the video until event 2004 hides
                    // it.
                    QfqImageUtil.load(ivBg, episodes.get(position).coverImgUrl);
                }
            }, new PlayerEventListener() {
                @Override
                public void onBufferChanged(RecyclerView.ViewHolder holder, BaseCrashModule playerModule, Bundle extra) {

                }

                @Override
                public void onEvent(RecyclerView.ViewHolder holder, BaseCrashModule playerModule, int eventCode, Bundle extra) {
                    switch (eventCode) {
                        // If the current episode is still locked, playback is paused and the cover
                        // stays visible; otherwise the overlay and cover are hidden, statistics
                        // are sent and the next drama is prefetched.
                        case 2004: {
                            // The holder can be null, so ivBg may be null and each later use
                            // checks it first.
                            ImageView ivBg = (holder == null || holder.itemView == null) ? null : holder.itemView.findViewById(R.id.iv_bg);
                            if (blockView.shouldShowBlock(currentIndex)) {
                                playerView.pause();
                                if (ivBg != null && ivBg.getVisibility() == View.GONE) {
                                    ivBg.setVisibility(View.VISIBLE);
                                }
                            } else {

                                hidePlayerOverlay();
                                if (ivBg != null && ivBg.getVisibility() == View.VISIBLE) {
                                    ivBg.setVisibility(View.GONE);
                                }
                                // Playback that starts while the inherited paused flag is set is
                                // paused again at once.
                                if (paused) {
                                    playerView.pause();
                                }
                                sendPlayStatistics(dramaInfo.title, dramaInfo.categoryName);

                                prefetchDrama();
                            }
                            break;
                        }
                    }
                }
            });

            // The pager reports the target position and the previous one; both go to
            // onPageChanged.
            playerView.setPagerListener((holder, nextPos, curPos) -> onPageChanged(holder, nextPos, curPos));
        }
    }


    /**
     * Makes the new page current, refreshes the selection text, then either starts the unlock flow
     * for a locked episode or records the page as the last one played.
     */
    private void onPageChanged(RecyclerView.ViewHolder holder, int nextPos, int curPos) {

        if (episodes == null || episodes.isEmpty()) {
            return;
        }
        // currentIndex must be updated before the block check so that check and the unlock request
        // refer to the new page, e.g. swiping from page 3 to 4 checks index 4.
        currentIndex = nextPos;

        pageLoading = false;
        setSelectionText(dramaInfo.title, getNextDramaIndex());

        if (blockView.shouldShowBlock(currentIndex)) {
            // onResult records currentIndex as lastIndex and resumes the player; cancel does
            // nothing, so the player is left as it is.
            unlockDramaEpisode(currentIndex, new UnlockBlockView.BlockCallback() {
                @Override
                public void onResult(boolean success, int places, int status) {
                    lastIndex = currentIndex;
                    playerView.resume();
                }

                @Override
                public void cancel() {

                }
            });
        } else {
            // An unlocked page counts as played right away.
            lastIndex = nextPos;
            hidePlayerOverlay();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerView != null) {
            playerView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            playerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null) {
            playerView.resume();
        }
    }

    @Override
    public void loadDramaInfo() {
        // The record is created and keyed by albumId only the first time; the remaining fields are
        // overwritten from dramaInfo on every call, with classifyId stored as a string path.
        if (playRecord == null) {
            playRecord = new CacheEntry();
            playRecord.setKey(dramaInfo.albumId);
        }
        playRecord.setTitle(dramaInfo.title);
        playRecord.setLabel(dramaInfo.introduction);
        playRecord.setTag(dramaInfo.coverImgUrl);
        playRecord.setSize(dramaInfo.totalOfEpisodes);
        playRecord.setPath(String.valueOf(dramaInfo.classifyId));
    }


    @Override
    public void onDramaSetChanged(int set) {
        // Episode numbers start at 1 and player positions at 0, so set 5 selects position 4,
        // matching the i + 1 numbering used for the picker.
        playerView.setCurrent(set - 1);
    }

    @Override
    public void setupPlayer() {
        // Requests the episode list for the album in dramaInfo, reading the model from "data" and
        // the status from "code".
        RequestBuilder.asyncOf("https://api.example/cdp/serverapi/", "dramas")
                .addParam("appId", "YOUR_APP_ID")
                .addParam("compilationsId", dramaInfo.albumId)
                .addParam("pageNum", 1)
                .addParam("pageSize", 0)
                .setModelKeyName("data")
                .setStatusKeyName("code")
                .send(new RequestBuilder.JsonCallback<VideoPage>(VideoPage.class) {
                    @Override
                    public void onSuccess(VideoPage result) {
                        super.onSuccess(result);
                        // A null or empty episode list is handled the same way as a request error.
                        if (result == null || result.items == null || result.items.isEmpty()) {
                            failWithoutId();
                            return;
                        }
                        episodes = result.items;

                        //region 设置播放器的剧集
                        List<String> urls = new ArrayList<>();
                        // URLs keep the same order as episodes, so a player position is also an
                        // index into episodes and blockView.
                        for (VideoItem episode : episodes) {
                            urls.add(episode.originalVideoUrl);
                        }
                        playerView.setUrls(urls);
                        // Reapplies currentIndex now that the player has URLs to choose from.
                        playerView.setCurrent(currentIndex);
                        //endregion

                        //region 设置选集列表的剧集
                        List<DramaEpisode> createList = new ArrayList<>();
                        for (int i = 0; i < episodes.size(); i++) {
                            // Each picker entry holds its 1-based number, whether it is already
                            // unlocked, and its cover.
                            createList.add(new DramaEpisode(i + 1, !blockView.shouldShowBlock(i), episodes.get(i).coverImgUrl));
                        }
                        dramaListView.setData(createList, blockView.getUnlockIndexList());
                        //endregion


                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        failWithoutId();
                    }
                });
    }

    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CDP;
    }

    @Override
    public void loadMelviTro() {

        // Requests the album details for dramaId; a success stores them and then prepares the
        // player.
        RequestBuilder.asyncOf("https://api.example/cdp/serverapi/", "compilation_info")
                .addParam("appId", "YOUR_APP_ID")
                .addParam("compilationsId", dramaId)
                .setModelKeyName("data")
                .setStatusKeyName("code")
                .send(new RequestBuilder.JsonCallback<Album>(Album.class) {
                    @Override
                    public void onSuccess(Album result) {
                        super.onSuccess(result);
                        if (result == null) {
                            failWithoutId();
                            return;
                        }
                        // dramaInfo is assigned before initPlayer and reloadDrama because the
                        // player callbacks and later requests read it.
                        dramaInfo = result;
                        initPlayer();
                        reloadDrama();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        failWithoutId();
                    }
                });
    }

    @Override
    public void initViews() {
        // Only the search menu is set up here; the player is built after the album response
        // arrives.
        setupSearchMenu();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_detail_4_cdp;
    }

    /**
     * Starts this screen with the drama id under "drama_id" and the caller tag under "from".
     */
    public static void launch(String dramaId, String from) {
        Bundle extras = new Bundle();
        extras.putString("drama_id", dramaId);
        extras.putString("from", from);
        ActivityUtils.startActivity(extras, DramaDetailActivity3.class);
    }

}
