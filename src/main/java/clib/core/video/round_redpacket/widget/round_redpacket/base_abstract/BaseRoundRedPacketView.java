/*
 * Shows the round red packet widget and keeps it in step with RoundRedPacketManager. The view
 * registers as a RewardListener, and the manager's callbacks drive its visibility, "current/total"
 * count text, full-round tip, progress bar and Lottie animation. Progress runs only while the
 * bound lifecycle is resumed and the view is not suspended. The two flags isLifecyclePaused and
 * isSuspended are combined in shouldStop, and every start and pause of the manager's progress goes
 * through that check. Clicking the view asks the manager to open the reward dialog at the stored
 * anchor location.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.progress_bar.CircleProgressView;

import com.airbnb.lottie.LottieAnimationView;

import app.redpacket2.RoundRedPacketManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseRoundRedPacketView extends FrameLayout implements RoundRedPacketManager.RewardListener {
    public boolean isActive;
    public TextView fullTipText;
    public TextView roundCountText;
    public CircleProgressView progressBar;
    private LottieAnimationView redPacketAnim;
    private boolean isSuspended;
    private boolean isLifecyclePaused;
    private int[] animAnchorLocation;
    private LifecycleObserver lifecycleObserver;
    private LifecycleOwner boundLifecycleOwner;

    public BaseRoundRedPacketView(@NonNull Context context) {
        this(context, null);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        // The view starts paused, so progress cannot resume until the bound lifecycle sends
        // ON_RESUME.
        isLifecyclePaused = true;
        isActive = true;

        int layoutResId = getDefaultLayoutId();
        if (attrs != null) {
            // An android:layout attribute in XML replaces the subclass default layout.
            layoutResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", layoutResId);
        }
        LayoutInflater.from(getContext()).inflate(layoutResId, this);
        // The layout must be inflated before initViews, because initViews looks up its child views
        // by id.
        initViews();
    }

    /**
     * 布局id
     */
    @LayoutRes
    public abstract int getDefaultLayoutId();

    @Override
    public String getDialogTag() {
        return null;
    }


    public void initViews() {
        // The widget stays hidden until onCircleUpdated reports a ready circle.
        setVisibility(GONE);
        fullTipText = findViewById(R.id.tv_full_round_tip);
        roundCountText = findViewById(R.id.tv_round_count);
        redPacketAnim = findViewById(R.id.lav_redpacket);
        redPacketAnim.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Resetting to frame 0 on end leaves the packet in its first pose between plays.
                redPacketAnim.setFrame(0);
            }
        });

        progressBar = findViewById(R.id.progress_bar);
        progressBar.setMaxProgress(100);

        // Registration happens here at construction. onAttachedToWindow registers again after a
        // detach has removed it.
        RoundRedPacketManager.getInstance().addListener(this);

        QfqFunctionUtil.setClickEvent(this, this::onRedPacketClick);
    }

    /**
     * This shows the manager's round numbers, for example current 2 of total 5 as "2/5".
     */
    private void updateCountText() {
        roundCountText.setText(String.format("%d/%d",
                RoundRedPacketManager.getInstance().getCurrentRound(),
                RoundRedPacketManager.getInstance().getRoundTotal()));
    }

    @Override
    public void onRewardUpdated(boolean isNextRoundActive, boolean isRewardActive, boolean isHeadAd) {
        updateCountText();
        if (isNextRoundActive) {
            // The animation plays only when progress is not stopped and the manager is not using
            // the drama dialog. Either way, the view hides if the reward is inactive.
            if (!shouldStop() && !RoundRedPacketManager.getInstance().isUseDramaDialog()) {
                redPacketAnim.playAnimation();
            }
            if (!isRewardActive) {
                hideView();
            }
        } else {
            hideView();
        }
    }

    private void hideView() {
        // hideView makes the whole view GONE, while the tip only goes INVISIBLE, so it keeps its
        // layout space.
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
        setTipVisible(false);
        if (redPacketAnim.isAnimating()) {
            redPacketAnim.cancelAnimation();
        }
    }

    @Override
    public void onStateChanged(boolean toCash, boolean autoOpen, String speedup) {
        // Only cash-out results change the view. With autoOpen false the widget hides; otherwise
        // only the tip is cleared.
        if (toCash) {
            if (roundCountText.getVisibility() != VISIBLE) {
                roundCountText.setVisibility(VISIBLE);
            }
            updateCountText();
            if (!autoOpen) {
                hideView();
            } else {
                setTipVisible(false);
            }
        }
    }

    @Override
    public void onCircleUpdated(boolean isNextCircleActive, boolean isReady, boolean isStart) {
        if (roundCountText.getVisibility() != VISIBLE) {
            roundCountText.setVisibility(VISIBLE);
        }
        updateCountText();
        // The condition reduces to "not active or not ready", so the view shows only when the next
        // circle is both active and ready. The tip then follows isCircleComplete.
        if (isNextCircleActive && !isReady || !isNextCircleActive) {
            hideView();
        } else {
            setTipVisible(RoundRedPacketManager.getInstance().isCircleComplete());
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void onProgress(int progress) {
        // The progress bar is updated only when the value changes; its maximum is 100 from
        // initViews.
        if (progressBar.getProgress() != progress) {
            progressBar.setProgress(progress);
        }
    }

    private void startPlaying() {
        if (!shouldStop()) {
            // The anchor is pushed before resuming, so the manager has the current location when
            // progress restarts.
            RoundRedPacketManager.getInstance().setAnchorLocation(animAnchorLocation);
            RoundRedPacketManager.getInstance().resumeProgress();
        }
    }

    private void stopPlaying() {
        // Pausing happens only when a stop reason holds, so a call with both flags clear does
        // nothing.
        if (shouldStop()) {
            RoundRedPacketManager.getInstance().pauseProgress();
        }
    }

    private void onRedPacketClick() {
        RoundRedPacketManager.getInstance().showDialog(getContext(), false, null, animAnchorLocation);
    }

    /**
     * Calling this twice has no extra effect. Once suspended, progress stays paused even if the
     * lifecycle resumes.
     */
    public void suspend() {
        if (!isSuspended) {
            isSuspended = true;
            stopPlaying();
        }
    }

    /**
     * Progress restarts only if the lifecycle is also resumed; otherwise the next ON_RESUME starts
     * it.
     */
    public void unsuspend() {
        if (isSuspended) {
            isSuspended = false;
            startPlaying();
        }
    }

    public void setAnimAnchorLocation(int[] anchorLocation) {
        // The check compares array references, so changing the same array in place is not pushed
        // again.
        if (animAnchorLocation == anchorLocation) {
            return;
        }
        animAnchorLocation = anchorLocation;
        // While paused, the location is only stored; startPlaying passes it on at the next resume.
        if (!isLifecyclePaused) {
            RoundRedPacketManager.getInstance().setAnchorLocation(anchorLocation);
        }
    }

    public void setTipVisible(boolean isVisible) {
        if (isVisible) {
            if (fullTipText.getVisibility() != VISIBLE) {
                fullTipText.setVisibility(VISIBLE);
            }
        } else if (fullTipText.getVisibility() == VISIBLE) {
            fullTipText.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        RoundRedPacketManager.getInstance().addListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        // The view is hidden and unregistered, so a detached view no longer reacts to manager
        // callbacks.
        hideView();
        RoundRedPacketManager.getInstance().removeListener(this);
        super.onDetachedFromWindow();
    }

    public void attach(LifecycleOwner lifecycleOwner) {
        bindLifecycle(lifecycleOwner);
        // The lifecycle is bound before the fetch, so the pause state is in place when round info
        // comes back.
        RoundRedPacketManager.getInstance().fetchRoundInfo();
    }

    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner != null) {
            // On rebinding, the old observer is dropped from its owner first so pause and
            // resume fire only once. A null owner changes nothing.
            if (lifecycleObserver != null && boundLifecycleOwner != null) {
                boundLifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            boundLifecycleOwner = lifecycleOwner;
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                public void onPause() {
                    isLifecyclePaused = true;
                    pausePlayback(BaseRoundRedPacketView.this);
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    isLifecyclePaused = false;
                    resumePlayback(BaseRoundRedPacketView.this);
                }
            };
            // If the owner is already resumed, the lifecycle library sends ON_RESUME to the new
            // observer at once, so playback can start here.
            lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public boolean isPaused() {
        // The manager sees the view as paused whenever shouldStop holds, for either reason.
        return shouldStop();
    }

    public boolean shouldStop() {
        return isLifecyclePaused || isSuspended;
    }

    @Override
    public void onRoundFinished(boolean isCircleComplete) {
        // The tip follows the finished circle. The count refreshes only when the circle is
        // complete.
        setTipVisible(isCircleComplete);
        if (isCircleComplete) {
            updateCountText();
        }
    }

    private static void resumePlayback(BaseRoundRedPacketView rrpv) {
        rrpv.startPlaying();
    }

    private static void pausePlayback(BaseRoundRedPacketView rrpv) {
        rrpv.stopPlaying();
    }
}
