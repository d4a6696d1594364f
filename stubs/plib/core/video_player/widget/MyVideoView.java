// Stand-in for the maker's video player library (plib), which can't be had here: the members the app calls.
// It keeps the source and the play state; no video is decoded.
package plib.core.video_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A single video player view. */
public class MyVideoView extends FrameLayout {
    private String source;
    private boolean playing;
    private boolean autoPlay;
    private boolean autoDestroy = true;
    private boolean supportHandPause;

    public MyVideoView(Context context) {
        this(context, null);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSource(String url) {
        source = url;
        playing = autoPlay && url != null;
    }

    public String getSource() {
        return source;
    }

    public void enableAutoPlay() {
        autoPlay = true;
    }

    public void setAutoDestroyOnDetachedFromWindow(boolean destroy) {
        autoDestroy = destroy;
    }

    public void setSupportHandPause(boolean support) {
        supportHandPause = support;
    }

    public void pausePlay() {
        playing = false;
    }

    public void resumePlay() {
        playing = source != null;
    }

    public void stopPlay() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void release() {
        playing = false;
        source = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (autoDestroy) {
            release();
        }
    }
}
