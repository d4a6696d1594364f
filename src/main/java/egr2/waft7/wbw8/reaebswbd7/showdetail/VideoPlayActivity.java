/*
 * Plays one of two looping remote videos, chosen by the intent's "type" extra, with a seek bar and
 * time labels, and loads a native feed ad. initViews runs bindViews, bindListeners, loadVideo and
 * init in that order, so each later step can use the fields the first one sets. The seek bar works
 * in whole seconds while the player works in milliseconds. The shared tracking flag stops progress
 * updates from overwriting the bar and label during a drag. Lifecycle callbacks pause, restart and
 * release the player.
 */
package egr2.waft7.wbw8.reaebswbd7.showdetail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import callshow.library.ui.view.VideoView;

import app.activity.BaseActivity2;

import ad.feedview.NativeFeedAdView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import app.helper.TimeFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VideoPlayActivity extends BaseActivity2 {

    /**
     * Stays 1 when the intent has no "type" extra; selects which URL loadVideo plays.
     */
    private int videoType = 1;

    private ImageView backView;
    private ImageView playStatusView;
    private TextView currentTimeView;
    private TextView totalTimeView;
    private SeekBar seekBar;
    private VideoView videoView;

    private boolean tracking = false; // 拖动进度条状态
    private NativeFeedAdView nativeFeed;

    private void init() {
        if(nativeFeed != null){
            nativeFeed.loadAd();
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(playStatusView, this::togglePlay);

        seekBar.setEnabled(false); // 初始禁用，等播放器准备完毕后启用
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label here, because the progress listener in
                // loadVideo sets the label itself when it moves the bar.
                if (fromUser) {
                    // 用户拖动进度条时更新 UI
                    if (currentTimeView != null) {
                        currentTimeView.setText(TimeFormatter.formatDuration(progress));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While true, the progress listener leaves the bar and label alone, so the drag
                // position is not snapped back to the playing position.
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tracking = false;
                if (videoView != null && videoView.getMediaPlayer() != null) {
                    // Progress is in seconds, so it is scaled to milliseconds: progress 75 seeks
                    // to 75000.
                    videoView.getMediaPlayer().seekTo(seekBar.getProgress() * 1000); // ms
                }
            }
        });
    }

    private void loadVideo() {
        String url = null;

        // Types other than 1 and 2 leave url null, so nothing is loaded.
        if (videoType == 1) {
            url = "https://res.media.example/dialer/video/0b0a0f1085d04ab4ba9add2f271c6a7e.mp4";
        } else if (videoType == 2) {
            url = "https://res.media.example/dialer/video/c7ad8cb0dea3438a9f0e2a38e86e4803.mp4";
        }

        if (!StringUtils.isEmpty(url) && videoView != null) {
            videoView.setVideoPath(url);
            videoView.setLooping(true);

            videoView.setOnVideoProgressUpdateListener((currentPos, nowPos) -> {
                // Positions arrive in milliseconds and are truncated to seconds to match the bar's
                // second-based max: 75400 becomes 75.
                int posSeconds = (int) (nowPos / 1000);
                if (seekBar != null && !tracking) {
                    seekBar.setProgress(posSeconds);
                }

                if (currentTimeView != null && !tracking) {
                    currentTimeView.setText("" + TimeFormatter.formatDuration(posSeconds));
                }
            });

            // The prepared listener is attached before prepare is called, so it is in place when
            // preparation finishes.
            if (videoView.getMediaPlayer() != null) {
                videoView.getMediaPlayer().setOnPreparedListener(mp -> {

                    if (videoView.getMediaPlayer() != null) {

                        // 调整视频尺寸
                        videoView.adjustViewSize(
                                videoView.getTextureView(),
                                videoView.getMediaPlayer().getVideoWidth(),
                                videoView.getMediaPlayer().getVideoHeight()
                        );
                        videoView.getMediaPlayer().start();
                    }

                    // Seeking stays disabled until this point, because the duration that sets the
                    // bar's max is only known once the player is prepared.
                    seekBar.setEnabled(true);

                    // The cast applies to the duration before the division, so 125000 ms gives a
                    // max of 125 seconds.
                    int total = (int) videoView.getMediaPlayer().getDuration() / 1000;
                    seekBar.setMax(total);

                    if (totalTimeView != null) {
                        totalTimeView.setText("" + TimeFormatter.formatDuration(total));
                    }

                });
            }

            videoView.prepare();
        }
    }

    private void togglePlay() {

        if (videoView != null) {
            // The icon shows the action the next tap will take: the play icon while paused, the
            // pause icon while playing.
            if (videoView.isPlaying()) {
                videoView.pause();
                playStatusView.setImageResource(R.drawable.pub_call_show_icon_playback_play);
            } else {
                videoView.start();
                playStatusView.setImageResource(R.drawable.pub_call_show_icon_playback_pause);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (videoView != null) {
            // Frees the player when the activity ends; onPause and onResume only stop and restart
            // playback.
            videoView.release();
        }
    }


    @Override
    public void onPause() {
        super.onPause();

        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (videoView != null) {
            videoView.start();
        }
    }

    private void onBackClicked() {
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_wechat_video;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        Intent intent = getIntent();

        if (intent != null) {
            videoType = intent.getIntExtra("type", 1);
        }

        bindViews();
        bindListeners();
        loadVideo();
        init();
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        playStatusView = findViewById(R.id.iv_play_status);
        currentTimeView = findViewById(R.id.tv_video_now_time);
        totalTimeView = findViewById(R.id.tv_video_all_time);
        seekBar = findViewById(R.id.seekBar);

        nativeFeed = findViewById(R.id.native_feed);
        videoView = findViewById(R.id.video_view);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
}
