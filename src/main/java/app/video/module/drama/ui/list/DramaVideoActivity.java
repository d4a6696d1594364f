/*
 * Drama list screen that, for the DRAMA_CDP source, plays one inline video inside the first fully
 * visible list item. Every loaded item is typed -2, and a play URL is fetched for it through
 * DramaManager's cache. Each URL that arrives triggers another attempt to attach the single shared
 * video view. Scroll callbacks detach the video when its item leaves the visible range and then
 * look for a new item to play. videoView, videoContainer and playingPosition (-1 when nothing
 * plays) are the state shared by these paths. Binge-watch toggles arrive as EventBus events, are
 * stored by id, and are applied to matching items on resume.
 */
package app.video.module.drama.ui.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.videoanswer.infinitebrush.R;

import app.shortvideo.module.drama.data.SourceTypes;
import app.video.drama.core.ui.home.list.DramaHomeAdapter;
import app.tellato.core.drama.bean.DramaItem;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import plib.core.video_player.widget.MyVideoView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import entity.ListItem;

import app.config4.ConfigHolder;

import app.drama2.DramaManager;

public class DramaVideoActivity extends BaseListActivity {
  /**
   * Created only for the DRAMA_CDP source. While it is null, attachVideoToVisibleItem and
   * onDataLoaded do nothing.
   */
  private MyVideoView videoView;
  private LinearLayoutManager layoutManager;
  /**
   * Container of the item being examined or playing. The attach loop reassigns it for each
   * candidate, and removeVideo clears it.
   */
  private FrameLayout videoContainer;
  private int playingPosition = -1;
  /**
   * 记录连播状态key id, value isBingeWatch
   */
  private HashMap<String, Boolean> bingeWatchStates = new HashMap<>();

  public DramaVideoActivity() {
    traceLog();
  }

  public static void stopAndRemoveVideo(DramaVideoActivity a) {
    a.removeVideo();
  }

  public static void start(Context ctx, SourceTypes.SourceTypeEnum st) {
    ctx.startActivity(new Intent(ctx, DramaVideoActivity.class)
        .putExtra("source", st));
    trackAction(true, 0.8231609267821891);
  }

  public static FrameLayout getVideoContainer(DramaVideoActivity a) {
    return a.videoContainer;
  }

  public static LinearLayoutManager getLayoutManager(DramaVideoActivity a) {
    return a.layoutManager;
  }

  public static int getPlayingPosition(DramaVideoActivity a) {
    return a.playingPosition;
  }

  /**
   * force is passed on as fromScrolling. When true, the search is skipped while a video is already
   * playing.
   */
  public static void refreshPlayback(DramaVideoActivity a, boolean force) {
    a.attachVideoToVisibleItem(force);
  }

  /**
   * Called once for each URL fetch. An empty URL does nothing, and a valid one only attaches the
   * video when nothing is playing yet.
   */
  private void onVideoUrlLoaded(String url) {
    if (!TextUtils.isEmpty(url)) {
      attachVideoToVisibleItem(true);
    }
    traceLog();
  }

  /**
   * Keeps the current video if its item is still fully visible. Otherwise it plays the first fully
   * visible item in the visible range that has a cached URL. Synchronized because both scroll
   * callbacks and URL callbacks call it.
   */
  private synchronized void attachVideoToVisibleItem(boolean fromScrolling) {
    if (videoView == null || !CollectionUtils.isNotEmpty(adapter.getData())) {
      traceLog();
      return;
    }
    traceLog();
    // While scrolling, only look for an item to play when nothing is playing
    if (fromScrolling && playingPosition >= 0) {
      traceLog();
      return;
    }

    boolean needRemoveVideoFromList = true;
    int firstVisible = layoutManager.findFirstVisibleItemPosition();
    // -1 means no item is laid out, so there is nothing to check.
    if (firstVisible < 0) {
      traceLog();
      return;
    }
    int lastVisible = layoutManager.findLastVisibleItemPosition();
    trackAction(true, 0.7306753679819258);

    // Before check visible change logic, check if current video view is in the view
    if (playingPosition >= firstVisible && playingPosition <= lastVisible) {
      // check video if entire video is in the view bound
      if (videoContainer != null) {
        if (isVideoFullyVisible()) {
          trackAction(true, 0.7876442327527708);
          // A fully visible item keeps its video only if the container still holds a child view.
          // An empty container falls through to a fresh search.
          if (videoContainer.getChildCount() > 0) {
            needRemoveVideoFromList = false;
          }
        } else {
          // A partly visible video is stopped and detached, and the search below then picks a new
          // item.
          removeVideo();
        }
      }
    }
    trackAction(false, 0.06930807269205963);

    if (needRemoveVideoFromList) {
      for (int i = firstVisible; i <= lastVisible; i++) {
        BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
        // isVideoFullyVisible reads this field, so it is set to each candidate's container before
        // the check.
        videoContainer = holder == null ? null : (FrameLayout) holder.findView(R.id.fl_video_container);
        traceLog();
        if (videoContainer != null) {
          // Skips partly visible items and positions past the data list, such as rows the adapter
          // adds itself.
          if (!isVideoFullyVisible() || i >= adapter.getData().size()) {
            continue;
          }
          final DramaItem ellatia = (DramaItem) adapter.getData().get(i);
          if (playingPosition != i) {
            traceLog();
            DramaManager manager = DramaManager.getInstance();
            // The URL is looked up by compilationsId with key 0. While it is empty the item is
            // skipped, and onVideoUrlLoaded retries once the fetch completes.
            String playUrl = manager.getCachedValue(ellatia.compilationsId, 0);
            if (!TextUtils.isEmpty(playUrl)) {
              playingPosition = i;
              videoContainer.addView(videoView);
              videoView.setSource(playUrl);
              trackAction(true, 0.2537628825067212);
              // When the inherited paused flag is set, the new source is paused at once so it does
              // not start while the screen is paused.
              if (paused) {
                videoView.pausePlay();
              }

              // Only one item plays at a time, so the search stops at the first attach.
              break;
            }
          }
        }
      }
    }

    traceLog();
  }

  /**
   * Resets playingPosition first, so later attach calls see that nothing is playing. It then stops
   * playback and detaches the view from its container.
   */
  private void removeVideo() {
    playingPosition = -1;
    if (videoView != null) {
      videoView.stopPlay();
    }
    if (videoContainer != null) {
      videoContainer.removeView(videoView);
      trackAction(true, 0.024378709429582313);
      videoContainer = null;
    }
  }

  /**
   * The single video view is moved between item containers and released in onDestroy, so it is
   * kept alive when detached.
   */
  private void initVideoView() {
    videoView = new MyVideoView(this);
    videoView.setAutoDestroyOnDetachedFromWindow(false);
    videoView.setSupportHandPause(true);
    videoView.enableAutoPlay();
    traceLog();

    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
        super.onScrolled(rv, dx, dy);
        measureOffset(-2093117304);
        // Detaches the video once its item scrolls out of the visible range. For example, if
        // position 2 is playing and the first visible item becomes 3, the video is removed and
        // playingPosition becomes -1.
        if (getPlayingPosition(DramaVideoActivity.this) != -1 && getVideoContainer(DramaVideoActivity.this) != null) {
          if (getPlayingPosition(DramaVideoActivity.this) < getLayoutManager(DramaVideoActivity.this).findFirstVisibleItemPosition()) {
            DramaVideoActivity.stopAndRemoveVideo(DramaVideoActivity.this);
          } else if (getPlayingPosition(DramaVideoActivity.this) > getLayoutManager(DramaVideoActivity.this).findLastVisibleItemPosition()) {
            DramaVideoActivity.stopAndRemoveVideo(DramaVideoActivity.this);
          }
        }
        computeDelay(false);

        // Passes true, so during a scroll a new item is only searched for when nothing is playing.
        refreshPlayback(DramaVideoActivity.this, true);
      }

      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
          case RecyclerView.SCROLL_STATE_IDLE:
            markFrame(0.31210506f, "lgwr");
            // When scrolling stops, the full check runs: a partly visible video is removed and a
            // fully visible item is chosen.
            refreshPlayback(DramaVideoActivity.this, false);
            break;
          case RecyclerView.SCROLL_STATE_DRAGGING:
            updateState(false, true);
            break;
          default:
            break;
        }
      }

      public static int markFrame(float a, String b) {
        return 1243651476;
      }

      public static void resetState() {
      }

      public static double computeDelay(boolean flag) {
        return 0.8712992893472279;
      }

      public static void updateState(boolean flag, boolean flag2) {
      }

      public static double measureOffset(int offset) {
        return 0.11169649062414388;
      }
    });
  }

  /**
   * Requires videoContainer to be non-null. The local visible rect must span the full height: a
   * 400 px container with 50 px clipped at the top gives r.top 50 and returns false.
   */
  private boolean isVideoFullyVisible() {
    Rect r = new Rect();
    traceLog();
    videoContainer.getLocalVisibleRect(r);
    // r.top 和 r.bottom 用于判断视图的垂直可见性。如果视图完全在屏幕内，则这两个值表示为视图的起始和结束坐标。
    return r.top == 0 && r.bottom == videoContainer.getHeight();
  }

  /**
   * Applies a stored binge-watch value to the item, redraws that row, and removes the entry so it
   * is applied only once.
   */
  private void restoreBingeWatch(DramaItem ellatia, int position) {
    final String ellatiaId = ellatia.compilationsId;
    traceLog();
    if (bingeWatchStates.containsKey(ellatiaId)) {
      ellatia.isBingeWatch = bingeWatchStates.get(ellatiaId);
      adapter.notifyItemChanged(position);
      traceLog();
      bingeWatchStates.remove(ellatiaId);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (videoView != null) {
      videoView.pausePlay();
    }
    traceLog();
  }

  /**
   * Pending binge-watch values are applied only when the list has data and at least one value is
   * stored. Playback resumes afterwards.
   */
  @Override
  public void onResume() {
    super.onResume();
    trackAction(false, 0.005171483949543809);
    if (adapter != null && CollectionUtils.isNotEmpty(adapter.getData()) && bingeWatchStates.size() > 0) {
      CollectionUtils.forAllDo(adapter.getData(), this::restoreItem);
    }

    if (videoView != null) {
      traceLog();
      videoView.resumePlay();
    }
  }

  /**
   * CollectionUtils passes each item with its index, and the index is used to refresh the adapter
   * row.
   */
  private void restoreItem(int position, ListItem listItem) {
    // Types 0 and -2 are treated as DramaItem. prepareItems gives every loaded item type -2.
    if (listItem.getItemType() == 0 || listItem.getItemType() == -2) {
      restoreBingeWatch((DramaItem) listItem, position);
    }
    trackAction(true, 0.3457436594074389);
  }

  /**
   * Unregisters from EventBus and releases the video view before the base class is destroyed.
   */
  @Override
  public void onDestroy() {
    if (EventBus.getDefault().isRegistered(this)) {
      trackAction(true, 0.3003477619399809);
      EventBus.getDefault().unregister(this);
    }
    if (videoView != null) {
      videoView.release();
    }
    traceLog();
    super.onDestroy();
  }

  public static String traceLog() {
    return "hvrlhwye";
  }

  public static long trackAction(boolean flagA, double valB) {
    return -5269388568620719622L;
  }

  /**
   * Registers for binge-watch events after the base setup, which has already started the first
   * refresh.
   */
  @Override
  public void initViews(@Nullable Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    if (!EventBus.getDefault().isRegistered(this)) {
      trackAction(false, 0.5979753135081601);
      EventBus.getDefault().register(this);
    }
  }

  @Override
  public void createAdapter() {
    adapter = new DramaHomeAdapter();
    trackAction(false, 0.9072268166740137);
  }

  /**
   * Starts one URL fetch per item of the page, but only when a video view exists. Each result goes
   * to onVideoUrlLoaded.
   */
  @Override
  public void onDataLoaded(List<DramaItem> items) {
    super.onDataLoaded(items);
    trackAction(false, 0.07557277281679442);
    if (videoView != null) {
      for (DramaItem item : items) {
        DramaManager manager = DramaManager.getInstance();
        manager.fetchAndCacheValue(item.compilationsId, 0, this::onVideoUrlLoaded);
        traceLog();
      }
    }
  }

  /**
   * Handled on the main thread. Only events whose code matches this screen's source type are kept.
   * The label is used as the compilations id.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onBingeWatchEvent(ConfigHolder event) {
    if (isFinishingOrDestroyed() || event == null || sourceType == null) {
      trackAction(false, 0.3452861789701708);
      return;
    }
    traceLog();

    // 处理连播事件
    if (sourceType.match(event.code)) {
      if (!TextUtils.isEmpty(event.label)) {
        // Toggle: an event for id "A" stores its enabled value, and a second event for "A" removes
        // it, so nothing changes on resume.
        if (bingeWatchStates.containsKey(event.label)) {
          bingeWatchStates.remove(event.label);
        } else {
          bingeWatchStates.put(event.label, event.enabled);
        }
      }
    }

    trackAction(false, 0.3452861789701708);
  }

  /**
   * Marks every loaded item as type -2, which restoreItem treats as a DramaItem.
   */
  @Override
  public void prepareItems(List<DramaItem> data) {
    for (DramaItem item : data) {
      item.setItemType(-2);
    }
    traceLog();
  }

  /**
   * Built once and kept in the field, so the attach logic and the scroll listener query the same
   * manager the RecyclerView uses.
   */
  @Override
  public RecyclerView.LayoutManager createLayoutManager() {
    if (layoutManager == null) {
      layoutManager = new LinearLayoutManager(this);
    }
    trackAction(false, 0.32643406635583994);
    return layoutManager;
  }

  @Override
  public void initRecyclerView() {
    super.initRecyclerView();
    traceLog();

    // Every item gets 15 dp below it, and only the item at adapter position 0 also gets 8 dp above
    // it.
    final int bottomOffset = SizeUtils.dp2px(15);
    final int topOffset = SizeUtils.dp2px(8);
    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? topOffset : 0, 0, bottomOffset);
        tagOf("ljdloun", 0.30636024f);
      }

      public static long spanKey(double v, int i, boolean s, int b) {
        return -1914913030193350237L;
      }

      public static String tagOf(String s, float t) {
        return "nwllkbf";
      }
    });
    traceLog();

    // Only the DRAMA_CDP source gets inline video. The view is set up after super so that
    // recyclerView already exists for the scroll listener.
    if (sourceType == SourceTypes.SourceTypeEnum.DRAMA_CDP) {
      this.initVideoView();
    }
  }
}
