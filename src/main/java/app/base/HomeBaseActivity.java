/*
 * Hosts a home screen that stays hidden until its HomeStateListener callbacks onError or onDismiss
 * call showHomeContent, which builds a tab pager inside the layout's top view. onCreate leads to
 * initContentView, which starts the splash through startDataLoad. onDismiss sets isReady, so
 * markFirstShown finishes initialization once both it and an accepted agreement have arrived. One
 * main-thread handler carries all delayed work: the one-minute reward timer, the poll of
 * not-installed packages and delayed login binding. The reward loop returns through
 * onActivityResult with code 70 and ends in a rewarded video and a newcomer claim, while
 * subclasses supply the layout and tune behavior through boolean hooks.
 */
package app.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import ad.binding.AdConfig2;
import ad.binding.CallbackRegistry;
import ad.binding.RewardDialogInfo;
import ad.binding.VideoShowCallback;
import ads.AdManager2;
import ad.mediation.MediationConfig;
import analytics.config.ResultListener;
import apk.ApkInfo;
import app.ads2.AdUtils;
import app.ads.loader.AdLoaderHelper;
import app.reward.model.CheckinConfig;
import app.install.model.AwakenInfo;
import app.install.model.InstallRecord;
import app.checkin.CheckinWindowActivity;
import app.checkin.VideoRewardActivity;
import app.base2.RemoteConfig;
import ad.feedview.MainPagerLayout;
import sdk.wechat.login.WxLoginManager;
import app.net.request.RequestBuilder;
import app.service2.ServiceManager;
import app.base.core.splash.SplashManager;
import app.core.base.splash.ui.SplashActivity;
import app.feed.ApiUrls;
import app.feed.UserViewModel;
import app.util4.AdCacheUtil;
import app.helper.ContactsUtils;
import app.util6.AppInfoUtils2;
import app.util4.ConnectivityUtils;
import app.util4.ToastUtils2;
import app.util4.WebPageRouter;
import app.util4.WindowAttrHelper;
import app.util6.ReceiverUtils;
import callback.HomeStateListener;
import router.PageRouter;
import sdk.core.ResultCallback;
import app.page.PageRequest;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;

public abstract class HomeBaseActivity extends FragmentActivity implements HomeStateListener {
    private static final String TAG = HomeBaseActivity.class.getSimpleName();
    /**
     * Request code passed to UserViewModel.startActivityForResult in requestPollReward and matched
     * again in onActivityResult.
     */
    public static final int REQUEST_CODE_REWARD = 70;
    /**
     * Time of the last back press that showed the exit hint; it starts at zero, so the first press
     * always shows the hint.
     */
    private long lastBackPressTime;

    public MainPagerLayout tabPager;
    public WeakReference<HomeBaseActivity> activityRef;
    /**
     * Start of the current foreground stretch in milliseconds. While it is zero, onResume leaves
     * it alone and startRefreshTimer posts with no delay.
     */
    public long startTime;
    /**
     * Stops the first onResume from restarting the splash that initContentView has just started.
     */
    public boolean firstResume = true;

    private ViewGroup contentContainer;
    private Runnable pollTask;
    private Runnable refreshRunnable;
    /**
     * Foreground time collected across pauses since the last reward prompt; onPause adds each
     * stretch and requestPollReward resets it.
     */
    private long elapsedMillis;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True only between an onError and the onDismiss that follows it.
     */
    private boolean splashShown;
    /**
     * Set once by markFirstShown; until then onResume skips the timer and the data reloads.
     */
    public boolean homeInitialized;
    /**
     * Set by onDismiss and required by markFirstShown.
     */
    private boolean isReady;
    /**
     * Counts tab clicks toward the remote interval and returns to zero each time onAdTabClick
     * fires.
     */
    private int tabClickCount = 0;
    /**
     * Packages still to offer from the last server response; it is replaced on each load and
     * drained by processAwakenList.
     */
    private List<InstallRecord> pendingTasks;
    private FinishBroadcast exitReceiver;
    /**
     * Checked by onResume; setTimerEnabled changes it and starts or stops the timer right away.
     */
    private boolean timerEnabled = true;

    /**
     * Layout set by initContentView; its top view becomes the container that stays hidden until
     * showHomeContent.
     */
    public abstract int getLayoutResId();

    /**
     * When true, showHomeContent attaches this activity to UserViewModel.
     */
    public boolean shouldPreloadAd() {
        return true;
    }

    /**
     * When true, onWindowAttributesChanged may add FLAG_SECURE and onDismiss hands the window
     * attributes to WindowAttrHelper.
     */
    public boolean shouldSecureWindow() {
        return true;
    }

    /**
     * When true, onDismiss requests an ad through showNoticeDialog.
     */
    public boolean shouldShowNotice() {
        return false;
    }

    /**
     * When true, onDismiss starts the loop of not-installed package offers.
     */
    public boolean needsNoInstallCheck() {
        return false;
    }

    /**
     * When true, each resume after initialization reloads user info.
     */
    public boolean shouldLoadHomeData() {
        return true;
    }

    /**
     * When true, each resume after initialization reloads the withdraw list.
     */
    public boolean shouldRefreshOnResume() {
        return false;
    }

    /**
     * Called on every Nth tab click, where N comes from the remote tab click interval.
     */
    public void onAdTabClick() {
    }

    /**
     * reportMemberFlag sends nothing unless a subclass returns true.
     */
    public boolean isMemberFlagSupported() {
        return false;
    }

    /**
     * Handles the reward screen's result. A "reject" extra only sets the member flag. Otherwise
     * the success screen shows the amount at once, for example count 1.5 and unit "g" give
     * "+1.5g", then the checkin feed opens and the rewarded video follows.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_REWARD && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getBooleanExtra("reject", false)) {
                UserViewModel.getInstance().memberFlagLiveData.setValue(true);
                return;
            }
            float rewardCount = data.getFloatExtra("count", 0F);
            String rewardUnit = data.getStringExtra("unit");
            // The video is requested two seconds after the success screen and checkin feed are
            // launched.
            mainHandler.postDelayed(() -> showRewardVideo(rewardCount, rewardUnit), 2000L);
            Intent success = new Intent(activityRef.get(), VideoRewardActivity.class);
            success.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            success.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", rewardCount, rewardUnit));
            startActivity(success);
            CheckinWindowActivity.openCheckinFeed(activityRef.get());
        }
    }

    /**
     * A second press within one second sends the task to the background instead of finishing the
     * activity. Presses at 0 ms and 800 ms background the app, while presses at 0 ms and 1500 ms
     * show the hint twice.
     */
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            ToastUtils2.showShortToast(activityRef.get(), "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
    }

    /**
     * Only the task root carries on, because any other instance finishes at once; the later code
     * expects activityRef to be set here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isTaskRoot()) {
            finish();
            return;
        }
        activityRef = new WeakReference<>(this);
        initContentView(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        unregisterExitReceiver();
        // Only the package poll is removed here, since the reward timer was already cancelled in
        // onPause; retry and login-binding posts stay queued.
        if (pollTask != null && mainHandler != null) {
            mainHandler.removeCallbacks(pollTask);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopRefreshTimer();
        // Counts only visible time toward the minute. For example, 40 s before a pause leaves 20 s
        // of delay when the timer next starts.
        elapsedMillis += System.currentTimeMillis() - startTime;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Foreground time is measured from this resume; startTime 0 keeps its fire-at-once meaning.
        if (startTime != 0) {
            startTime = System.currentTimeMillis();
        }
        // On later resumes, a container that is still hidden while no splash is running means the
        // splash never completed, so it is started again.
        if (!firstResume && contentContainer != null && contentContainer.getVisibility() != View.VISIBLE && !SplashActivity.running) {
            startDataLoad();
        }
        firstResume = false;
        if (homeInitialized) {
            if (timerEnabled) {
                startRefreshTimer();
            }
            if (shouldLoadHomeData()) {
                UserViewModel.getInstance().loadUserInfo();
            }
            if (shouldRefreshOnResume()) {
                UserViewModel.getInstance().loadWithdrawList();
            }
        }
    }

    // Keeps FLAG_SECURE on the window unless the attribute helper has cleared the pending state.
    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        // The flag is forced only while windowFlagPending is false. Because it starts true,
        // nothing is added until WindowAttrHelper's callback in onDismiss passes false.
        if (shouldSecureWindow() && !windowFlagPending && (params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
    }

    /**
     * Switches to the tab whose url matches and reports whether it found one; it also returns
     * false when the pager is missing or empty.
     */
    public boolean selectPage(String url, String itemId) {
        if (tabPager == null || tabPager.getPageSize() == 0) {
            return false;
        }
        int tabIndex = tabPager.findTabIndexByUrl(url);
        if (tabIndex != -1) {
            tabPager.setCurPage(tabIndex);
            return true;
        }
        return false;
    }

    /**
     * Hides the keyboard on each tab change and, when online, registers onTabClicked with
     * PageRouter.
     */
    public void onPageTabSelected(int position) {
        KeyboardUtils.hideSoftInput(activityRef.get());
        if (ConnectivityUtils.isNetworkAvailable()) {
            PageRouter.registerTabListener(this::onTabClicked);
        }
    }

    /**
     * With an interval of 3, the third, sixth and ninth calls run onAdTabClick. An interval of
     * zero or less, or a null config, leaves the count untouched.
     */
    private void onTabClicked(RemoteConfig config) {
        if (config != null) {
            int interval = config.getTabClickInterval();
            if (interval > 0) {
                tabClickCount++;
                if (tabClickCount >= interval) {
                    tabClickCount = 0;
                    onAdTabClick();
                }
            }
        }
    }

    public void markFirstShown() {
        // Runs once and needs onDismiss to have set isReady. Whichever of onDismiss or the
        // agreement result comes last triggers it.
        if (isReady && !homeInitialized) {
            homeInitialized = true;
            // Clears the first-show preference and sends the home-shown statistic, once per
            // activity instance.
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
            QfqStatistics.create("app_init_w").params("init_state_w", "进入主页展示").send();
        }
    }

    /**
     * Fetches a list of packages from the server, drops those already installed and schedules
     * processAwakenList at the server's interval. When nothing is queued, it fetches again after
     * that interval; a null response schedules nothing.
     */
    public void loadNoInstallList() {
        if (isDestroyed() || isFinishing()) return;
        RequestBuilder.asyncOf(null, "GetThreeDayNoInstallList").send(new RequestBuilder.JsonCallback<AwakenInfo>(AwakenInfo.class) {
            @Override
            public void onSuccess(AwakenInfo result) {
                super.onSuccess(result);
                if (result == null) return;
                List<InstallRecord> awakenList = result.list;
                // A zero interval falls back to 180 s, so pollInterval is 180000 ms, while 30
                // gives 30000 ms.
                if (result.awakenSeconds == 0) {
                    result.awakenSeconds = 3 * 60;
                }
                int pollInterval = result.awakenSeconds * 1000;
                if (awakenList != null && !awakenList.isEmpty()) {
                    // Drop packages that are already installed.
                    for (int i = awakenList.size() - 1; i >= 0; i--) {
                        InstallRecord record = awakenList.get(i);
                        if (ContactsUtils.isPackageInstalled(getApplicationContext(), record.Package)) {
                            awakenList.remove(i);
                        }
                    }
                    if (awakenList.size() > 0) {
                        if (pendingTasks == null) {
                            pendingTasks = new ArrayList<>();
                        }
                        // The queue is replaced rather than appended, so a repeat load holds no
                        // duplicates.
                        pendingTasks.clear();
                        pendingTasks.addAll(awakenList);
                        // The task is created once and reused by onDestroy and onInstallResult. It
                        // keeps the interval captured on the first load, while the first delay
                        // here uses the current one.
                        if (pollTask == null) {
                            pollTask = () -> processAwakenList(pollInterval);
                        }
                        mainHandler.postDelayed(pollTask, pollInterval);
                    }
                }
                // A fresh fetch is scheduled only when no entries are queued.
                if (pendingTasks == null || pendingTasks.isEmpty()) {
                    mainHandler.postDelayed(() -> retryLoadAfterEmpty(), pollInterval);
                }
            }

            // Offers at most one pending package per run, consuming entries from the queue.
            private void processAwakenList(int interval) {
                if (isDestroyed() || isFinishing()) return;
                // In the background the run is put off by one interval and the queue is left
                // untouched.
                if (!AppInfoUtils2.isAppRunningForeground(getApplicationContext())) {
                    mainHandler.postDelayed(pollTask, interval);
                    return;
                }
                try {
                    boolean shown = false;
                    Iterator<InstallRecord> iterator = pendingTasks.iterator();
                    // Every record examined is removed, both the installed ones and the one
                    // offered. With [A installed, B, C], A and B go, B is offered and C waits for
                    // the next run.
                    while (iterator.hasNext() && !shown) {
                        InstallRecord record = iterator.next();
                        if (!ContactsUtils.isPackageInstalled(getApplicationContext(), record.Package)) {
                            shown = true;
                            ApkInfo apk = new ApkInfo();
                            apk.name = record.Name;
                            apk.filePath = record.File_Address;
                            apk.packageName = record.Package;
                            AdUtils.showAd(activityRef.get(), apk, result -> onInstallResult(result));
                        }
                        iterator.remove();
                    }
                    // If the queue ran out without an offer, a fresh load follows. Otherwise the
                    // same task runs again, and that run finds an empty queue and then triggers
                    // the load.
                    if (!shown && pendingTasks.isEmpty()) {
                        mainHandler.postDelayed(() -> retryLoadNoInstallList(), interval);
                    } else {
                        mainHandler.postDelayed(pollTask, interval);
                    }
                } catch (Exception ignored) {
                }
            }

            // A result of -1 drops the pending delay and runs the poll at once to offer the next
            // package.
            private void onInstallResult(int result) {
                if (result == -1) {
                    mainHandler.removeCallbacks(pollTask);
                    mainHandler.post(pollTask);
                }
            }

            private void retryLoadNoInstallList() {
                loadNoInstallList();
            }

            private void retryLoadAfterEmpty() {
                loadNoInstallList();
            }
        });
    }

    /**
     * Starts true and changes only through WindowAttrHelper's callback via setWindowFlagPending.
     */
    private boolean windowFlagPending = true;

    /**
     * Requests an ad from MediationConfig for this activity; onDismiss calls it when
     * shouldShowNotice is true.
     */
    public void showNoticeDialog() {
        MediationConfig.getInstance().loadAd(activityRef.get(), "YOUR_AD_SLOT_ID", false);
    }

    private void setWindowFlagPending(boolean pending) {
        windowFlagPending = pending;
    }

    /**
     * Colour 0 is fully transparent, so the window background stops showing behind the content.
     */
    private void setTransparentBackground() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    /**
     * Builds a new pager that fills the container after removing pager children already there.
     * Each call also registers another ResultCallback for this activity with WxLoginManager.
     */
    private void setupTabPager() {
        tabPager = new MainPagerLayout(activityRef.get());
        int childCount = contentContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View child = contentContainer.getChildAt(i);
                if (child instanceof MainPagerLayout) {
                    contentContainer.removeViewAt(i);
                }
            }
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        tabPager.setLayoutParams(params);
        contentContainer.addView(tabPager);
        WxLoginManager.getInstance().addCallback(new ResultCallback(this));
    }

    /**
     * Uses the layout's top view as the container, falling back to the content root when there is
     * no child or the child is not a ViewGroup. The login listener turns a non-empty start status
     * into a statistic.
     */
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutResId());
        ViewGroup root = findViewById(android.R.id.content);
        if (root.getChildCount() > 0) {
            View content = root.getChildAt(0);
            if (content instanceof ViewGroup) {
                contentContainer = (ViewGroup) content;
            }
        }
        if (contentContainer == null) {
            contentContainer = root;
        }
        WxLoginManager.getInstance().addCallback(new ResultListener() {
            @Override
            public void onResult(boolean success) {
            }

            @Override
            public void start(String status) {
                if (!StringUtils.isEmpty(status)) {
                    QfqStatistics.create("appfailstart_function").params("appfailstart_function_desc", status).send();
                }
            }
        });
        startDataLoad();
        // Hidden here and shown by showHomeContent; onResume reads this visibility to spot a
        // splash that did not complete.
        contentContainer.setVisibility(View.INVISIBLE);
        registerExitReceiver();
    }

    public void enableRefreshTimer() {
        setTimerEnabled(true);
    }

    /**
     * Disabling cancels a queued prompt at once, and the flag also decides whether onResume
     * restarts the timer.
     */
    public void setTimerEnabled(boolean enabled) {
        timerEnabled = enabled;
        if (timerEnabled) {
            startRefreshTimer();
        } else {
            stopRefreshTimer();
        }
    }

    // Schedules the next reward prompt after one minute of accumulated foreground time.
    private void startRefreshTimer() {
        // Removes any earlier post so that only one prompt is ever queued.
        stopRefreshTimer();
        if (refreshRunnable == null) {
            refreshRunnable = () -> requestPollReward();
        }
        // While startTime is zero the prompt fires at once. Otherwise it waits for the rest of the
        // minute: 45000 ms elapsed gives 15000 ms, and 70000 gives 0.
        long delay = 0;
        if (startTime != 0) {
            delay = Math.max(0, 60000 - elapsedMillis);
        }
        mainHandler.postDelayed(refreshRunnable, delay);
    }

    /**
     * Opens the reward screen through UserViewModel with code 70 and resets the foreground clock.
     * The next prompt is then a full 60000 ms away.
     */
    private void requestPollReward() {
        if (activityRef == null) {
            return;
        }
        UserViewModel.getInstance().startActivityForResult(activityRef.get(), REQUEST_CODE_REWARD);
        elapsedMillis = 0;
        startTime = System.currentTimeMillis();
        startRefreshTimer();
    }

    private void stopRefreshTimer() {
        if (refreshRunnable != null) {
            mainHandler.removeCallbacks(refreshRunnable);
        }
    }

    /**
     * Registers this activity with SplashManager and starts the default splash.
     */
    public void startDataLoad() {
        SplashManager.getInstance().addListener(activityRef.get());
        SplashManager.startDefaultSplash(activityRef.get());
    }

    /**
     * Builds the pager, shows the container, posts the transparent background to run afterwards
     * and asks AdManager2 to check for updates.
     */
    public void showHomeContent() {
        setupTabPager();
        contentContainer.setVisibility(View.VISIBLE);
        contentContainer.post(() -> setTransparentBackground());
        if (shouldPreloadAd()) {
            UserViewModel.getInstance().attachActivity(activityRef.get());
        }
        AdManager2.getInstance().checkUpdate(activityRef.get(), false);
    }

    /**
     * Needs the pager from showHomeContent; onAgreementResult calls it.
     */
    public void setTabPagerListener() {
        tabPager.init(this);
    }

    @Override
    public void onError(String tab, String itemId, String title) {
        // Stops the following onDismiss from building the pager a second time; onDismiss
        // clears the flag again.
        splashShown = true;
        // The member flag is reported only while PageRouter's current page is "splash".
        if ("splash".equals(PageRouter.getCurrentPage())) {
            reportMemberFlag(itemId, title);
        }
        showHomeContent();
    }

    @Override
    public void onDismiss(int success) {
        if (!splashShown) {
            showHomeContent();
        }
        splashShown = false;
        // Setting isReady first lets a pager that already has pages finish initialization here;
        // otherwise the agreement result finishes it later.
        isReady = true;
        if (tabPager != null) {
            if (tabPager.getPageSize() > 0) {
                markFirstShown();
            }
            tabPager.setOnTabSelectedListener(position -> dispatchTabSelected(position));
        }
        if (needsNoInstallCheck()) {
            loadNoInstallList();
        }
        // WxLoginManager binds the share code 200 ms after dismissal.
        mainHandler.postDelayed(() -> initAds(), 200);
        if (shouldShowNotice()) {
            showNoticeDialog();
        }
        // The helper's callback sets windowFlagPending, which onWindowAttributesChanged reads on
        // later attribute changes.
        if (shouldSecureWindow()) {
            WindowAttrHelper.applyWindowAttrs(getWindow().getAttributes(),
                    success1 -> setWindowFlagPending(success1));
        }
    }

    private void dispatchTabSelected(int position) {
        onPageTabSelected(position);
    }

    /**
     * Prefers a matching tab that is in range and not already current. If the matching tab is
     * already current, for example tab 2 while on tab 2, the method falls through to the web
     * mapping. Only three fixed keys map to game pages; any other key leaves the url empty and
     * returns false.
     */
    public boolean openWebPage(String url) {
        if (tabPager != null) {
            int target = tabPager.getTabPosition(url);
            if (target >= 0 && target < tabPager.getPageSize() && target != tabPager.getCurPageIndex()) {
                tabPager.setCurPage(target);
                return true;
            }
        }
        PageRequest request = new PageRequest();
        if ("qfq_web_idiom".equals(url)) {
            request.setTitle("猜成语").setUrl(ApiUrls.getStaticBaseUrl() + "game/idiom")
                    .setThemeColor("#4e01d3").setShowBar(false);
        } else if ("qfq_web_scrapcard".equals(url)) {
            request.setTitle("刮刮卡").setUrl(ApiUrls.getStaticBaseUrl() + "game/scratchcard")
                    .setThemeColor("#f76a1a").setShowBar(false);
        } else if ("qfq_web_lucky_turntable".equals(url)) {
            request.setUrl(ApiUrls.getStaticBaseUrl() + "game/turntable")
                    .setThemeColor("#ffffff").setShowBar(false);
        }
        if (!TextUtils.isEmpty(request.getUrl())) {
            WebPageRouter.openPage(activityRef.get(), request);
            return true;
        }
        return false;
    }

    /**
     * Posts to Home/DoFirst. On success it logs the coin count and shows a reward dialog with the
     * count at one decimal, so 2 becomes "2.0", then clears the MMKV feed-cache flag. On error it
     * only sets the member flag.
     */
    public void claimNewcomerReward(float rewardCount, String rewardUnit) {
        RequestBuilder.createSync().setUrl(ApiUrls.getDataApiV2Url()).setPath("Home/DoFirst")
                .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject result) {
                        super.onSuccess(result);
                        int coin = 0;
                        try {
                            // A missing or non-integer coin field leaves 0 for the statistic.
                            coin = result.getInt("coin");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        QfqStatistics.create("npWindows").params("gold_number", coin)
                                .params("first_time", QfqPreferencesUtil.getBoolean(activityRef.get(), "is_first_show_newcomer_reward_dialog", true))
                                .params("np_event", "新人礼完成").send();
                        RewardDialogInfo dialogInfo = new RewardDialogInfo().setTitle("新人奖励")
                                .setAdCode("np_award_feed").setTime(3)
                                .setRewardCount(String.format(Locale.ENGLISH, "%.1f", rewardCount))
                                .setRewardUnit(rewardUnit).setNoCache(true);
                        ServiceManager.getShareService().shareWithUi(activityRef.get(), "newcomer_rewarad_success", dialogInfo,
                                s -> UserViewModel.getInstance().memberFlagLiveData.setValue(true));
                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                    }

                    @Override
                    public void onError(int code, String msg, String dest) {
                        super.onError(code, msg, dest);
                        UserViewModel.getInstance().memberFlagLiveData.setValue(true);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // A zero startTime makes the next startRefreshTimer post with no delay.
                        startTime = 0L;
                    }
                });
    }

    /**
     * Sends type 1 with the value "adUnitId|action", so "u1" and "show" give "u1|show" and an
     * empty action gives "u1|". The response is ignored.
     */
    public void reportMemberFlag(String adUnitId, String action) {
        if (TextUtils.isEmpty(adUnitId) || !isMemberFlagSupported()) return;
        RequestBuilder.syncOf(ApiUrls.getDataApiV2Url(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", String.format("%s|%s", TextUtils.isEmpty(adUnitId) ? "" : adUnitId,
                        TextUtils.isEmpty(action) ? "" : action))
                .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                });
    }

    /**
     * Newcomers flagged to skip the video get the claim directly. Otherwise the config chooses
     * between the fullscreen and rewarded slot, success claims the reward and failure sets the
     * member flag.
     */
    private void showRewardVideo(float rewardCount, String rewardUnit) {
        CheckinConfig userInfo = UserViewModel.getInstance().getNavigatorLiveData().getValue();
        if (userInfo != null && userInfo.isNoVideo4NewCommer()) {
            claimNewcomerReward(rewardCount, rewardUnit);
            return;
        }

        boolean useFullscreen = userInfo != null && userInfo.isShowFullScreenVideo();

        AdLoaderHelper.loadRewardedVideoRouted(activityRef.get(), useFullscreen, useFullscreen ? "np_fullscreen" : "np_reward", new VideoShowCallback() {
            // Ad code from onVideoShow, reported with the member flag while the current page is
            // "npVideo".
            private String shownSource;

            @Override
            public void onResponse(boolean success, String from) {
                if (success) {
                    claimNewcomerReward(rewardCount, rewardUnit);
                } else {
                    UserViewModel.getInstance().memberFlagLiveData.setValue(true);
                }
                if ("npVideo".equals(PageRouter.getCurrentPage())) {
                    reportMemberFlag(from, shownSource);
                }
            }

            @Override
            public void onVideoSkip() {
                // Registers this same callback object with CallbackRegistry, along with its
                // shownSource.
                CallbackRegistry.registerCallback(this);
            }

            @Override
            public void onVideoShow(String adCode) {
                this.shownSource = adCode;
                AdCacheUtil.loadFeedAdWithSlot(activityRef.get(), "np_award_feed");
            }
        });
    }

    /**
     * exitReceiver is null when onCreate stopped early, and then nothing is unregistered.
     */
    private void unregisterExitReceiver() {
        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
        }
    }

    /**
     * Lets an ACTION_EXIT broadcast close this activity through FinishBroadcast.
     */
    private void registerExitReceiver() {
        IntentFilter filter = new IntentFilter(FinishBroadcast.ACTION_EXIT);
        exitReceiver = new FinishBroadcast(activityRef.get());
        ReceiverUtils.registerReceiver(activityRef.get(), exitReceiver, filter, false);
    }

    /**
     * Finishes the held activity with no transition on ACTION_EXIT; the weak reference keeps the
     * receiver from holding the activity.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String ACTION_EXIT = "EXIT_APP";
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && ACTION_EXIT.equals(intent.getAction())) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }

    /**
     * Module of the current tab, or null before the pager exists.
     */
    public IQfqModule getCurrentModule() {
        if (tabPager != null) {
            return tabPager.getModule(tabPager.getCurPageIndex());
        }
        return null;
    }

    private void initAds() {
        WxLoginManager.getInstance().bindShareCode(getApplicationContext());
    }

    public void onPrivacyChanged(boolean success) {
        onAgreementResult(success);
    }

    /**
     * Only an accepted agreement goes on. It loads the menu items, binds the pager listener and
     * tries markFirstShown, which completes only if onDismiss has already set isReady.
     */
    private void onAgreementResult(boolean agreed) {
        if (agreed) {
            UserViewModel.getInstance().loadMenuItems(this);
            setTabPagerListener();
            markFirstShown();
        }
    }
}
