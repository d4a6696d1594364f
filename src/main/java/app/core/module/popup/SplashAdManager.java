/*
 * Runs one process-wide scheduler for feed, reward, check-in and newcomer popups, driven by reward
 * info fetched from the network. requestRewardInfo posts a request, publishes the parsed
 * RewardInfo through rewardLiveData and hands it to a callback. The schedule methods then put
 * keyed Runnables into taskQueue, and scheduleDrain runs the front task 200 ms later, but only
 * while the app is in the foreground and the tracked activity is resumed. A queued task either
 * opens its page or, if its deadline has not come, arms a handler timer and removes its key so the
 * next task can run. Timers re-check their deadline in steps of at most 20 seconds and refetch the
 * info when it passes; the page-close callbacks re-arm the deadlines. initFromStart or
 * initFromResume must run first, because init creates the Handler that the timers and the drain
 * post to.
 */
package app.core.module.popup;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import app.newcomer.dialog.NewcomerRewardDialog;
import app.newcomer.dialog.RewardCountdownActivity;
import sdk.feature.newcomer.ui.dialog.CheckInDialog;
import app.reward.ui.RewardAdActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import ads.AdManager2;

import model.RewardInfo;

import app.service2.NetworkService;
import app.service2.ServiceManager;


import app.util5.DateUtils2;
import app.util5.RequestBuilder;
import app.util4.ToastUtils2;


import quarovan.QuaroVanManager;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqStringUtil;

public class SplashAdManager {

    /** Hears the reward info a request brought (null when it failed or the services are not ready). */
    public interface AppManager {
        void onResult(RewardInfo rewardInfo);
    }

    private final String tag = this.getClass().getSimpleName();

    /**
     * Set by processRewardInfo on a qualifying first run: no reward, no feed, retry allowed and
     * the stored MMKV counter still 0. While it is true, scheduleCheckIn and maybeLoadAd return at
     * once.
     */
    private boolean firstTimeFlag;

    /**
     * Created eagerly, so every caller shares the same queue, deadlines, flags and handler.
     */
    private static SplashAdManager instance = new SplashAdManager();

    /**
     * Key for the task that scheduleFeed queues; onFeedFinished and onFeedTimeout remove it again.
     */
    private final String feedKey = StringDecoder.decode(
            new byte[]{}, 
            new byte[]{}
    );
    /**
     * Key for the task that scheduleRewardTask queues; onRewardFinished and onRewardTimeout remove
     * it.
     */
    private final String rewardKey = StringDecoder.decode(
            new byte[]{}, 
            new byte[]{}
    );
    /**
     * Key for the task that scheduleCheckIn queues; runCheckInTask and onFeedDismissed remove it.
     */
    private final String checkInKey = StringDecoder.decode(
            new byte[]{}, 
            new byte[]{}
    );
    /**
     * Key for the task that scheduleNewcomer queues; onOpenWithdrawResult removes it.
     */
    private final String newcomerKey = StringDecoder.decode(
            new byte[]{}, 
            new byte[]{}
    );

    /**
     * Deadlines are on the elapsedRealtime clock, and 0 means none is set. isExpired treats 0 as
     * already due. A positive value makes onForeground requeue the task and cancelPendingTasks
     * remove its timer.
     */
    private long feedDeadline;
    private long rewardDeadline;
    /**
     * One-shot flags set when a page is opened on request. onFeedDismissed consumes skipNextFeed.
     * onFeedFinished and onRewardFinished both consume skipNextReward; the call that clears it
     * skips its usual rescheduling.
     */
    private boolean skipNextFeed;
    private boolean skipNextReward;

    /**
     * Built in init on the looper of the calling thread. It stays null if init never ran or the
     * SDK info service was disabled.
     */
    private Handler handler;

    /**
     * Created lazily by the get*Runnable methods, so the instance that is posted is the same one
     * that removeCallbacks later removes.
     */
    private Runnable feedRunnable;
    private Runnable rewardRunnable;
    private Runnable refreshRunnable;

    private short launchType; // 1: initFromStart 2: initFromResume

    /**
     * Updated by the process lifecycle observer. While it is false, postDelayedTask posts nothing
     * and hasPendingTasks stops the drain.
     */
    private boolean inForeground = false;

    /**
     * Non-null while the observer is registered with ProcessLifecycleOwner; registerLifecycle
     * checks it so it never registers twice.
     */
    private LifecycleObserver lifecycleObserver;

    /**
     * Deadline for the check-in refresh timer, using the same clock and the same 0 meaning as the
     * feed and reward deadlines.
     */
    private long nextRunTime;

    /**
     * Holds the last successfully parsed RewardInfo; getRewardInfo reads it.
     */
    private MutableLiveData<RewardInfo> rewardLiveData = new MutableLiveData<>();

    /**
     * 0 means idle; 1 means a drainNext is posted or its task is running. removeTaskKey acts only
     * in state 1. It then resets to 0 and calls scheduleDrain to reach the next task.
     */
    private int drainState;

    /**
     * 10 minutes, i.e. 600,000 ms. It is the retry gap after a failed fetch and the gap after a
     * page finishes. runCheckInTask uses a third of it, 200,000 ms.
     */
    private long defaultDelayMs = 10 * 60 * 1000;

    /**
     * Activity passed to init. Every page start uses it as the Context, and the activity lifecycle
     * callbacks are registered for it.
     */
    private Activity activity;

    /**
     * Set once showNewcomerAd runs and never cleared here, so scheduleNewcomer queues the newcomer
     * task at most once for the singleton's lifetime.
     */
    private boolean checkInShown;

    private SplashAdManager() {
    }

    public static SplashAdManager getInstance() {
        return SplashAdManager.instance;
    }

    /**
     * Insertion order lets peekFirstTaskKey return the oldest task. Each schedule method puts its
     * key only when it is absent, so a repeat call cannot replace a waiting task.
     */
    private LinkedHashMap<String, Runnable> taskQueue = new LinkedHashMap<>();

    /**
     * Starts true, so nothing drains until the tracked activity resumes or onShowRewardResult
     * finds it already on top.
     */
    private boolean paused = true;

    /**
     * True for launch type 1 and also for the default 0 before any init.
     */
    public boolean isColdStart() {
        return this.launchType != 2;
    }

    /**
     * Guard for postDelayedTask and removeTask, so no timer is posted or removed for a finishing
     * or destroyed activity.
     */
    public boolean isActivityGone() {
        return this.activity == null || this.activity.isFinishing() || this.activity.isDestroyed();
    }

    /**
     * Records the activity and launch type even when the SDK info service is off, but then returns
     * before the Handler exists. Otherwise it fetches reward info and passes it to
     * processFeedInfo, which shows or loads a splash but queues no tasks.
     */
    private void init(Activity activity, short launchType) {
        this.launchType = launchType;
        this.activity = activity;
        if (!ServiceManager.getSdkInfoService().isEnabled()) {
            return;
        }

        this.handler = new Handler();

        this.requestRewardInfo(info -> processFeedInfo(info));
    }

    private Runnable getFeedRunnable() {
        if (this.feedRunnable == null) {
            this.feedRunnable = () -> this.checkFeedDeadline();
        }
        return this.feedRunnable;
    }

    /**
     * Handles the refetch made after the feed deadline passed. On failure it sets a new deadline
     * 10 minutes out and arms the feed timer. On success it queues the feed task from the info
     * stored in rewardLiveData, not from the argument, and starts a drain.
     */
    private void onFeedRefresh(RewardInfo info) {
        if (info == null) {
            this.feedDeadline = SystemClock.elapsedRealtime() + this.defaultDelayMs;
            this.postDelayedTask(this.defaultDelayMs, this.feedRunnable);
            return;
        }
        this.scheduleFeed(this.getRewardInfo());
        this.scheduleDrain();
    }

    /**
     * Timer body that refetches once the deadline has passed. Otherwise it re-posts itself for the
     * remaining time, capped at 20 s, so a 65 s wait runs as checks after 20, 20, 20 and 5
     * seconds.
     */
    private void checkFeedDeadline() {
        var remainingTime = this.remainingMillis(this.feedDeadline);
        String msg = StringDecoder.decode(
                new byte[]{}, 
                new byte[]{}
        ) + (
                DateUtils2.formatMinutesSeconds(remainingTime / 1000)
        );

        if (remainingTime <= 0) {
            this.requestRewardInfo(
                    info -> this.onFeedRefresh(info)
            );
        } else {
            this.handler.postDelayed(this.feedRunnable, this.clampDelay(remainingTime));
        }
    }

    private Runnable getRewardRunnable() {
        if (this.rewardRunnable == null) {
            this.rewardRunnable = () -> this.checkRewardDeadline();
        }
        return this.rewardRunnable;
    }

    /**
     * Reward counterpart of onFeedRefresh: a failed fetch re-arms a 10-minute reward deadline, and
     * success queues the reward task and drains.
     */
    private void onRewardRefresh(RewardInfo info) {
        if (info == null) {
            this.rewardDeadline = SystemClock.elapsedRealtime() + this.defaultDelayMs;
            this.postDelayedTask(this.defaultDelayMs, this.rewardRunnable);
            return;
        }
        this.scheduleRewardTask(this.getRewardInfo());
        this.scheduleDrain();
    }

    /**
     * Same loop as checkFeedDeadline, run against rewardDeadline.
     */
    private void checkRewardDeadline() {
        var remainingTime = this.remainingMillis(this.rewardDeadline);
        String msg = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + (
                DateUtils2.formatMinutesSeconds(remainingTime / 1000)
        );

        if (remainingTime <= 0) {
            this.requestRewardInfo(
                    info -> this.onRewardRefresh(info)
            );
        } else {
            this.handler.postDelayed(this.rewardRunnable, this.clampDelay(remainingTime));
        }
    }

    private Runnable getRefreshRunnable() {
        if (this.refreshRunnable == null) {
            this.refreshRunnable = () -> this.onRefreshTick();
        }
        return this.refreshRunnable;
    }

    /**
     * Positive while the deadline is ahead and negative once it has passed; a deadline of 0 gives
     * a large negative value.
     */
    private long remainingMillis(long deadline) {
        return deadline - SystemClock.elapsedRealtime();
    }

    /**
     * Check-in refresh loop: it refetches when nextRunTime is reached and otherwise polls again in
     * steps of at most 20 s.
     */
    private void onRefreshTick() {
        var remainingTime = remainingMillis(this.nextRunTime);
        String msg = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + (
                DateUtils2.formatMinutesSeconds(remainingTime / 1000)
        );

        if (remainingTime <= 0) {
            this.requestRewardInfo(info -> onRefreshResult(info));
            return;
        }
        this.handler.postDelayed(this.refreshRunnable, this.clampDelay(remainingTime));
    }

    /**
     * A failed fetch re-arms the check-in deadline 10 minutes ahead; success queues the check-in
     * task and drains.
     */
    private void onRefreshResult(RewardInfo info) {
        if (info == null) {
            this.nextRunTime = SystemClock.elapsedRealtime() + this.defaultDelayMs;
            this.postDelayedTask(this.defaultDelayMs, this.refreshRunnable);
            return;
        }
        this.scheduleCheckIn(this.getRewardInfo());
        this.scheduleDrain();
    }

    /**
     * Synchronized on the singleton, like processRewardInfo. An empty queue resets the state to
     * idle. Otherwise it posts a drain only when idle, so repeated calls while one is pending do
     * not stack extra drains.
     */
    private synchronized void scheduleDrain() {
        if (this.taskQueue.isEmpty()) {
            this.drainState = 0;
            return;
        }

        if (this.drainState == 0) {
            this.drainState = 1;
            this.handler.postDelayed(() -> this.drainNext(), 200);
        }
    }

    /**
     * Runs the front task but does not remove it. The task, or the page it opens when that page
     * closes, must call removeTaskKey for the queue to advance. A key mapped to null is dropped.
     * An exception resets the state to idle and leaves the task queued for the next scheduleDrain.
     */
    private void drainNext() {
        if (this.hasPendingTasks()) {
            try {
                String taskKey = this.peekFirstTaskKey();
                String msg = StringDecoder.decode(
                        new byte[]{}, 
                        new byte[]{}
                ) + (taskKey);
                Runnable task = this.taskQueue.get(taskKey);
                if (task != null) {
                    task.run();
                } else {
                    this.removeTaskKey(taskKey);
                }
            } catch (Exception e) {
                this.drainState = 0;
                return;
            }
        }
    }

    private boolean hasPendingTasks() {
        // Resetting to 0 here lets a later scheduleDrain, for example from onActivityResumed, post
        // a fresh drain.
        if (!this.inForeground || this.paused || this.taskQueue.size() <= 0) {
            this.drainState = 0;
            return false;
        }
        return true;
    }

    /**
     * Returns the oldest key, or an empty string when the queue has nothing.
     */
    private String peekFirstTaskKey() {
        Iterator<String> iterator = taskQueue.keySet().iterator();
        if (iterator.hasNext()) {
            return iterator.next();
        } else {
            return "";
        }
    }

    public void initFromStart(Activity activity) {
        this.init(activity, (short) 1);
    }

    public void initFromResume(Activity activity) {
        this.init(activity, (short) 2);
    }

    /**
     * Registers a process observer for app foreground and background, plus callbacks for the
     * tracked activity. Going to the background removes the timers but keeps the deadlines, so
     * returning can requeue the tasks. If nothing is queued and no deadline is set, both listeners
     * are unregistered.
     */
    private void registerLifecycle() {
        if (this.lifecycleObserver == null) {
            // 监听应用前后台切换
            this.lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    inForeground = false;
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    );
                    // Only the handler timers go here; taskQueue and the deadlines survive for
                    // onForeground.
                    cancelPendingTasks();

                    // Unregisters only when there is no queued task and no feed, reward or
                    // check-in deadline left to resume.
                    boolean isEmpty = taskQueue.size() == 0 && rewardDeadline <= 0 && feedDeadline <= 0 && nextRunTime <= 0;

                    if (isEmpty) {
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        );
                        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
                        lifecycleObserver = null;
                        ActivityUtils.removeActivityLifecycleCallbacks(activity);
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    );
                    
                    // Set before requeueing so that later postDelayedTask calls are allowed. The
                    // queue itself drains only after the activity is resumed. A null stored info
                    // makes each schedule call return without queuing.
                    inForeground = true;
                    if (feedDeadline > 0) {
                        scheduleFeed(getRewardInfo());
                    }
                    if (rewardDeadline > 0) {
                        scheduleRewardTask(getRewardInfo());
                    }
                    if (nextRunTime > 0) {
                        scheduleCheckIn(getRewardInfo());
                    }
                }
            };
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this.lifecycleObserver);
            // Tracks whether the tracked activity is resumed; resuming restarts the drain that
            // pausing halted.
            ActivityUtils.addActivityLifecycleCallbacks(this.activity, new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    super.onActivityPaused(activity);
                    paused = true;
                    String msg = StringDecoder.decode(
                            new byte[]{}, 
                            new byte[]{}
                    ) + (activity.getLocalClassName());
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    super.onActivityResumed(activity);
                    paused = false;
                    scheduleDrain();
                    String msg = StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + (activity.getLocalClassName());
                }
            });
        }
    }

    /**
     * Removes only the timers whose deadline is set. Deadlines and queued tasks stay as they are.
     */
    private void cancelPendingTasks() {
        if (this.feedDeadline > 0) {
            removeTask(this.getFeedRunnable());
        }
        if (this.rewardDeadline > 0) {
            removeTask(this.getRewardRunnable());
        }
        if (this.nextRunTime > 0) {
            removeTask(this.getRefreshRunnable());
        }
    }

    /**
     * Does nothing once the activity is gone or before init has built the handler.
     */
    private void removeTask(Runnable runnable) {
        if (this.isActivityGone()) return;
        if (runnable == null) return;
        String msg = StringDecoder.decode(
                new byte[]{}, 
                new byte[]{}
        );
        if (this.handler != null) {
            this.handler.removeCallbacks(runnable);
        }
    }

    /**
     * Fetch on request, whose result goes to handleFeedResult; reloadFeed calls it with no
     * callback.
     */
    public void fetchFeedData(AppManager resultCallback) {
        StringDecoder.decode(
                new byte[]{}, 
                new byte[]{}
        );
        this.requestRewardInfo(
                info -> handleFeedResult(resultCallback, info)
        );
    }

    /**
     * Feed info opens the countdown page. Reward info without a feed opens the newcomer dialog.
     * Both set skipNextReward, so the next finish callback does not restart its 10-minute
     * deadline. With neither, a toast is shown. The callback receives the info either way, null
     * included.
     */
    private void handleFeedResult(AppManager resultCallback, RewardInfo rewardInfo) {
        if (rewardInfo != null && rewardInfo.hasFeed()) {
            this.skipNextReward = true;
            this.openRewardPage();
        } else if (rewardInfo != null && rewardInfo.hasReward()) {
            this.skipNextReward = true;
            this.openNewcomerDialog();
        } else {
            ToastUtils2.showShortToast(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }

        if (resultCallback != null) {
            resultCallback.onResult(rewardInfo);
        }
    }

    /**
     * Startup path: passes fromUser false, so splash handling runs but no task is queued.
     */
    private void processFeedInfo(RewardInfo rewardInfo) {
        StringDecoder.decode(
                new byte[]{}, 
                new byte[]{}
        );
        this.processRewardInfo(rewardInfo, false);
        StringDecoder.decode(
                new byte[]{}, 
                new byte[]{}
        );
    }

    private void openCheckInPage() {
        // Cold and warm starts both open CheckInDialog; the older CheckinDialog copy is not built.
        Intent intent = new Intent(this.activity, CheckInDialog.class);
        // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the page opens without a transition.
        intent.addFlags(65536);
        this.activity.startActivity(intent);
    }

    private void openRewardPage() {
        Intent intent = new Intent(this.activity, RewardCountdownActivity.class);
        intent.addFlags(65536);
        this.activity.startActivity(intent);
    }

    private void openNewcomerDialog() {
        Intent intent = new Intent(this.activity, NewcomerRewardDialog.class);
        intent.addFlags(65536);
        this.activity.startActivity(intent);
    }

    /**
     * Called when the feed page closes. If skipNextReward is set, it only clears the flag.
     * Otherwise it removes the feed task to advance the queue and, unless the ad was empty, sets a
     * new deadline 10 minutes ahead and requeues. It may then show a splash and drains again.
     */
    public void onFeedFinished(boolean isEmptyAd) {
        if (this.skipNextReward) {
            this.skipNextReward = false;
            return;
        }
        this.removeTaskKey(this.feedKey);

        var rewardInfo = this.getRewardInfo();
        if (!isEmptyAd) {
            this.feedDeadline = SystemClock.elapsedRealtime() + this.defaultDelayMs;
            this.scheduleFeed(rewardInfo);
        }

        this.maybeLoadAd(rewardInfo);
        this.scheduleDrain();
    }

    /**
     * Called when the check-in page closes; the call right after handleRewardResult opened that
     * page only clears skipNextFeed. Otherwise it always sets a new 10-minute check-in deadline,
     * with no empty-ad case.
     */
    public void onFeedDismissed() {
        if (this.skipNextFeed) {
            this.skipNextFeed = false;
            return;
        }
        this.removeTaskKey(this.checkInKey);

        var rewardInfo = this.getRewardInfo();
        this.nextRunTime = SystemClock.elapsedRealtime() + this.defaultDelayMs;
        this.scheduleCheckIn(rewardInfo);
        this.maybeLoadAd(rewardInfo);
        this.scheduleDrain();
        StringDecoder.decode(
                new byte[]{}, 
                new byte[]{}
        );
    }

    /**
     * Reward counterpart of onFeedFinished, resetting rewardDeadline instead.
     */
    public void onRewardFinished(boolean isEmptyAd) {
        if (this.skipNextReward) {
            this.skipNextReward = false;
            return;
        }
        this.removeTaskKey(this.rewardKey);

        var rewardInfo = this.getRewardInfo();
        if (!isEmptyAd) {
            this.rewardDeadline = SystemClock.elapsedRealtime() + this.defaultDelayMs;
            this.scheduleRewardTask(rewardInfo);
        }

        this.maybeLoadAd(rewardInfo);
        this.scheduleDrain();

        StringDecoder.decode(
                new byte[]{}, 
                new byte[]{}
        );
    }

    /**
     * Clearing nextRunTime first means a background switch no longer cancels the refresh timer,
     * and onForeground will not requeue check-in until a new deadline is set.
     */
    public void requestRewardData(AppManager resultCallback) {
        StringDecoder.decode(
                new byte[]{}, 
                new byte[]{}
        );
        this.nextRunTime = 0;
        this.requestRewardInfo(
                info -> handleRewardResult(resultCallback, info)
        );
    }

    /**
     * Shows a toast when there is no info, the info is disabled, or RewardAdActivity is running.
     * Otherwise it sets skipNextFeed and opens the check-in page. The callback always receives the
     * info.
     */
    private void handleRewardResult(AppManager resultCallback, RewardInfo rewardInfo) {
        if (rewardInfo == null || !rewardInfo.enabled || RewardAdActivity.isRunning) {
            ToastUtils2.showShortToast(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        } else {
            this.skipNextFeed = true;
            this.openCheckInPage();
        }

        if (resultCallback != null) {
            resultCallback.onResult(rewardInfo);
        }
    }

    /**
     * Every fetch path goes through this method. With the SDK info service off, the callback gets
     * null at once and no request is made. Otherwise it posts a request with the account email. A
     * parsed response is marked fetched, published through LiveData and passed on. A null body, a
     * parse that yields null and any error all give the callback null and leave the stored value
     * unchanged.
     */
    public void requestRewardInfo(AppManager callback) {
        if (!ServiceManager.getSdkInfoService().isEnabled()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }

        var request = RequestBuilder.createPost(
                ServiceManager.getAccountService().getEmail(),
                StringDecoder.decode(
                        new byte[]{}, 
                        new byte[]{}
                )
        );

        var callback_inner = new NetworkService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                RewardInfo rewardInfo = response == null ? null : QfqStringUtil.fromJson(response.toString(), RewardInfo.class);
                if (rewardInfo != null) {
                    rewardInfo.markFetched();
                    // setValue updates the value at once on the main thread; postValue from
                    // another thread updates it later, so getRewardInfo can briefly return the
                    // previous info.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        rewardLiveData.setValue(rewardInfo);
                    } else {
                        rewardLiveData.postValue(rewardInfo);
                    }
                }

                if (callback != null) {
                    callback.onResult(rewardInfo);
                }
            }

            @Override
            public void onRawError(int statusCode, String errorMessage, JSONObject response) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        };

        request.request(callback_inner);
    }

    public RewardInfo getRewardInfo() {
        return this.rewardLiveData.getValue();
    }

    /**
     * Takes an absolute elapsedRealtime deadline and turns it into a delay. With a deadline of
     * 90,000 and now at 30,000, the delay is 60,000, posted as 20,000 after clampDelay. An earlier
     * copy is removed first, so each runnable has one timer. Nothing is posted in the background
     * or once the activity is gone.
     */
    private void postDelayedTask(long delayMs, Runnable runnable) {
        if (this.isActivityGone()) return;
        if (runnable == null || !this.inForeground) {
            return;
        }
        this.handler.removeCallbacks(runnable);
        var remainingTime = delayMs - SystemClock.elapsedRealtime();

        String msg = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + (
                DateUtils2.formatMinutesSeconds(remainingTime / 1000)
        );
        this.handler.postDelayed(runnable, this.clampDelay(remainingTime));
    }

    /**
     * Needs info with a feed and no feed task already queued. The lambda keeps this RewardInfo, so
     * it runs with the info from when it was queued.
     */
    private void scheduleFeed(RewardInfo rewardInfo) {
        if (rewardInfo == null) return;
        if (rewardInfo.hasFeed() && !this.taskQueue.containsKey(this.feedKey)) {
            String msg = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + (this.feedDeadline);
            taskQueue.put(this.feedKey, () -> this.onFeedTimeout(rewardInfo));
        }
    }

    /**
     * When the deadline has passed, it clears the deadline and opens the countdown page; the task
     * stays queued until onFeedFinished removes it. Otherwise it arms the feed timer and removes
     * its key so the queue moves on, and the timer later refetches.
     */
    private void onFeedTimeout(RewardInfo rewardInfo) {
        if (this.isExpired(this.feedDeadline)) {
            this.feedDeadline = 0;
            String msg = StringDecoder.decode(
                    new byte[]{}, 
                    new byte[]{}
            ) + (rewardInfo.feedId);
            this.openRewardPage();
        } else {
            this.postDelayedTask(this.feedDeadline, this.getFeedRunnable());
            this.removeTaskKey(this.feedKey);
        }
    }

    /**
     * A deadline of 0 counts as expired, so a task queued with no deadline opens its page at once.
     */
    private boolean isExpired(long deadline) {
        return deadline == 0 || SystemClock.elapsedRealtime() >= deadline;
    }

    public void reloadFeed() {
        this.fetchFeedData(null);
    }

    public void reloadReward() {
        this.requestRewardData(null);
    }

    /**
     * Skipped on a first run. Needs enabled info with checkInAvailable and no check-in task
     * already queued.
     */
    private void scheduleCheckIn(RewardInfo rewardInfo) {
        if (rewardInfo == null) return;
        if (this.firstTimeFlag) {
            return;
        }
        if (rewardInfo.enabled && rewardInfo.checkInAvailable && !this.taskQueue.containsKey(this.checkInKey)) {
            String msg = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + (this.nextRunTime);
            taskQueue.put(this.checkInKey, () -> this.runCheckInTask(rewardInfo));
        }
    }

    /**
     * Caps every timer at 20,000 ms so long waits are re-checked against the clock. Negative
     * values pass through unchanged, and Handler then runs the runnable as soon as possible.
     */
    private long clampDelay(long delayMs) {
        return delayMs > 20000 ? 20000 : delayMs;
    }

    /**
     * Queues at most once: checkInShown blocks it after the first showNewcomerAd.
     */
    private void scheduleNewcomer(RewardInfo rewardInfo) {
        if (rewardInfo == null) return;
        if (rewardInfo.hasNewcomer && !this.checkInShown && !this.taskQueue.containsKey(this.newcomerKey)) {
            StringDecoder.decode(
                    new byte[]{}, 
                    new byte[]{}
            );
            taskQueue.put(this.newcomerKey, () -> this.showNewcomerAd(rewardInfo));
        }
    }

    /**
     * Expects non-null info, since it reads its fields. Nothing happens on a first run, on
     * disabled info or when the countdown is not positive.
     */
    private void maybeLoadAd(RewardInfo rewardInfo) {
        if (this.firstTimeFlag) return;
        if (!rewardInfo.enabled || rewardInfo.countdownSeconds <= 0) {
            return;
        }
        AdManager2.getInstance().showSplash(this.activity);
    }

    /**
     * Removes the timers and both listeners. The queue, deadlines and handler are left as they
     * are, so a later init or registerLifecycle starts from that state.
     */
    public void release() {
        StringDecoder.decode(
                new byte[]{}, 
                new byte[]{}
        );
        this.cancelPendingTasks();
        if (this.lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleObserver);
            this.lifecycleObserver = null;
        }
        if (this.activity != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(this.activity);
        }
    }

    /**
     * Acts only while a drain is active (state 1), and removes the key only when it is at the
     * front of the queue; a key further back stays. Either way the state goes to 0 and
     * scheduleDrain posts the next drain 200 ms later. In state 0 the call does nothing, so a page
     * closed outside a drain leaves its task queued.
     */
    public void removeTaskKey(String taskKey) {
        if (this.drainState == 1) {
            String queueFront = null;

            if (this.taskQueue.size() > 0) {
                try {
                    queueFront = this.peekFirstTaskKey();
                    if (taskKey.equals(queueFront)) {
                        String msg = StringDecoder.decode(
                                new byte[]{}, 
                                new byte[]{}
                        ) + (
                                taskKey
                        );
                        taskQueue.remove(taskKey);
                    } else {
                        String.format(
                                StringDecoder.decode(
                                        new byte[]{}, 
                                        new byte[]{}
                                ),
                                queueFront,
                                taskKey
                        );
                    }
                } catch (Exception ignored) {
                }
            }
            this.drainState = 0;
            this.scheduleDrain();
        }
    }

    /**
     * With ready data there are three cases. With no deadline and retry allowed, it sets one
     * 200,000 ms ahead and arms the refresh timer. A due deadline, including 0 when retry is not
     * allowed, is cleared and the check-in page opens. Otherwise it waits for the existing
     * deadline. Only the page branch keeps the key queued, for onFeedDismissed to remove.
     */
    private void runCheckInTask(RewardInfo rewardInfo) {
        if (rewardInfo.isReady()) {
            long deadline = this.nextRunTime;
            if (deadline <= 0 && rewardInfo.canRetry) {
                this.nextRunTime = SystemClock.elapsedRealtime() + this.defaultDelayMs / 3;
                String.format(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), this.nextRunTime / 1000);
                this.postDelayedTask(this.nextRunTime, this.getRefreshRunnable());
                this.removeTaskKey(this.checkInKey);
            } else if (this.isExpired(deadline)) {
                this.nextRunTime = 0;
                StringDecoder.decode(
                        new byte[]{}, 
                        new byte[]{}
                );
                this.openCheckInPage();
            } else {
                String.format(StringDecoder.decode(
                        new byte[]{}, 
                        new byte[]{}
                ), this.nextRunTime / 1000);
                this.postDelayedTask(this.nextRunTime, this.getRefreshRunnable());
                this.removeTaskKey(this.checkInKey);
            }
            return;
        }

        // 数据没准备好, 重新定位时间
        long nextTime = rewardInfo.getDelaySeconds() * 1000L;
        if (this.remainingMillis(this.nextRunTime) > nextTime) {
            nextTime = this.remainingMillis(this.nextRunTime);
        }

        if (rewardInfo.countdownSeconds > 0) {
            String.format(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), nextTime / 1000);
            this.nextRunTime = SystemClock.elapsedRealtime() + nextTime;
        } else {
            // After 7 attempts it gives up: with nextRunTime at 0, no timer is armed. Otherwise it
            // waits at least 10 minutes and, when more time than that is left today, until the end
            // of the day. That gap is measured on the wall clock and then added to
            // elapsedRealtime.
            if (rewardInfo.attempt >= 7 || rewardInfo.countdownSeconds > 0) {
                this.nextRunTime = 0;
            } else {
                if (nextTime < this.defaultDelayMs) {
                    nextTime = this.defaultDelayMs;
                }
                long todayEnd = DateUtils2.getTodayEndMillis() - System.currentTimeMillis();
                if (todayEnd > nextTime) {
                    nextTime = todayEnd;
                }
                this.nextRunTime = SystemClock.elapsedRealtime() + nextTime;
            }
        }
        if (this.nextRunTime > 0) {
            this.postDelayedTask(this.nextRunTime, this.getRefreshRunnable());
        }
        // Runs in every not-ready case, so the queue advances even when no timer was armed.
        this.removeTaskKey(this.checkInKey);
    }

    /**
     * Needs reward info and no reward task already queued.
     */
    private void scheduleRewardTask(RewardInfo rewardInfo) {
        if (rewardInfo == null) return;
        if (!rewardInfo.hasReward() || this.taskQueue.containsKey(this.rewardKey)) {
            return;
        }
        String msg = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + (this.rewardDeadline);
        taskQueue.put(this.rewardKey, () -> this.onRewardTimeout());
    }

    /**
     * A due deadline clears it and opens the newcomer dialog, and the task stays queued until
     * onRewardFinished. Otherwise it arms the reward timer and removes its key.
     */
    private void onRewardTimeout() {
        if (this.isExpired(this.rewardDeadline)) {
            this.rewardDeadline = 0;
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
            this.openNewcomerDialog();
        } else {
            this.postDelayedTask(this.rewardDeadline, this.getRewardRunnable());
            this.removeTaskKey(this.rewardKey);
        }
    }

    /**
     * Sets checkInShown before opening, so the task cannot be queued again; the queue advances
     * only when the withdraw page reports back.
     */
    private void showNewcomerAd(RewardInfo rewardInfo) {
        this.checkInShown = true;
        QuaroVanManager.getInstance().openWithdraw(this.activity, (success, coins, message) -> onOpenWithdrawResult(rewardInfo, success, coins, message));
    }

    /**
     * Removes the newcomer task whatever the outcome, may show a splash and continues the drain.
     */
    private void onOpenWithdrawResult(RewardInfo rewardInfo, boolean success, int coins, String message) {
        this.removeTaskKey(this.newcomerKey);
        this.maybeLoadAd(rewardInfo);
        this.scheduleDrain();
    }

    /**
     * Same disabled-service check as requestRewardInfo, done before the fetch so the callback gets
     * null without a request.
     */
    public void fetchRewardForShow(Activity activity, AppManager resultCallback) {
        StringDecoder.decode(
                new byte[]{}, 
                new byte[]{}
        );
        if (!ServiceManager.getSdkInfoService().isEnabled()) {
            if (resultCallback != null) {
                resultCallback.onResult(null);
            }
            return;
        }
        this.requestRewardInfo(info -> onShowRewardResult(resultCallback, info));
    }

    /**
     * Processes the info, with fromUser true, only when the queue is empty, so a repeat call while
     * tasks wait does not requeue. Lifecycle listeners are registered once something is queued. If
     * the tracked activity is already on top, paused is cleared, since its resume callback has
     * already passed.
     */
    private void onShowRewardResult(AppManager resultCallback, RewardInfo rewardInfo) {
        StringDecoder.decode(
                new byte[]{}, 
                new byte[]{}
        );
        if (rewardInfo != null) {
            if (this.taskQueue.size() <= 0) {
                this.processRewardInfo(rewardInfo, true);
            }

            if (this.taskQueue.size() > 0) {
                this.registerLifecycle();
            }
            String msg = StringDecoder.decode(
                    new byte[]{}, 
                    new byte[]{}
            ) + (
                    ActivityUtils.getTopActivity()
            );
            if (ActivityUtils.getTopActivity() == this.activity) {
                this.paused = false;
            }

            this.scheduleDrain();
        }

        if (resultCallback != null) {
            resultCallback.onResult(rewardInfo);
        }

        StringDecoder.decode(
                new byte[]{}, 
                new byte[]{}
        );
    }

    /**
     * Decides the first-run flag, then shows a splash for feed info, loads one for reward info, or
     * else may show one. With fromUser it queues feed, reward, newcomer and check-in tasks, and
     * the drain runs them in that order.
     */
    private synchronized void processRewardInfo(RewardInfo rewardInfo, boolean fromUser) {
        if (rewardInfo == null) return;
        StringDecoder.decode(
                new byte[]{}, 
                new byte[]{}
        );
        // A first run needs no reward, no feed, retry allowed and a stored counter of 0. Writing 1
        // afterwards means this holds at most once for the MMKV store, and later calls set the
        // flag back to false.
        boolean firstTime = !rewardInfo.hasReward() && !rewardInfo.hasFeed() && rewardInfo.canRetry && MMKV.defaultMMKV().decodeInt(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        )) == 0;

        this.firstTimeFlag = firstTime;
        if (firstTime) {
            MMKV.defaultMMKV().encode(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), 1);
        }

        if (rewardInfo.hasFeed()) {
            this.showSplashAd(rewardInfo);
        } else if (rewardInfo.hasReward()) {
            this.loadSplashAd();
        } else {
            this.maybeLoadAd(rewardInfo);
        }
        if (fromUser) {
            this.scheduleFeed(rewardInfo);
            this.scheduleRewardTask(rewardInfo);
            this.scheduleNewcomer(rewardInfo);
            this.scheduleCheckIn(rewardInfo);
        }

        StringDecoder.decode(
                new byte[]{}, 
                new byte[]{}
        );
    }

    /**
     * Skipped while a splash is already showing, so a second call cannot stack another ad.
     */
    public void showSplashAd(RewardInfo rewardInfo) {
        if (AdManager2.getInstance().isShowing()) return;
        AdManager2.getInstance().showSplashAd(
                this.activity,
                rewardInfo.adId,
                StringDecoder.decode(
                        new byte[]{}, 
                        new byte[]{}
                ),
                StringDecoder.decode(
                        new byte[]{}, 
                        new byte[]{}
                ),
                StringDecoder.decode(
                        new byte[]{}, 
                        new byte[]{}
                )
        );
    }

    /**
     * Skipped when a splash is already loaded.
     */
    private void loadSplashAd() {
        if (AdManager2.getInstance().isLoaded()) return;
        AdManager2.getInstance().loadSplash(
                this.activity,
                StringDecoder.decode(
                        new byte[]{}, 
                        new byte[]{}
                ),
                StringDecoder.decode(
                        new byte[]{}, 
                        new byte[]{}
                )
        );
    }
}
