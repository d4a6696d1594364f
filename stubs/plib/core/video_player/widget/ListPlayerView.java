// Stand-in for the maker's video player library (plib), which can't be had here: the members the app calls.
// It pages through the episodes' cells; no video is decoded, so no player event is sent.
package plib.core.video_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import player.PlayerEventListener;

/** A vertical pager of video pages, one per url. */
public class ListPlayerView extends FrameLayout {
    public interface PagerListener {
        void onPageChanged(RecyclerView.ViewHolder holder, int nextPos, int curPos);
    }

    private final RecyclerView recyclerView;
    private final List<String> urls = new ArrayList<>();
    private PlayerEventListener eventListener;
    private PagerListener pagerListener;
    private int current = -1;
    private boolean paused;
    private boolean scrollPreviousEnable;
    private boolean supportHandPause;

    public ListPlayerView(Context context) {
        this(context, null);
    }

    public ListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void bindAdapter(RecyclerView.Adapter<?> adapter, PlayerEventListener listener) {
        recyclerView.setAdapter(adapter);
        eventListener = listener;
    }

    public void setUrls(List<String> list) {
        urls.clear();
        if (list != null) {
            urls.addAll(list);
        }
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setCurrent(int position) {
        if (position < 0 || position >= urls.size()) {
            return;
        }
        int previous = current;
        current = position;
        recyclerView.scrollToPosition(position);
        if (pagerListener != null) {
            pagerListener.onPageChanged(recyclerView.findViewHolderForAdapterPosition(position), position, previous);
        }
    }

    public int getCurrent() {
        return current;
    }

    public void setPagerListener(PagerListener listener) {
        pagerListener = listener;
    }

    public void setScrollPreviousEnable(boolean enable) {
        scrollPreviousEnable = enable;
    }

    public void setSupportHandPause(boolean support) {
        supportHandPause = support;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    public void release() {
        paused = true;
        recyclerView.setAdapter(null);
        eventListener = null;
    }
}
