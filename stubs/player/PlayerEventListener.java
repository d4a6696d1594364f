// Stand-in for the maker's video player library (plib), which can't be had here: the members the app calls.
package player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

/** Player events of a page; eventCode 2004 means the video started rendering. */
public interface PlayerEventListener {
    int EVENT_PLAY_BEGIN = 2004;

    void onBufferChanged(RecyclerView.ViewHolder holder, BaseCrashModule playerModule, Bundle extra);

    void onEvent(RecyclerView.ViewHolder holder, BaseCrashModule playerModule, int eventCode, Bundle extra);
}
