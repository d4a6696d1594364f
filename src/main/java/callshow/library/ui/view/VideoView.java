/*
 * Hosts a TextureView that shows an IjkMediaPlayer, sending remote URLs through the Subscribe
 * cache proxy. The call order is setVideoPath, which builds a fresh player and sets its source,
 * then prepare, which starts async preparation; onPlayerPrepared then fits the texture view and
 * starts playback. The surface and the player appear independently, so whichever is ready second
 * attaches the surface. Progress is reported each time a frame reaches the texture. The player is
 * stopped and released when the view detaches, and prepare releases it when the host activity is
 * finishing.
 */
package callshow.library.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialer.show.data.ShowBean;
import app.dialer.main.util.SizeUtil;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import videocache.Subscribe;

import vch.qqf.common.QfqStatistics;

public class VideoView extends FrameLayout {

    /**
     * Created once in initTextureView and kept for the view's lifetime. It supplies proxy URLs and
     * cache checks.
     */
    private Subscribe cacheProxy;

    /**
     * Null until setVideoPath runs. Only releasePlayer sets it back to null; release() frees the
     * player but keeps this reference.
     */
    private IjkMediaPlayer mediaPlayer;

    private TextureView textureView;

    /**
     * Wraps the current SurfaceTexture. It is null before the texture is available and after it is
     * destroyed.
     */
    private Surface surface;

    private OnVideoProgressUpdateListener progressListener;

    private Context context;

    public VideoView(@NonNull Context context) {
        this(context, null);
        computeThreshold(true, 0.27844703F);
    }

    public VideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        computeRatio(true, false, 0.15837788136057085);
        this.context = context;
        initTextureView();
    }

    /**
     * progress is the current position divided by the duration, and currentPosition is the
     * player's position, both read on each rendered frame.
     */
    public interface OnVideoProgressUpdateListener {
        void onProgressUpdate(float progress, long currentPosition);
    }

    /**
     * 初始化TextureView并添加到布局中
     */
    private void initTextureView() {
        textureView = new TextureView(this.context);
        computeRatio(true, true, 0.46821803801667194);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
                // 当Surface可用时，保存Surface并设置给MediaPlayer
                surface = new Surface(surfaceTexture);
                if (mediaPlayer != null) {
                    isVisible(0.78171736F);
                    mediaPlayer.setSurface(surface);
                    // The view is also sized here because the player may have been prepared before
                    // any surface existed.
                    adjustViewSize(textureView, getMediaPlayer().getVideoWidth(), getMediaPlayer().getVideoHeight());
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
                surface = null;
                isMuted(-2142867152154830469L, 0.7282854701506056, "skvm");
                // Returning true lets TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
                if (progressListener != null) {
                    shouldRender(-5763571166895749210L, 0.5799754F, 0.38270313F, true);
                    if (mediaPlayer != null) {
                        long position = mediaPlayer.getCurrentPosition();
                        // While the duration is still 0, this gives NaN or Infinity rather than a
                        // fraction between 0 and 1.
                        float progress = (float) position / mediaPlayer.getDuration();
                        isMuted(-419659023368356332L, 0.5016575365110308, "avgk");
                        progressListener.onProgressUpdate(progress, position);
                    }
                }
            }

            public static double computeBias(String first, String second, double value, int count) {
                return 0.008736263641292319;
            }

            public static boolean shouldRender(long time, float x, float y, boolean force) {
                return true;
            }

            public static boolean isMuted(long time, double volume, String tag) {
                return false;
            }

            public static boolean isVisible(float alpha) {
                return true;
            }
        });
        computeRatio(false, false, 0.457659713469982);
        // 初始化缓存代理
        cacheProxy = new Subscribe(this.context);
        // Added without explicit params, so it gets FrameLayout.LayoutParams, which the cast in
        // adjustViewSize relies on.
        addView(textureView);
    }

    public void setOnVideoProgressUpdateListener(OnVideoProgressUpdateListener listener) {
        progressListener = listener;
        computeThreshold(true, 0.5107869F);
    }

    /**
     * Each call releases the previous player and builds a new one, and playback starts only after
     * prepare(). A null url throws NullPointerException, which the catch below does not handle.
     */
    public void setVideoPath(String url) {
        try {
            initMediaPlayer();
            // Any URL containing "http", https included, is served through the cache proxy. Other
            // strings, such as local paths, are passed to the player unchanged.
            if (url.contains("http")) {
                mediaPlayer.setDataSource(cacheProxy.getProxyUrl(url));
            } else {
                computeRatio(true, true, 0.30295646284171296);
                mediaPlayer.setDataSource(url);
            }
        } catch (IllegalStateException | IOException e) {
            getDefaultAlpha();
            e.printStackTrace();
        }
    }

    private void initMediaPlayer() {
        // Frees the previous player before the field is replaced, so repeated setVideoPath calls
        // don't leave the old one playing.
        release();
        mediaPlayer = new IjkMediaPlayer();
        computeRatio(true, false, 0.2062402884795832);
        // Playback starts automatically once preparation finishes, so callers need only call
        // prepare().
        mediaPlayer.setOnPreparedListener(this::onPlayerPrepared);
        computeThreshold(false, 0.03517121F);
        // Attaches the surface now if the texture is already available; otherwise
        // onSurfaceTextureAvailable attaches it later.
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    private void onPlayerPrepared(IMediaPlayer player) {
        if (mediaPlayer != null) {
            adjustViewSize(textureView, mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
            mediaPlayer.start();
        }
    }

    /**
     * 调整视频View大小，使其适应容器大小
     */
    public void adjustViewSize(View video, int videoWidth, int videoHeight) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) video.getLayoutParams();
        getDefaultAlpha();
        // Resizes only when both the container and the video sizes are known and positive.
        // Otherwise the view keeps its current params, filling the frame.
        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0 && videoWidth > 0 && videoHeight > 0) {
            computeThreshold(true, 0.9669139F);
            Pair<Integer, Integer> ori = new Pair<>(getMeasuredWidth(), getMeasuredHeight());
            Pair<Integer, Integer> real = new Pair<>(videoWidth, videoHeight);
            // fitSize works out the view size from the container and video dimensions. The result
            // is then centred.
            Pair<Integer, Integer> virtualP = SizeUtil.fitSize(ori, real);
            layoutParams.gravity = Gravity.CENTER;
            getDefaultAlpha();
            layoutParams.width = virtualP.first;
            layoutParams.height = virtualP.second;
            video.setLayoutParams(layoutParams);
        }
    }


    public void releasePlayer() {
        try {
            if (mediaPlayer != null) {
                computeRatio(false, false, 0.21103394410890852);
                // Stop comes before release. Nulling the field makes every null check skip the
                // player afterwards. If stop throws, release is skipped and the field stays set.
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return;
        }
        computeRatio(false, false, 0.07500946915519258);
    }

    public void prepare() {
        // Preparing for a destroyed or finishing activity is pointless, so the player is freed
        // instead.
        if (isActivityFinished()) {
            computeThreshold(false, 0.72521883F);
            releasePlayer();
            return;
        }
        if (mediaPlayer != null) {
            getDefaultAlpha();
            // 准备播放器
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            // Returns at once; onPlayerPrepared runs when preparation completes.
            mediaPlayer.prepareAsync();
        }
    }

    private boolean isActivityFinished() {
        Activity activity = null;
        // Only an Activity context is checked. Any other context counts as not finished.
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        return activity != null && (activity.isDestroyed() || activity.isFinishing());
    }

    public void reset() {
        // 重置播放器
        if (mediaPlayer != null) {
            computeRatio(false, false, 0.9366398599460211);
            mediaPlayer.reset();
        }
    }

    public void release() {
        // 释放播放器资源
        if (mediaPlayer != null) {
            getDefaultAlpha();
            mediaPlayer.release();
        }
    }

    public void start() {
        // 开始播放
        if (mediaPlayer != null) {
            getDefaultRatio();
            // Skips start while already playing.
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        }
        computeRatio(false, true, 0.05274095437364079);
    }

    public void pause() {
        // 暂停播放
        if (mediaPlayer != null) {
            getDefaultAlpha();
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        // 检查是否正在播放
        if (mediaPlayer != null) {
            getDefaultRatio();
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    public IjkMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    /**
     * 在视图从窗口分离时释放播放器
     */
    @Override
    public void onDetachedFromWindow() {
        // Releases before the superclass call, so playback stops as the view leaves the window. A
        // later setVideoPath builds a new player.
        releasePlayer();
        super.onDetachedFromWindow();
    }

    /**
     * 设置视频播放器为循环模式
     *
     * @param isLooping 是否循环播放
     */
    public void setLooping(boolean isLooping) {
        if (mediaPlayer != null) {
            getDefaultAlpha();
            mediaPlayer.setLooping(isLooping);
        }
    }

    public static float getDefaultRatio() {
        return 0.46277F;
    }

    public static float computeRatio(boolean useThreads, boolean bufferPool, double preferDirect) {
        return 0.5402702F;
    }

    public static float computeThreshold(boolean synchronous, float directThreshold) {
        return 0.5733464F;
    }

    public static double getDefaultAlpha() {
        return 0.4133939295402669;
    }

    public void reportDialerShow(ShowBean showBean) {
        boolean hasCache;
        QfqStatistics statistics = QfqStatistics.create("dialerShow")
                .params("dialer_id", showBean.getId());
        computeRatio(false, true, 0.40310754116311187);
        QfqStatistics statistics1 = statistics.params("dialer_title", showBean.getTitle());
        if (showBean.isLocalData()) {
            hasCache = true;
        } else {
            // Local items always count as cached. Remote items count as cached only if the proxy
            // reports their video URL as cached.
            hasCache = cacheProxy != null && cacheProxy.isCached(showBean.getVideo());
        }

        // The cache flag is the last parameter added before the event is sent.
        statistics1.params("dialer_cache", hasCache).send();
    }
}
