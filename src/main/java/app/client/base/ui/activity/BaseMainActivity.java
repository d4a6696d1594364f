/*
 * Hosts the app's main screen and runs its startup work after the splash is dismissed. Ad, dialog
 * and interstitial steps go into pendingTasks3, a queue that runs one task at a time, 200 ms after
 * it is scheduled, and only while the activity is resumed and not paused. Each task stays at the
 * head until an ad or dialog callback calls finishTaskDelayed, which removes it and schedules the
 * next one. Service starts made while the process is in the background are held in deferredTasks
 * and flushed on the next process ON_START. Push-notification intents, web-page actions and
 * back-key handling for tab web views are handled here too, and subclasses supply the splash task
 * and the main content.
 */
package app.client.base.ui.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import com.videoanswer.infinitebrush.R;
import com.sylefen.sdk.module.web.page.WebViewFragment;

import app.risk.RiskWarningActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import ad.feedview.MainPagerLayout;
import app.base.core.splash.SplashActivity;
import app.base.core.splash.PrivacyActivity;
import app.base.core.splash.SplashManager;
import sdk.wechat.login.WxLoginManager;
import sdk.lib.core.permission.PermissionActivity;
import app.reward.model.BaseResponse;
import app.reward.model.TextInfo;
import app.reward.model.UserRewardInfo;
import app.reward.model.ExtInfo;
import app.base.HomeBaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.user.UserInfoValue;

import app.service2.AccountService;
import app.service2.ServiceManager;

import app.ad2.AdSlotBuilder;

import app.ui.config.TitleBarConfig;

import router.PageRouter;

import app.feed.UserViewModel;

import app.util4.ScreenFitHelper;


import adcallback.DownloadHelper;
import adcallback.PlayUrlCache;
import adcallback.FullscreenAdCallback;
import adcallback.AdLoader;
import adcallback.InteractionListener;

import app.ads3.AdManager2;

import callback.HomeStateListener;

import ucab.ActivityLifecycleRelay;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseMainActivity extends HomeBaseActivity {

    /**
     * 启动相关的任务队列、资源管理等
     */
    private List<Runnable> deferredTasks = new ArrayList<>();
    /**
     * The head entry is the task that is scheduled or running. It is removed only in
     * finishCurrentTask, so a task whose flow never reaches finishTaskDelayed holds back every
     * task behind it.
     */
    private List<Runnable> pendingTasks3 = new ArrayList<>();
    /**
     * 0 means idle and 1 means the head task is posted or running. scheduleNextTask only posts
     * from state 0, so a task cannot be posted twice.
     */
    private int queueState;
    public boolean started;
    public boolean resumed;
    /**
     * Counts the priority entries at the front of the queue and serves as the insertion index in
     * insertPendingTask. It drops by one on each finish and can go negative; it is clamped to 0
     * before each priority insert.
     */
    private int queueOffset;
    //弹框是否已经展示
    private static boolean splashAdShown = false;
    public boolean paused;
    private LifecycleObserver lifecycleObserver;
    private ScreenFitHelper splashManager;
    public WeakReference<Activity> activityRef2;
    public Handler mainHandler2;
    /**
     * Becomes false only when onCreate finds the activity is not the task root. That makes
     * onDestroy skip the teardown of the process-wide observers, the deferred tasks and onCleanup.
     * It is reset to true at the end of onDestroy.
     */
    private boolean skipCleanup = true;
    
    /**
     * Registered on the Application in onDismiss and unregistered in onDestroy, so activities
     * created in between also pass through checkSplash2Activity.
     */
    private final ActivityLifecycleRelay lifecycleCallbacks = new ActivityLifecycleRelay() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            checkSplash2Activity(activity);
        }
    };

    /**
     * splash2 启动入口
     */
    public void checkSplash2Activity(Activity activity) {
        // Nothing happens while the SDK info service reports itself disabled.
        if (!isAppReady() || activity == null) return;
        String code = "";
        if (activity.getIntent() != null) {
            code = activity.getIntent().getStringExtra("code");
        }
        // Only a SplashActivity started with code "splash2" or "splash2_backup" triggers the
        // config fetch. A null extra fails both equals checks.
        if (("splash2".equals(code) || "splash2_backup".equals(code)) && activity instanceof SplashActivity) {
            ServiceManager.getConfigService().fetchConfig(this::showSplash2Ad);
        }
    }

    /**
     * Order matters: the after-splash request is queued before the update dialog can queue
     * showMainAd, and queueOffset records the queue size before the splash task is added, so
     * priority inserts go ahead of it. The onDismiss caller sets resumed first so these
     * additions can start running.
     */
    public void startSplashFlow() {
        this.scheduleAfterSplash();

        this.checkAppUpdate();
        this.loadSplashData();
        var splashTask = createNextTask();
        // Example: if scheduleAfterSplash queued one task, queueOffset becomes 1 and the splash
        // task lands at index 1. A following insertPendingTask then places its task at index 1,
        // ahead of the splash task.
        queueOffset = pendingTasks3.size();
        if (splashTask != null) {
            addTask(splashTask);
        }
        // Subclass hook that runs after the queue has been set up.
        onSplashFinished();
    }

    private void handleGetuiIntent(Intent intent) {
        // Exits when the GETUI_APPID meta-data is empty or missing, and also when
        // isGexinSdkInitialized finds no push initializer registered.
        if (intent == null || TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID"))) {
            return;
        }
        if (!isGexinSdkInitialized()) {
            return;
        }
        String data = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(data)) {
            // The Base64 payload is decoded with the platform default charset. A "switchTab"
            // action hands its actionValue to BottomTabManager; a JSON parse failure only prints a
            // stack trace.
            data = new String(Base64.decode(data, Base64.DEFAULT));
            try {
                JSONObject jsonObject = new JSONObject(data);
                if ("switchTab".equals(jsonObject.optString("actionType"))) {
                    BottomTabManager.getInstance().putValue(jsonObject.optString("actionValue"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String info = "payload = " + data;
        try {
            String action = intent.getStringExtra("gtaction");
            String info2 = "sendFeedbackMessage onclick actionId:" + action;
            if (!TextUtils.isEmpty(action)) { // 说明点击了该条通知
                // The push manager is reached only through reflection. A missing class or method
                // throws, and the catch below turns that into one log line.
                Class<?> intentServiceClass = Class.forName("com.igexin.sdk.PushManager");
                Object gtPushManagerInstance = intentServiceClass.getDeclaredMethod("getInstance").invoke(null);
                String taskid = intent.getStringExtra("gttask");
                String msgId = intent.getStringExtra("gtmessageid");
                if (TextUtils.isEmpty(msgId)) {
                    String clientId = (String) intentServiceClass.getMethod("getClientid", Context.class).invoke(gtPushManagerInstance, getApplicationContext()); // 获取 clientId
                    // When the intent has no message id, one is built from taskid + clientId + a
                    // dash-free random UUID. It is hashed with MD5 and printed in hex through a
                    // positive BigInteger, which drops leading zeros, so the id can be shorter
                    // than 32 characters.
                    String uuid = UUID.randomUUID().toString().replaceAll("-", "");
                    // 拼接用于生成msgid的字符
                    String source = taskid + clientId + uuid;
                    MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                    byte[] digest = messageDigest.digest(source.getBytes(StandardCharsets.UTF_8));
                    BigInteger bigInt = new BigInteger(1, digest);
                    msgId = bigInt.toString(16);
                } else {
                    // The click statistic is sent only when the intent already carried a message
                    // id.
                    QfqStatistics.create("getuiEvent").params("getui_event", "点击").params("messageid", msgId).send();
                }

                String msg = String.format("[taskid:%s, gtaction:%s, msgId:%s]", taskid, action, msgId);
                int actionInt = 0;
                if (action != null) {
                    // A non-numeric gtaction throws NumberFormatException here, and the outer
                    // catch handles it.
                    actionInt = Integer.parseInt(action);
                    Method sendFeedbackMethod = intentServiceClass.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class);
                    boolean feedBackResult = (boolean) sendFeedbackMethod.invoke(gtPushManagerInstance, getApplicationContext(), taskid, msgId, actionInt);
                    String feedBackTag = "sendFeedbackMessage onclick result:" + feedBackResult;
                }
            }
        } catch (Exception e) {
            Log.e("GTException", "MainActivity上传个推点击事件失败");
        }
    }

    /**
     * Posts the head task only when the queue is idle, the activity has been resumed once and is
     * not paused. An empty queue is forced back to idle.
     */
    public void scheduleNextTask() {
        boolean hasQueue = pendingTasks3.size() > 0;
        if (hasQueue) {
            if (queueState == 0 && resumed && !isPaused()) {
                queueState = 1;
                // The 200 ms delay gives the UI time to settle. runPendingTask checks the
                // conditions again when the post fires.
                mainHandler2.postDelayed(() -> runPendingTask(), 200);
            }
        } else {
            queueState = 0;
        }
    }

    public void addTask(Runnable task) {
        pendingTasks3.add(task);
        scheduleNextTask();
    }

    /**
     * Goes to index 0 when the queue is idle and to index 1 when busy, so the running head is
     * never displaced. Example: with [A running, B] it becomes [A, new, B] and queueOffset goes up
     * by one.
     */
    public synchronized void postTaskFirst(Runnable task) {
        pendingTasks3.add(queueState == 0 ? 0 : 1, task);
        if (queueOffset < 0) queueOffset = 0;
        queueOffset += 1;
        scheduleNextTask();
    }

    public synchronized void insertPendingTask(Runnable task) {
        // When idle, or when priority entries exist, the task goes right after them: with offset 2
        // and size 5 it lands at index 2, and the index is capped at the list size. When busy with
        // no priority entries it goes just behind the running head.
        if (queueState == 0 || queueOffset > 0) {
            pendingTasks3.add(queueOffset < 0 ? 0 : (queueOffset > pendingTasks3.size() ? pendingTasks3.size() : queueOffset), task);
        } else {
            pendingTasks3.add(1, task);
        }
        if (queueOffset < 0) queueOffset = 0;
        queueOffset += 1;
        scheduleNextTask();
    }

    /**
     * Runs the head without removing it; removal waits for finishCurrentTask.
     */
    private void runPendingTask() {
        if (canRunPendingTask()) {
            pendingTasks3.get(0).run();
        }
    }

    /**
     * Dropping back to idle means a later scheduleNextTask, for example from onResume, will post
     * the head again.
     */
    private boolean canRunPendingTask() {
        boolean canRun = !isPaused() && resumed && pendingTasks3.size() > 0;
        if (!canRun) {
            queueState = 0;
        }
        return canRun;
    }

    /**
     * Acts only in state 1, so a finish that arrives while idle is ignored instead of removing a
     * task that has not run.
     */
    private void finishCurrentTask() {
        if (queueState == 1) {
            queueOffset = queueOffset - 1;
            if (pendingTasks3.size() > 0) pendingTasks3.remove(0);
            queueState = 0;
            scheduleNextTask();
        }
    }

    public boolean isPaused() {
        return paused;
    }

    private void requestAfterSplash() {
        ServiceManager.getConfigService().fetchConfig(this::showAfterSplashAdFromConfig);
    }

    private void showMainAd() {
        // Launches scene 1 only if it has not been shown before in this process.
        if (!splashAdShown) {
            splashAdShown = true;
            RiskWarningActivity.launchScene1(activityRef2.get());
        }
        // The task is finished even when the scene was skipped, so the queue keeps moving.
        finishTaskDelayed();
    }

    public void finishTaskDelayed() {
        // Every ad callback ends its task through this method. The 100 ms post lets the closing
        // screen finish before the next task is scheduled.
        mainHandler2.postDelayed(() -> finishCurrentTask(), 100);
    }

    public void flushDeferredTasks() {
        // Stops as soon as the process goes to the background or the activity is finishing. Each
        // task is taken off the list, then posted to the main looper rather than run inline.
        while (started && !isFinishingOrDestroyed() && deferredTasks.size() > 0) {
            Runnable runnable = deferredTasks.get(0);
            deferredTasks.remove(0);
            mainHandler2.post(() -> runnable.run());
        }
    }

    @Override
    public boolean openWebPage(String action) {
        // Runs only when the base class did not handle the action and the action is non-empty.
        boolean handled = super.openWebPage(action);
        if (!handled && !TextUtils.isEmpty(action)) {
            if ("qfq_web_draw_packet".equals(action)) {
                AccountService accountService = ServiceManager.getAccountService();
                Context context = activityRef2.get();
                TitleBarConfig builder = new TitleBarConfig();
                // The URL is the account service's getEmail() value followed by "game/lucky",
                // opened through accountService.login with an orange, penetrable toolbar.
                accountService.login(context, builder.setUrl(ServiceManager.getAccountService().getEmail() + "game/lucky").setToolbarBgColor("#f76a1a").setPenetrable(true));
                return true;
            }
            // Any other action goes to PageRouter, and its result becomes the return value.
            return PageRouter.getInstance().open(action);
        }
        return handled;
    }

    private void showSplash2Ad(JSONObject jsonObject) {
        // Only acts when the config's afterSplash2ad flag is true. afterSplashadType "interaction"
        // selects the interaction slot; any other value selects fullscreen. A slot that AdManager
        // marks as ignored stops the flow.
        if (jsonObject != null && jsonObject.optBoolean("afterSplash2ad")) {
            boolean isInteraction = "interaction".equals(jsonObject.optString("afterSplashadType"));
            if (isInteraction && AdManager.getInstance().isIgnoreAd("splash2_interaction")) {
                return;
            }
            if (!isInteraction && AdManager.getInstance().isIgnoreAd("splash2_fullscreen")) {
                return;
            }
            // When the splash is dismissed, the listener queues the matching share call. Its
            // finished callbacks end the current queued task.
            SplashManager.getInstance().addListener(new HomeStateListener() {
                @Override
                public void onDismiss(int splashState) {
                    if (isInteraction) {
                        addTask(() -> {
                            ServiceManager.getShareService().shareMiniProgram(new AdSlotBuilder(activityRef2.get()).setUserId("splash2_interaction").setShakeEnabled(false), new InteractionListener(this));
                        });
                    } else {
                        addTask(() -> {
                            ServiceManager.getShareService().shareText(new AdSlotBuilder(activityRef2.get()).setUserId("splash2_fullscreen").setShakeEnabled(false), new AdLoader(this));
                        });
                    }
                }

                @Override
                public void onError(String type, String errorInfo, String userData) {
                }

                public void onK3Finished(boolean isReady) {
                    finishTaskDelayed();
                }

                public void onFinished(boolean isReady, String message) {
                    finishTaskDelayed();
                }
            });
            // The video itself plays at once; it does not wait in the queue.
            if (isInteraction) {
                ServiceManager.getVideoService().playInteractionVideo(activityRef2.get(), "splash2_interaction");
            } else {
                ServiceManager.getVideoService().playFullScreenVideo(activityRef2.get(), "splash2_fullscreen");
            }
        }
    }

    /**
     * These four labelled entries are handed to PermissionActivity in onDismiss.
     */
    public List<TextInfo> getPermissionList() {
        List<TextInfo> list = new ArrayList<>();
        list.add(new TextInfo("管理文件存储授权", ""));
        list.add(new TextInfo("手机电话权限", ""));
        list.add(new TextInfo("地理位置权限", ""));
        list.add(new TextInfo("日历权限", ""));
        return list;
    }

    @Override
    public void onDismiss(int index) {
        resumed = true;
        super.onDismiss(index);
        reportInitState("进入主页面展示");
        startSplashFlow();
        PermissionActivity.setPermissions(getPermissionList());
        // From here on, activities that are created are checked for the splash2 entry.
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        // Receives user results for as long as this activity is alive; onDestroy removes the
        // observers.
        UserViewModel.getInstance().observeResult(this, this::onUserInfoLoaded);
        handleGetuiIntent(getIntent());
    }

    private void onUserInfoLoaded(BaseResponse baseResponse) {
        // A null response or a null ext skips the user-state update.
        ExtInfo userInfo = baseResponse == null ? null : baseResponse.ext;
        if (userInfo != null) {
            UserInfoValue userInfoValue = new UserInfoValue(userInfo.getSystime(), userInfo.getTs(), userInfo.getToken(), userInfo.getLtype(), userInfo.getUid(), userInfo.getSc(), userInfo.getCoin(), userInfo.getToday(), userInfo.getCash());
            ServiceManager.getUserInfoService().setUserState(userInfoValue);
        }
        // Subclasses are still called, possibly with both arguments null. model is cast to
        // UserRewardInfo without a type check.
        onUserDataReceived(userInfo, baseResponse == null ? null : (UserRewardInfo) baseResponse.model);
    }

    //资源文件不需要随着系统字体变换
    public boolean isFontScaleFixed() {
        return false;
    }

    public void onUserDataReceived(ExtInfo userInfo, UserRewardInfo model) {
    }

    @Override
    public Resources getResources() {
        // isFontScaleFixed returns false here, so this branch runs only for subclasses that
        // override it. They then get resources from a default Configuration, whose fontScale is 1.
        if (isFontScaleFixed() && super.getResources().getConfiguration().fontScale != 1) {
            android.content.res.Configuration configuration = new android.content.res.Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }
        return super.getResources();
    }

    public void reportInitState(String state) {
        QfqStatistics.create("app_init_w").params("init_state_w", state).send();

    }

    @Override
    public void onBackPressed() {
        // A back press that the current tab's web view consumes does not reach the activity.
        boolean intercepted = handleBackKey();
        if (!intercepted) {
            super.onBackPressed();
        }
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_main;
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        // The handler and the weak self-reference are created before anything else. Every queue
        // step posts through mainHandler2, and the ad calls read activityRef2.
        mainHandler2 = new Handler(getMainLooper());
        activityRef2 = new WeakReference<>(this);
        super.initContentView(savedInstanceState);
        splashManager = ScreenFitHelper.attach(activityRef2.get());
        // True when the privacy screen has already been shown. It decides the "splash shown"
        // report and is passed to DownloadHelper.
        boolean showSplash = PrivacyActivity.hasShownPrivacy(getApplicationContext());

        if (showSplash)  {
            reportInitState("启动页展示");
        }
        setTimerEnabled(false);
        WxLoginManager.getInstance().addCallback(new DownloadHelper(this, showSplash));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleGetuiIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, scheduleNextTask and canRunPendingTask keep the queue from running.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Restarts a queue that stopped while the activity was paused.
        scheduleNextTask();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A non-root instance handles its launch intent at once and marks itself to skip the
        // shared cleanup in onDestroy.
        if (!isTaskRoot()) {
            skipCleanup = false;
            handleGetuiIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Runs only for the root instance, because BottomTabManager and ProcessLifecycleOwner are
        // singletons shared beyond this activity.
        if(skipCleanup) {
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            deferredTasks.clear();
            onCleanup();

        }
        if (splashManager != null) {
            splashManager.detach();
        }
        if (!pendingTasks3.isEmpty()) {
            pendingTasks3.clear();
        }
        if (mainHandler2 != null) {
            // Removing every pending post keeps delayed runPendingTask or finishCurrentTask calls
            // from touching the destroyed activity.
            mainHandler2.removeCallbacksAndMessages(null);
        }
        UserViewModel.getInstance().getResultLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        skipCleanup = true;
        super.onDestroy();
    }

    public void onCleanup() {
    }

    public void registerCallback(ActivityLifecycleRelay appActivityLifecycleRelay) {
        // The given relay becomes the delegate of the relay that is registered on the Application.
        lifecycleCallbacks.setDelegate(appActivityLifecycleRelay);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is offered to handleBackKey here as well as in onBackPressed, so a consumed
        // key stops at this point.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            boolean handled = handleBackKey();
            if (handled) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void registerForegroundObserver() {
        // A second registration replaces the earlier observer instead of adding another, and drops
        // any deferred tasks.
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        deferredTasks.clear();
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                started = false;
                onBackgrounded();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                started = true;
                // On process ON_START, the service starts held while in the background run first,
                // then the subclass hook.
                flushDeferredTasks();
                onForegrounded();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public void onBackgrounded() {
    }

    public void onForegrounded() {
    }

    public boolean isAppReady() {
        return ServiceManager.getSdkInfoService().isEnabled();
    }

    @Override
    public boolean isMemberFlagSupported() {
        return true;
    }

    public abstract Runnable createNextTask();

    public abstract void loadSplashData();

    public void startServiceOrDefer(Intent intent, boolean foreground) {
        // On API 26 to 30, a foreground request starts a foreground service directly. Otherwise
        // the service is started only while the process is in the foreground and is queued for the
        // next ON_START, because Android refuses background service starts from API 26. Start
        // failures are swallowed.
        if (foreground && Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 31) {
            try {
                startForegroundService(intent);
            } catch (Exception ignore) {
            }
        } else {
            if (started) {
                try {
                    startService(intent);
                } catch (Exception ignore) {
                }
            } else {
                deferredTasks.add((Runnable) () -> startServiceSafely(intent));
            }
        }
    }

    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception ignore) {
        }
    }

    /**
     * Looks only at the current tab. When its fragment is a WebViewFragment, the back press moves
     * back in web history, or is consumed while the fragment is closing.
     */
    public boolean handleBackKey() {
        IQfqModule iqfqModule = null;
        if (tabPager != null) {
            iqfqModule = tabPager.getModule(tabPager.getCurPageIndex());
        }
        if (iqfqModule != null && iqfqModule.getFragment() != null && iqfqModule.getFragment() instanceof WebViewFragment) {
            WebViewFragment fragment = (WebViewFragment) iqfqModule.getFragment();
            WebView webView = fragment.getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            if (fragment.isClosing()) {
                return true;
            }
        }
        return false;
    }

    public void scheduleAfterSplash() {
        // The after-splash ad request is queued only when the SDK is enabled.
        if (isAdReady()) {
            addTask(() -> requestAfterSplash());
        }
    }

    public boolean isAdReady() {
        return ServiceManager.getSdkInfoService().isEnabled();
    }

    public void loadAfterSplashAdData() {
        if (isAdReady()) {
            // This path plays the video directly and does not go through the queue.
            ServiceManager.getConfigService().fetchConfig(this::showAfterSplashAd);
        }
    }

    private void showAfterSplashAd(JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.optBoolean("afterSplashad")) {
            if ("interaction".equals(jsonObject.optString("afterSplashadType"))) {
                ServiceManager.getVideoService().playInteractionVideo(activityRef2.get(), "splash_interaction");
            } else {
                ServiceManager.getVideoService().playFullScreenVideo(activityRef2.get(), "splash_fullscreen");
            }
        }
    }

    private void showAfterSplashAdFromConfig(JSONObject jsonObject) {
        // When the config is missing or disabled, the task ends at once so the queue can move on.
        // Otherwise the ad callback objects receive this activity.
        if (jsonObject != null && jsonObject.optBoolean("afterSplashad")) {
            //展示插屏
            if ("interaction".equals(jsonObject.optString("afterSplashadType"))) {
                ServiceManager.getShareService().shareMiniProgram(new AdSlotBuilder(activityRef2.get()).setUserId("splash_interaction").setShakeEnabled(false), new PlayUrlCache(this));
            } else {
                ServiceManager.getShareService().shareText(new AdSlotBuilder(activityRef2.get()).setUserId("splash_fullscreen").setShakeEnabled(false), new FullscreenAdCallback(this));
            }
        } else {
            finishTaskDelayed();
        }
    }

    /**
     * Adds the task without scheduling, so it waits until something else calls scheduleNextTask.
     */
    public void addPendingTask(Runnable runnable) {
        pendingTasks3.add(runnable);
    }

    public void onSplashStatus(boolean hasted, boolean isOk) {
        handleSplashStatus(hasted, isOk);
    }

    private void handleSplashStatus(boolean hasted, boolean isOk) {
        // Nothing happens unless isOk is true. When it is, the foreground observer is installed,
        // the main content is built, and bottom-tab actions are routed to openWebPage.
        if (isOk) {
            if (hasted) reportInitState("启动页展示");
            registerForegroundObserver();
            initMainContent();
            BottomTabManager.getInstance().observer(this::handleJsAction);
        }
    }

    private void handleJsAction(String action) {
        if (!TextUtils.isEmpty(action)) {
            openWebPage(action);
        }
    }

    @Override
    public void showHomeContent() {
        super.showHomeContent();
        // Reports that the splash was shown for real, then starts the unqueued after-splash ad.
        reportInitState("启动页有效展示");
        loadAfterSplashAdData();
    }

    public abstract void initMainContent();

    public abstract void onSplashFinished();

    /**
     * Public hooks that end the current queued task after 100 ms; the message and the ready flag
     * are not used.
     */
    public void onSplashDismissed(boolean isReady, String message) {
        onAdFinished(isReady, message);
    }

    private void onAdFinished(boolean isReady, String message) {
        finishTaskDelayed();
    }

    public void onFullscreenAdClosed(boolean isReady) {
        handleFullscreenAdClosed(isReady);
    }

    private void handleFullscreenAdClosed(boolean isReady) {
        finishTaskDelayed();
    }

    public void checkAppUpdate() {
        // The dialog appears only when no notice should be shown, the SDK is enabled and the
        // config is not disabled.
        if (!shouldShowNotice() && ServiceManager.getSdkInfoService().isEnabled() && !ServiceManager.getInstance().getConfig().isDisabled()) {
            AdManager2.getMediationConfig().showDialog(activityRef2.get(), "YOUR_APP_ID", this::onDialogResult);
        }
    }

    private void onDialogResult(int result) {
        // A result of 1 queues the warning scene, unless it was already shown in this process.
        if (result == 1 && !splashAdShown) {
            addTask(this::showMainAd);
        }
    }

    private boolean isGexinSdkInitialized() {
        try {
            // androidx.startup lists initializers as meta-data keys on InitializationProvider, so
            // the presence of that key means the push initializer is declared. A lookup failure
            // returns false.
            ComponentName cn = new ComponentName(getPackageName(), InitializationProvider.class.getName());
            PackageManager pm = getPackageManager();
            ProviderInfo info = pm.getProviderInfo(cn, PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                return meta.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
