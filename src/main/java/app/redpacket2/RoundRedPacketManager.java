/*
 * Drives a round-based red packet progress circle through one lazily created instance shared by
 * registered RewardListener views. fetchRoundInfo loads the round count from the server into
 * setCircleState, which picks the starting round and restarts a 0–100 ValueAnimator. Each finished
 * circle either claims a coin reward and restarts, or, once currentRound reaches roundTotal,
 * reports completion and schedules the reward dialog. Listener pause states gate both the animator
 * and automatic dialog opening, and all delayed work runs on one shared Handler. Error counters
 * decide when to retry, replay a round, or reset and refetch.
 */
package app.redpacket2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.redpacket.RedPacketConfig;
import app.redpacket.RedPacketState;
import app.service2.NetworkService;
import app.service2.ServiceManager;
import app.util5.LazyValue;
import app.util5.RequestBuilder;
import app.util4.ToastUtils2;

public class RoundRedPacketManager {

    public interface RewardListener {

        void onProgress(int progress);

        void onRewardUpdated(boolean result, boolean finished, boolean error);

        void onRoundFinished(boolean finished);

        void onStateChanged(boolean inRound, boolean needOpen, String command);

        void onCircleUpdated(boolean circleEnabled, boolean inRound, boolean roundChanged);

        boolean isPaused();

        String getDialogTag();
    }

    /**
     * Created on the first getInstance call; the constructor reads register days and MMKV, so
     * those services must be usable by then.
     */
    private static final LazyValue<RoundRedPacketManager> holder = new LazyValue<RoundRedPacketManager>() {
        @Override
        public RoundRedPacketManager create() {
            return new RoundRedPacketManager();
        }
    };
    /**
     * Set when an automatic dialog open fires while every listener is paused; resumeProgress
     * retries the open once a listener is active again.
     */
    private boolean pendingStart;
    /**
     * 每轮需要转满的圈数
     */
    public int roundTotal;

    public static RoundRedPacketManager getInstance() {
        return holder.get();
    }

    /**
     * Stored by reference and forwarded to the dialog intent, so the dialog's animation can start
     * from the caller's on-screen position.
     */
    private int[] animAnchorLocation;

    /**
     * A new user (register days 0 or less) who has not yet stored the first-skip flag starts in
     * skip mode, so their first circle counts as the last round.
     */
    private RoundRedPacketManager() {
        currentRound = -1;
        firstSkipKey = "round_redpacket_first_skip_last_round";
        listeners = new ArrayList<>();
        skipLastRound = ServiceManager.getSdkInfoService().getRegisterDays() <= 0 && !MMKV.defaultMMKV().decodeBool("round_redpacket_first_skip_last_round");
    }

    private Handler handler;

    /**
     * Created lazily, so it binds to the looper of the thread that first calls this method; every
     * delayed retry and dialog open is posted through it.
     */
    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    /**
     * The same runnable is reused for every scheduled dialog open, so removeCallbacks can cancel
     * the pending one.
     */
    private Runnable startRunnable;
    /**
     * 当前圈进度(0-100)
     */
    private int progress;

    private ValueAnimator progressAnimator;
    /**
     * 当前圈刷新任务的次数
     */
    private int loadAttempts;
    /**
     * 当前圈次数
     */
    private int currentRound;
    /**
     * Counts consecutive reward-claim failures; more than three resets the round and refetches
     * round info.
     */
    private int errorCount;

    /**
     * 新用户是否直接跳到最后一圈
     */
    private boolean skipLastRound;
    /**
     * 是否使用短剧红包弹窗
     */
    private boolean useDramaDialog;

    private final String firstSkipKey;

    /**
     * Every callback reaches the listeners in registration order; an empty list counts as all
     * paused.
     */
    private List<RewardListener> listeners;

    public void setAnchorLocation(int[] location) {
        if (animAnchorLocation != location)
            animAnchorLocation = location;
    }

    /**
     * Resetting the retry counter makes any retry already posted by fetchRoundInfo see zero and do
     * nothing. The round is only set up again when the total changes or no round is active. For
     * example, a repeat call with the same total of 3 in mid-round keeps currentRound and the
     * running animation, and reports roundChanged false.
     */
    public void setCircleState(boolean circleEnabled, int roundTotal) {
        loadAttempts = 0;
        boolean roundChanged = false;
        if (circleEnabled && roundTotal > 0) {
            if (this.roundTotal != roundTotal || !isRoundActive()) {
                this.roundTotal = roundTotal;
                roundChanged = true;
                int registerDays = ServiceManager.getSdkInfoService().getRegisterDays();
                // Skip mode puts a new user at roundTotal - 1, for example round 2 of 3, so a
                // single finished circle makes isCircleComplete true.
                if (registerDays <= 0 && skipLastRound) {
                    //跳转到最后一轮
                    currentRound = this.roundTotal - 1;
                } else {
                    // Once a user falls outside skip mode here, skip mode stays off for the life
                    // of this instance.
                    skipLastRound = false;
                    currentRound = 0;
                }
                restartAnimation();
            }
        } else {
            // A disabled circle or a total of zero marks the round inactive (-1) and clears
            // progress, so neither resumeProgress nor restartAnimation will start the animator.
            resetRound();
            stopAnimator();
        }
        // The first argument is always true here, and the enabled flag goes in the second
        // position.
        for (RewardListener listener : listeners) {
            listener.onCircleUpdated(true, circleEnabled, roundChanged);
        }
    }

    private boolean isRoundActive() {
        return currentRound != -1;
    }

    private void resetRound() {
        currentRound = -1;
        roundTotal = 0;
    }

    /**
     * Returns true for an empty listener list, so with no views attached the animator starts
     * paused and automatic opens are deferred.
     */
    private boolean isAllPaused() {
        for (RewardListener listener : listeners) {
            if (!listener.isPaused()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds five uppercase letters and then three digits. Math.random()*26+65 truncates into
     * 65..90 ('A'..'Z') and *10+48 into 48..57 ('0'..'9'), giving codes like "QWERT123".
     */
    public String generateRandomCode() {
        String code = "";
        for (int i = 0; i < 5; i++) {
            code += (char) (Math.random() * 26 + 65);
        }
        for (int i = 0; i < 3; i++) {
            code += (char) (Math.random() * 10 + 48);
        }
        return code;
    }

    public boolean isUseDramaDialog() {
        return useDramaDialog;
    }

    public void setUseDramaDialog(boolean useDramaDialog) {
        this.useDramaDialog = useDramaDialog;
    }

    /**
     * 刷新圈次
     */
    public void fetchRoundInfo() {
        RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "video/index")
                .request(new NetworkService.ResponseCallback<RedPacketConfig>() {
                    @Override
                    public Class<RedPacketConfig> getClazz() {
                        return RedPacketConfig.class;
                    }

                    @Override
                    public void onRawError(int errorCode, String errorMsg, JSONObject src) {
                        // Retries with a growing delay of loadAttempts*500 ms, that is 0, 500,
                        // 1000 and 1500 ms for the first four errors. The fifth error
                        // (loadAttempts 4) gives up, clears the round and tells listeners the
                        // circle is off.
                        if (loadAttempts > 3) {
                            resetRound();
                            stopAnimator();
                            for (RewardListener listener : listeners) {
                                listener.onCircleUpdated(false, false, false);
                            }

                        } else {
                            getHandler().postDelayed(() -> {
                                // A setCircleState call in the meantime resets loadAttempts to 0,
                                // which cancels this retry. The counter is incremented after
                                // posting, so even the zero-delay retry sees at least 1.
                                if (loadAttempts == 0)
                                    return;
                                fetchRoundInfo();
                            }, loadAttempts * 500);
                        }
                        loadAttempts++;
                    }

                    @Override
                    public void onSuccess(RedPacketConfig result) {
                        if (errorCount > 0) {
                            errorCount = 0;
                        }
                        boolean circleEnabled = true;
                        // A null body is treated as the circle being disabled.
                        if (result == null) {
                            circleEnabled = false;
                            setCircleState(circleEnabled, 0);
                        } else {
                            setCircleState(result.hasRoundRedPacket(), result.roundpercount);
                        }

                    }
                });

    }

    public void fetchFreeVideoConfig() {
        ServiceManager.getConfigService().fetchConfig(this::applyFreeVideoConfig);
    }


    /**
     * Only an explicit true autoDramaRedpacket under freevideoControl opens the dialog, five
     * seconds later; a null or missing config does nothing.
     */
    private void applyFreeVideoConfig(JSONObject config) {
        JSONObject control = config == null ? null : config.optJSONObject("freevideoControl");
        if (control != null && control.optBoolean("autoDramaRedpacket")) {
            scheduleOpenDialog(5 * 1000L);
        }
    }

    /**
     * Setup runs only once, and later calls keep the existing animator and its listeners. The
     * duration starts at 5 s and may be replaced when the config callback reaches
     * applyCircleInterval.
     */
    private void initAnimator() {
        if (progressAnimator == null) {

            progress = 0;
            progressAnimator = ValueAnimator.ofInt(0, 100);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.setDuration(5 * 1000);
            ServiceManager.getConfigService().fetchConfig(this::applyCircleInterval);

            progressAnimator.addUpdateListener(this::updateProgress);
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                // Cancellation is tracked because the animator also reports an end after cancel;
                // without this flag, stopAnimator or restartAnimation would advance the round.
                private boolean cancelled;

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    cancelled = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (cancelled)
                        return;
                    // Each naturally finished circle advances the round; with roundTotal 3 and
                    // currentRound 2, it becomes 3 and the round counts as complete.
                    currentRound++;
                    if (isCircleComplete()) {
                        //所有圈次全部完成
                        for (RewardListener listener : listeners) {
                            listener.onRoundFinished(true);
                        }
                        // The top activity is captured now because the feed ad is loaded later, in
                        // the config callback.
                        Activity top = ActivityUtils.getTopActivity();
                        if (!useDramaDialog) {
                            // The regular dialog opens automatically after 10 s; the drama dialog
                            // opens only if the free-video config enables it.
                            scheduleOpenDialog(10 * 1000L);
                        } else {
                            fetchFreeVideoConfig();
                        }
                        ServiceManager.getConfigService().fetchConfig(result -> {
                            if (result != null && result.optBoolean("isCircleWindowsSupportNativeFeed")) {
                                ServiceManager.getVideoService().loadNativeFeedAd(top, "smallvideo_circlewindows_nativefeed");
                            } else {
                                ServiceManager.getVideoService().loadFeedAd(top, "smallvideo_circlewindows_feed");
                            }
                        });

                    } else {
                        // An unfinished round claims the per-circle reward, and that claim
                        // restarts the animation for the next circle.
                        claimRewards();
                    }
                }
            });
        }
    }

    /**
     * Pushes each animated value (0..100) to every listener and keeps it, so addListener can send
     * it to listeners that join later.
     */
    private void updateProgress(ValueAnimator animation) {
        progress = (int) animation.getAnimatedValue();
        for (RewardListener listener : listeners) {
            listener.onProgress(progress);
        }
    }

    /**
     * Clears the deferred-open flag and removes any pending scheduled open.
     */
    private void cancelScheduledOpen() {
        if (pendingStart) {
            pendingStart = false;
        }
        if (startRunnable != null) {
            getHandler().removeCallbacks(startRunnable);
        }
    }

    private void scheduleOpenDialog(long delay) {
        if (startRunnable == null) {
            startRunnable = () -> tryOpenDialog();
        }
        // Removing first leaves only the latest delay pending, so repeated schedules do not open
        // the dialog twice.
        getHandler().removeCallbacks(startRunnable);
        getHandler().postDelayed(startRunnable, delay);
    }

    /**
     * Defers instead of opening when every listener is paused; resumeProgress picks the open up
     * later.
     */
    private void tryOpenDialog() {
        if (isAllPaused()) {
            pendingStart = true;
            return;
        }
        showDialog(ActivityUtils.getTopActivity(), true, null, animAnchorLocation);
    }

    /**
     * Only cancels an animator that has started; the end listener ignores the cancel, so the round
     * is not advanced.
     */
    private void stopAnimator() {
        if (progressAnimator != null && (progressAnimator.isRunning() || progressAnimator.isPaused())) {
            progressAnimator.cancel();
        }
        progress = 0;
    }

    public int getCurrentRound() {
        return currentRound;
    }

    public int getRoundTotal() {
        return roundTotal;
    }

    /**
     * The drama path reports success without a request and restarts at once. The other path
     * requests the coin award and restarts in onFinish.
     */
    private void claimRewards() {
        if (useDramaDialog) {
            for (RewardListener listener : listeners) {
                listener.onRewardUpdated(true, true, false);
            }
            restartAnimation();
        } else {
            RequestBuilder.createGet(ServiceManager.getAccountService().getEmail(), "video/award-coin")
                    .addParam("type", 2)
                    .request(new NetworkService.ResponseCallback<RedPacketState>() {
                        @Override
                        public Class<RedPacketState> getClazz() {
                            return RedPacketState.class;
                        }

                        @Override
                        public void onFinish(boolean success) {
                            restartAnimation();
                        }

                        @Override
                        public void onRawError(int errorCode, String errorMessage, JSONObject src) {
                            // Unknown-host failures get a fixed network message instead of the raw
                            // error text.
                            if (!TextUtils.isEmpty(errorMessage) && errorMessage.contains("java.net.UnknownHostException")) {
                                ToastUtils2.showShortToast("请求异常,请查看网络是否正常");
                            } else {
                                ToastUtils2.showShortToast(errorMessage);
                            }
                            // Up to three failures step the round back, so the same circle is
                            // replayed. On the fourth failure (errorCount 4) the round is cleared,
                            // round info is refetched after 1 s, and listeners receive error true.
                            boolean existError = (++errorCount) > 3;
                            if (existError) {
                                resetRound();
                                getHandler().postDelayed(() -> {
                                    fetchRoundInfo();
                                }, 1000);
                            } else {
                                currentRound--;
                            }

                            for (RewardListener listener : listeners) {
                                listener.onRewardUpdated(false, true, existError);
                            }
                        }

                        @Override
                        public void onSuccess(RedPacketState result) {
                            errorCount = 0;
                            // A null result is treated as more rewards remaining; only an explicit
                            // no-next result clears the round.
                            boolean existNext = result == null || result.hasNext();
                            if (!existNext) {
                                //已经完成所有的红包，当前圈重置
                                resetRound();
                            }
                            for (RewardListener listener : listeners) {
                                listener.onRewardUpdated(true, existNext, false);
                            }

                        }

                    });
        }
    }

    /**
     * Always resets progress to 0; a new circle starts only while a round is active with a
     * positive total.
     */
    private void restartAnimation() {
        // Creates progressAnimator through initAnimator if no listener has been added yet.
        initAnimator();
        stopAnimator();
        if (isRoundActive() && roundTotal > 0) {
            boolean paused = isAllPaused();
            progressAnimator.start();
            // The animator is started and then paused at once when all listeners are paused, so
            // the circle waits at 0 and resumes from there.
            if (paused) {
                progressAnimator.pause();
            }
        }
    }

    /**
     * The interval is in seconds. A null config, a missing key or a non-positive value falls back
     * to 5; for example, circleInterval 8 gives 8000 ms. Only initAnimator requests this, after it
     * has created the animator.
     */
    private void applyCircleInterval(JSONObject controlSrc) {
        int duration = controlSrc != null ? controlSrc.optInt("circleInterval") : 5;
        if (duration <= 0) {
            duration = 5;
        }
        progressAnimator.setDuration(duration * 1000);
    }

    /**
     * 圈次是否完成
     */
    public boolean isCircleComplete() {
        // True at or past the total, for example currentRound 3 of roundTotal 3. An inactive round
        // (-1) with a total of 0 is not complete.
        return currentRound >= roundTotal;
    }

    /**
     * Ignores null and duplicates, creates the animator on first use, and at once sends the
     * current progress so the new view starts in sync.
     */
    public void addListener(RewardListener listener) {
        if (listener == null || listeners.contains(listener))
            return;
        listeners.add(listener);
        initAnimator();
        listener.onProgress(progress);
    }

    public void removeListener(RewardListener listener) {
        if (listener == null)
            return;
        listeners.remove(listener);
        // Removing the last listener drops every pending Handler task, including fetch retries and
        // scheduled dialog opens.
        if (listeners.size() == 0) {
            getHandler().removeCallbacksAndMessages(null);
        }
    }

    public void openDialog(Context context, boolean fromMe, String proxy) {
        showDialog(context, fromMe, proxy, null);
    }

    /**
     * An empty proxy cancels any scheduled automatic open, because this call either opens or
     * refuses the dialog itself.
     */
    public void showDialog(Context context, boolean fromMe, String proxy, int[] location) {
        if (TextUtils.isEmpty(proxy)) {
            cancelScheduledOpen();
        }
        // A user who clicks before finishing all rounds, without a proxy, gets a toast with the
        // round total instead of the dialog. fromMe or a non-empty proxy skips this check.
        if (!isCircleComplete() && TextUtils.isEmpty(proxy) && !fromMe) {
            ToastUtils2.showShortToast(String.format("转满%d圈即可领取大额红包哦", roundTotal));
            return;
        }
        Intent intent;
        // The flag picks between two dialog activity classes whose names differ only in letter
        // case.
        if (useDramaDialog)
            intent = new Intent(context, RoundRedPacketRewardDialog.class);
        else
            intent = new Intent(context, RoundRedpacketRewardDialog.class);
        if (location != null)
            intent.putExtra("animAnchorLocation", location);
        // The extras carry whether the user opened the dialog, the skip-mode flag and the proxy
        // string.
        context.startActivity(intent.putExtra("myClicked", fromMe)
                .putExtra("newcomerSkipRound", skipLastRound)
                .putExtra("speedup", proxy));
    }

    /**
     * Entering a round cancels pending opens and restarts from round 0; listeners are notified
     * whether or not inRound is set.
     */
    public void notifyStateChanged(boolean inRound, boolean needOpen, String command) {
        if (inRound) {
            cancelScheduledOpen();
            currentRound = 0;

            // The first round start for a skip-mode user stores the flag, so later rounds and
            // later sessions start at round 0.
            if (skipLastRound && !MMKV.defaultMMKV().decodeBool("round_redpacket_first_skip_last_round")) {
                // 当前用户跳转最后一轮后，首次调用后，后续自动进行第一轮
                MMKV.defaultMMKV().encode("round_redpacket_first_skip_last_round", true);
                skipLastRound = false;
            }
            restartAnimation();


        }
        for (RewardListener listener : listeners) {
            listener.onStateChanged(inRound, needOpen, command);
        }
    }

    public void pauseProgress() {
        // Pauses only when every listener is paused and the animator is running.
        if (!isAllPaused() || progressAnimator == null || !progressAnimator.isRunning()) {
            return;
        }
        progressAnimator.pause();
    }

    /**
     * Resuming needs at least one active listener and an active round with a positive total. A
     * deferred automatic open is retried 200 ms later.
     */
    public void resumeProgress() {
        if (isAllPaused()) {
            return;
        }
        if (!isRoundActive() || roundTotal <= 0) {
            return;
        }
        if (progressAnimator != null && progressAnimator.isPaused()) {
            progressAnimator.resume();
        }
        if (pendingStart) {
            cancelScheduledOpen();
            getHandler().postDelayed(() -> {
                tryAutoOpen();
            }, 200);
        }
    }

    /**
     * Uses the same pause check as tryOpenDialog, so it defers again if every listener is paused
     * when the delay runs out.
     */
    private void tryAutoOpen() {
        if (isAllPaused()) {
            pendingStart = true;
            return;
        }
        showDialog(ActivityUtils.getTopActivity(), true, null, animAnchorLocation);
    }
}
