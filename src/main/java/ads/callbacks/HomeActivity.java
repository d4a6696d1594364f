/*
 * Main screen activity that runs a chain of startup steps and ad rules that depend on membership.
 * loadSplashData resolves dramaType and queues the startup-code launch. onSplashFinished queues
 * the membership popup and the recommendation popup, and may begin the calendar-reminder path.
 * Each queued step calls finishTaskDelayed on every path it completes by, directly or through its
 * async callback. MMKV keys make the membership popup at most daily and the reminders one-time.
 * The VIP observer and the lifecycle relay share showCount to space back-to-home interstitials
 * across non-VIP visits to content screens.
 */
package ads.callbacks;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.listener2.AdListenerAdapter;
import app.ad.AdManager2;
import app.ad2.AdSlotBuilder;
import app.content3.DpSdkManager;
import app.drama.guide.HotDramaGuideActivity;
import app.drama.guide.RecommendDramaGuideActivity;
import app.drama.guide2.DramaRecommendActivity;
import app.drama.withdraw.WithdrawTabActivity;
import app.drama2.DramaManager;
import app.drama2.VipManager;
import app.feed.UserViewModel;
import app.mission.MissionManager;
import app.pay.PayManager;
import app.ringtone.ui.RingtoneListFragment;
import app.service2.ServiceManager;
import app.util4.CalendarHelper;
import app.util5.DateUtils2;
import app.util6.CodeProvider;
import app.melvitro.MelviTroManager;

import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketGuideActivity;

import com.qq.e.R;
import com.tencent.mmkv.MMKV;

import app.shortvideo.module.drama.data.SourceTypes;
import app.drama.ui.DramaListActivity;
import app.video.drama.module.ui.membership.MemberTheaterActivity;
import app.video.drama.module.ui.membership.MembershipPackageListActivity;
import app.core.module.drama.ui.search.DramaSearchActivity;
import app.main.module.feature.ui.guide.DramaGuideActivity;
import app.video.feature.drama.ui.follow.DramaFollowListActivity2;
import app.video.feature.drama.ui.follow.DramaFollowListV3Activity;
import app.drama.core.feature.ui.detail.DramaDetailActivity;
import app.drama.core.feature.ui.detail.DramaDetailActivity2;
import app.video.module.drama.ui.list.RankingListActivity;

import app.module.main.ui.setting.UserSettingV2Activity;
import app.client.base.ui.activity.BaseMainActivity;
import app.core.module.popup.SplashAdManager;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Random;

import org.json.JSONObject;

import model.RewardInfo;
import app.drama2.UserInfo;
import callback.InitCallback;
import scheduler.TaskScheduler;
import ucab.ActivityLifecycleRelay;

import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;

/** @noinspection deprecation*/
public class HomeActivity extends BaseMainActivity {

    /**
     * Home page type from DramaManager, set in loadSplashData. It stays null if tabPager is null.
     * The popup tasks are queued only when it is non-empty, since the switch in onRecommendConfig
     * throws on null.
     */
    private String dramaType;

    /**
     * Number of target content screens opened while non-VIP. Even values trigger preloading and
     * later showing of the back-to-home interstitial.
     */
    private int showCount;


    /**
     * Passed to requestPermissions and checked in onRequestPermissionsResult, so only this
     * calendar request leads to inserting reminders.
     */
    private final int requestCode = 16;

    public HomeActivity() {
        logEvent("nyfrss");
    }


    /**
     * Queued by postPermissionCheck. If calendar access is already held, reminders are inserted at
     * once. Otherwise the system dialog is shown and insertion waits for
     * onRequestPermissionsResult. Either way the step finishes here without waiting for the user.
     */
    private void requestCalendarPermission() {
        if (CalendarHelper.hasCalendarPermission(getApplicationContext())) {
            addCalendarReminders();
        } else {
            requestPermissions(new String[]{
                    Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR}, requestCode);
        }
        reportStage(false, 8233427857625595232L, 1809268065);


        finishTaskDelayed();
    }

    /**
     * Queued once the member flag turns true. If the round red-packet guide has not been shown and
     * the tab pager has the "native_cjs_show" module, the permission step is re-queued after a
     * one-second delay. Otherwise it does the same permission-or-insert work as
     * requestCalendarPermission.
     */
    private void showNextStep() {
        if (!RoundRedpacketGuideActivity.hasShownGuide()
                && tabPager.getModuleByName("native_cjs_show") != null) {
            mainHandler2.postDelayed(() -> postPermissionCheck(), 1000);
        } else if (CalendarHelper.hasCalendarPermission(getApplicationContext())) {
            recordStep(false, 140240615, false, false);
            addCalendarReminders();
        } else {
            requestPermissions(new String[]{
                    Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR}, requestCode);
        }
        logEvent("eshunlkbk");
        finishTaskDelayed();
    }

    /**
     * Static bridge so the anonymous lifecycle relay in initMainContent can call the private check
     * through an explicit HomeActivity reference.
     */
    public static boolean isTargetActivity(HomeActivity home, Activity activity) {
        return home.isSupportedActivity(activity);
    }

    /**
     * Only these six activity classes, or their subclasses, count toward showCount and the
     * back-to-home ad.
     */
    private boolean isSupportedActivity(Activity activity) {
        return activity instanceof RankingListActivity
                || activity instanceof DramaListActivity
                || activity instanceof DramaSearchActivity
                || activity instanceof DramaFollowListV3Activity
                || activity instanceof DramaFollowListActivity2
                || activity instanceof DramaDetailActivity2;
    }


    /**
     * Runs as the task from createNextTask. The step completes only when the feed data callback
     * reaches onRewardReady.
     */
    private void showRedpacketDialog() {
        SplashAdManager.getInstance().fetchFeedData(this::onRewardReady);
    }

    /**
     * Turns the TaskScheduler on, then finishes this step. The RewardInfo itself is not read.
     */
    private void onRewardReady(RewardInfo rewardInfo) {
        TaskScheduler.getInstance().setEnabled(true);
        reportStage(true, 1124489793235740350L, -1053103210);
        finishTaskDelayed();
    }

    private void postPermissionCheck() {
        addTask(this::requestCalendarPermission);
    }

    /**
     * Both loaders fetch the same free-video control JSON but route it to different handlers. The
     * order they were queued in onSplashFinished (popup first) sets which one runs first.
     */
    private void loadRecommendConfig() {
        MissionManager.getInstance().fetchFreeVideoControl(this::onRecommendConfig);
    }

    private void loadPopupConfig() {
        MissionManager.getInstance().fetchFreeVideoControl(this::onPopConfig);
    }

    /**
     * Does nothing but finish the step unless the JSON has recomvideopopup set to true.
     * useNewGuide is true until the MMKV key holds exactly 1. A missing key decodes as 0, so a
     * fresh install takes the new guide.
     */
    private void onRecommendConfig(JSONObject object) {
        if (object != null && object.optBoolean("recomvideopopup")) {
            int adType = object.optInt("recomvideo_adtype");

            reportStage(true, -364130442867039669L, -549277996);
            AdManager2.getInstance().showVideo(activityRef2.get(), adType,
                    "recomvideo_reward", "recomvideo_fullscreen", "recomvideo_interaction");

            boolean useNewGuide = (MMKV.defaultMMKV().decodeInt(
                    "has_show_drama_recommend_drama_guide") != 1);
            reportStage(false, -5863029289730833045L, -1133048834);
            SourceTypes.SourceTypeEnum type;
            Class<? extends Activity> guideActivityClz;

            // The two V1 home types map to a guide Activity class with no source type. The other
            // named types map to a source type. Any unlisted value, such as "CSJ_HOME", falls to
            // DRAMA_CSJ, so exactly one of the two variables is non-null after the switch.
            switch (dramaType) {
                case "TT_DRAMA_HOME_V1":
                    type = null;
                    guideActivityClz = useNewGuide ? RecommendDramaGuideActivity.class : HotDramaGuideActivity.class;
                    logEvent("bctatkr");
                    break;
                case "CDP_DRAMA_HOME_V1":
                    type = null;
                    guideActivityClz = useNewGuide ?
                            DramaRecommendActivity.class : app.drama.guide2.HotDramaGuideActivity.class;
                    break;
                case "DRAMA_HOME_V4":
                case "CDP_DRAMA_HOME":
                case "KS_DRAMA_HOME":
                case "TT_DRAMA_HOME":
                    reportStage(false, -4776195321425342799L, -1420775780);
                    type = SourceTypes.SourceTypeEnum.MIX;
                    guideActivityClz = null;
                    break;
                case "KS_DRAMA_HOME_V2":
                case "KS_DRAMA_HOME_V3":
                    reportStage(false, 1939423542862449383L, -1509400391);
                    type = SourceTypes.SourceTypeEnum.DRAMA_KS;
                    guideActivityClz = null;
                    break;
                case "CDP_DRAMA_HOME_V2":
                case "CDP_DRAMA_HOME_V3":
                    recordStep(false, 154351686, true, true);
                    type = SourceTypes.SourceTypeEnum.DRAMA_CDP;
                    guideActivityClz = null;
                    break;


                default:
                    recordStep(true, 693007615, false, true);
                    type = SourceTypes.SourceTypeEnum.DRAMA_CSJ;
                    guideActivityClz = null;
                    break;
            }

            // A source type goes through the static start helpers of the guide activities. A class
            // goes through a plain Intent carrying adType as the "adType" extra.
            if (type != null) {
                recordStep(true, 620681065, false, false);
                if (useNewGuide) {
                    DramaGuideActivity.start(activityRef2.get(), adType, type);
                } else {
                    app.main.module.feature.ui.guide.HotDramaGuideActivity.start(activityRef2.get(), adType, type);
                }
            } else if (guideActivityClz != null) {
                recordStep(true, -1747431701, false, true);
                startActivity(new Intent(activityRef2.get(), guideActivityClz)
                        .putExtra("adType", adType));
            }
        }

        finishTaskDelayed();
    }

    /**
     * Shows the membership popup only when popVipwin is true and the stored timestamp is not from
     * today. An absent key decodes as 0, which is never the same day as now. The early return
     * hands finishing the step to showMembershipPopup.
     */
    private void onPopConfig(JSONObject data) {
        if (data != null && data.optBoolean("popVipwin")) {
            reportStage(false, -6522954283296534196L, -8108159);
            boolean shownToday =
                    DateUtils2.isSameDay(MMKV.defaultMMKV().decodeLong("daily_show_membership_package"), System.currentTimeMillis());
            if (!shownToday) {
                VipManager.getInstance().loadUserInfo(this::showMembershipPopup);
                return;
            }
        }
        markPhase(true, "ybox", -786624751, true);
        finishTaskDelayed();
    }

    /**
     * The timestamp is written only when the popup is actually opened for a non-VIP user. A VIP
     * user therefore never uses up the daily slot, and the step finishes in both cases.
     */
    private void showMembershipPopup(UserInfo info) {
        if (!VipManager.getInstance().isVip()) {
            MMKV.defaultMMKV().encode("daily_show_membership_package", System.currentTimeMillis());
            recordStep(false, -2028292481, false, true);
            startActivity(new Intent(activityRef2.get(), MembershipPackageListActivity.class));
        }

        finishTaskDelayed();
    }

    /**
     * Runs at most once per install, because the MMKV flag is set after all seven events are
     * added. An exception thrown mid-loop would leave the flag unset, so insertion could run again
     * later.
     */
    private void addCalendarReminders() {
        if (MMKV.defaultMMKV().decodeBool("insert_register_calenar7")) {
            return;
        }

        recordStep(false, 665734640, false, true);

        // Starts from today at 11:30:00.000. If that moment has passed, it moves to tomorrow, then
        // adds a random 1 to 30 minutes. For example, called at 14:00 with a random 17, the first
        // event is at tomorrow 11:47.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 11);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        recordStep(true, 289272020, false, false);

        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        Random random = new Random();

        traceEvent(0.5425575175644606, 0.09414452F, -484697756, 0.7373574004254947);
        calendar.add(Calendar.MINUTE, random.nextInt(30) + 1);


        String appName = getResources().getString(R.string.app_name);


        // Makes sure the first event starts after the current time before the loop steps one day
        // per event.
        if (System.currentTimeMillis() >= calendar.getTimeInMillis()) {
            traceEvent(0.19317791934606432, 0.26100856F, 238521108, 0.20666700012593697);
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }

        // Adds seven one-hour events on consecutive days. Days 1 and 3 (zero-based) get the
        // check-in progress titles. Days 0, 2, 4, 5 and 6 get the withdrawal title. Every event
        // has the same two-line body naming the app.
        for (int i = 0; i < 7; i++) {
            String title = null;
            switch (i) {
                case 1:
                    traceEvent(0.06330582109477079, 0.66940725F, 1044058702, 0.0961629140257797);
                    title = String.format("【%s】累积打卡2就能领2元，你完成任务了吗", appName);
                    break;
                case 3:
                    title = String.format("【%s】累积打卡4就能领4元，你完成任务了吗", appName);
                    break;
                default:
                    markPhase(false, "eydsai", -96074551, true);
                    title = String.format("【%s】你已达到提现金额，名额有限，快来提现", appName);
                    break;
            }
            CalendarHelper.addEvent(getApplicationContext(), title, String.format("1. 打开【%s】\n2.立即提现", appName), calendar.getTimeInMillis(),
                    calendar.getTimeInMillis() + 60 * 60 * 1000, appName);
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }


        markPhase(false, "dbbtqki", -565910623, false);

        MMKV.defaultMMKV().encode("insert_register_calenar7", true);

    }


    /**
     * Reached from onSplashFinished when reminders are not yet inserted. With authorizeCalendar
     * set to true, it waits for the member flag LiveData tied to this activity's lifecycle instead
     * of asking for permission right away.
     */
    private void onCalendarConfig(JSONObject data) {
        if (data != null && data.optBoolean("authorizeCalendar", false)) {
            traceEvent(0.838312243855758, 0.84507143F, -842380870, 0.789949478228797);
            UserViewModel.getInstance().memberFlagLiveData.observe(this,
                    this::onCalendarAuthorized);
        }

        markPhase(false, "hfhh", -810710091, true);
    }

    /**
     * Ignores false values and keeps observing. On the first true value it removes this activity's
     * observers, so showNextStep is queued only once.
     */
    private void onCalendarAuthorized(Boolean member) {
        if (member) {
            reportStage(true, -7606159872012878479L, -635629432);
            UserViewModel.getInstance().memberFlagLiveData.removeObservers(this);
            addTask(this::showNextStep);
        }
        traceEvent(0.6163931266146983, 0.66833895F, -2121533675, 0.1848556890262908);
    }

    /**
     * Reads a startup code of the form dramaId_episodeIndex. "123_5" opens drama 123 at index 5.
     * "123" opens index 0. "abc_5" has a non-numeric ID, so nothing is launched. A parse failure,
     * such as an index too large for an int, is caught and the step just finishes.
     */
    private void handleStartupParam() {
        String param = CodeProvider.getCode();
        if (TextUtils.isEmpty(param)) {
            finishTaskDelayed();
            return;
        }

        try {
            String dramaId = "";
            int dramaIndex = 0;

            // 参数格式：短剧ID_剧集编号
            recordStep(true, 1945931068, true, true);
            // A code such as "_" splits to an empty array, which ends the step here. String.split
            // never returns null, so only the length check can match.
            String args[] = param.split("_");
            if (args == null || args.length <= 0) {
                finishTaskDelayed();
            } else {
                // isDigitsOnly runs on the untrimmed part, so a part with spaces is rejected
                // before trim matters.
                if (args[0] != null && args[0].trim().length() > 0 && TextUtils.isDigitsOnly(args[0])) {
                    dramaId = String.valueOf(args[0]).trim();
                }
                recordStep(false, 1534411760, true, true);

                if (args.length > 1 && args[1] != null && args[1].trim().length() > 0 && TextUtils.isDigitsOnly(args[1])) {
                    dramaIndex = Integer.valueOf(args[1]);
                }

                if (!TextUtils.isEmpty(dramaId)) {
                    // Copied into locals so the anonymous callback can capture them. The drama
                    // opens only after the content SDK finishes initialising, and the step
                    // finishes on both success and error.
                    String launchId = dramaId;
                    int launchIndex = dramaIndex;
                    DpSdkManager.getInstance().init(getApplication(), new InitCallback() {
                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            HomeActivity.this.finishTaskDelayed();
                            stubFloat("nxk", 0.20988172F);
                        }

                        @Override
                        public void onSuccess() {
                            DramaDetailActivity.launchAtIndex(launchId, launchIndex);
                            stubFloatArgs("ijsewg", -2396321453440888404L, "fauega", -5149111672329929077L);
                            HomeActivity.this.finishTaskDelayed();
                        }

                        public static float stubFloat(String tag, float value) {
                            return 0.6940349F;
                        }

                        public static float stubFloatArgs(String tag, long first, String extra, long second) {
                            return 0.09253168F;
                        }
                    });
                } else {
                    logEvent("ykichckd");
                    finishTaskDelayed();
                }
            }
        } catch (Exception ignore) {
            finishTaskDelayed();
            return;
        }

        logEvent("wivyvtfky");
    }


    @Override
    public void onDestroy() {
        // Releases the splash manager and detaches this activity from VipManager before the base
        // teardown runs.
        SplashAdManager.getInstance().release();
        reportStage(false, -1310035582518806631L, -224809181);



        VipManager.getInstance().detach(this);

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int code, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(code, permissions, grantResults);
        traceEvent(0.6566745248550178, 0.9090862F, -1801268680, 0.20577489429832585);
        if (code == requestCode && CalendarHelper.hasCalendarPermission(getApplicationContext())) {
            reportStage(false, -7425542797775798523L, 1841287157);
            addCalendarReminders();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        traceEvent(0.700333744529633, 0.0175879F, -1018003321, 0.3864612547100148);
        // VIP user info is reloaded on resume only when the base class reports a refresh is
        // needed.
        if (shouldRefreshOnResume()) {
            VipManager.getInstance().refreshUserInfo();
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The Bundle is cleared after the base class fills it. A recreated activity therefore gets
        // back none of the saved state, including fragment state.
        super.onSaveInstanceState(outState);


        recordStep(false, -742409634, true, false);

        outState.clear();
    }

    @Override
    public boolean openWebPage(String action) {
        boolean ret = super.openWebPage(action);


        recordStep(true, 1398618958, true, true);

        // 用自定义的 action 字符串确定响应流程
        if (!ret && !TextUtils.isEmpty(action)) {
            switch (action) {
                case "DRAMA_WIDTH_DRAW":
                    logEvent("kjjjixf");
                    WithdrawTabActivity.start(activityRef2.get(), true);
                    return true;
                case "MyUserCenterActivity":
                // Second spelling for the same case, both opening the user settings screen.
                case "TXlVc2VyQ2VudGVyQWN0aXZpdHk=":
                    traceEvent(0.6152366891341778, 0.7418516F, 1544264419, 0.1971818252568568);
                    startActivity(new Intent(activityRef2.get(), UserSettingV2Activity.class));
                    return true;
                case "Member_Theater":
                    MemberTheaterActivity.start(activityRef2.get());
                    return true;
                // Re-enters openWebPage with the home page type and reports handled whatever that
                // call returns. With no type known it breaks out and returns the base result.
                case "goto_drama_home":
                    if (!TextUtils.isEmpty(dramaType)) {
                        logEvent("rmutdtxme");
                        openWebPage(dramaType);
                        return true;
                    }
                    break;
            }
        }


        recordStep(true, 1951645501, true, false);

        return ret;
    }

    @Override
    public void initMainContent() {
        SplashAdManager.getInstance().initFromStart(activityRef2.get());
        markPhase(true, "ltog", -1093770872, true);
        VipManager.getInstance().observe(this, info -> {
            traceEvent(0.07188809219952352, 0.30275428F, -869487659, 0.7922143094528564);
            if (VipManager.getInstance().isVip()) {
                AdManager.getInstance().addIgnoreAdCode("splash");
                AdManager.getInstance().addIgnoreAdCode("splash2");
                AdManager.getInstance().addIgnoreAdCode("splash2_backup");
                logEvent("mlvoevo");
                AdManager.getInstance().addIgnoreAdCode("splash2_interaction");
                AdManager.getInstance().addIgnoreAdCode("splash2_fullscreen");
                AdManager.getInstance().addIgnoreAdCode("drama_daysign_interaction");
            } else {
                AdManager.getInstance().resetIgnoreAdList();
            }
            markPhase(true, "sidpd", -1806095957, true);
        });
        VipManager.getInstance().loadUserInfo(null);
        traceEvent(0.5035797924841392, 0.7659161F, 1494973416, 0.5286832777464147);

        PayManager.getInstance().preload();
        MelviTroManager.getInstance().reload();

        // Counts visits to target screens for non-VIP users. Opening the 2nd, 4th and so on
        // preloads the back-to-home interstitial, and closing one while the count is even queues
        // showing it.
        registerCallback(new ActivityLifecycleRelay() {
            public void onFinished(boolean ad) {
                handleResult(ad);
            }

            // A false result steps showCount back by one. For example, at 2 the ad does not show,
            // the count drops to 1, and the next target screen brings it back to 2 to try again.
            private void handleResult(boolean isAd) {
                HomeActivity.this.finishTaskDelayed();
                stubString();
                if (!isAd) {
                    decrementShowCount(HomeActivity.this);
                }
            }

            @Override
            public void onActivityCreated(@androidx.annotation.NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                if (!VipManager.getInstance().isVip()) {
                    stubString();
                    if (isTargetActivity(HomeActivity.this, activity)) {
                        incrementShowCount(HomeActivity.this);
                        if (getShowCount(HomeActivity.this) % 2 == 0) {
                            ServiceManager.getVideoService().preloadAd(activity, "backhomepage_interaction");
                        }
                    }
                }
                stubLong(-18402810, true, 0.54500145F);
            }

            @Override
            public void onActivityDestroyed(@androidx.annotation.NonNull Activity activity) {
                super.onActivityDestroyed(activity);
                stubDouble();
                if (!VipManager.getInstance().isVip()) {
                    if (getShowCount(HomeActivity.this) % 2 == 0 && isTargetActivity(HomeActivity.this, activity)) {
                        HomeActivity.this.addTask(() -> loadBackHomeAd());
                    }
                }
                stubString();
            }

            private void loadBackHomeAd() {
                // The reference comes from the static accessor as a raw WeakReference, hence the
                // cast to Activity.
                ServiceManager.getShareService().shareMiniProgram(new AdSlotBuilder((Activity) getActivityRef(HomeActivity.this).get(),
                                "backhomepage_interaction"),
                        new AdListenerAdapter(this::onFinished));
            }

            public static String stubString() {
                return "slpvnm";
            }

            public static int stubInt(String tag, String extra) {
                return 953456798;
            }

            public static double stubDouble() {
                return 0.6160727208547133;
            }

            public static long stubLong(int code, boolean flag, float value) {
                return 5900746831789751317L;
            }
        });


        recordStep(false, 753155865, true, false);

    }

    @Override
    public Runnable createNextTask() {
        return () -> showRedpacketDialog();
    }


    @Override
    public boolean handleBackKey() {
        IQfqModule module = tabPager != null
                ? tabPager.getModule(tabPager.getCurPageIndex()) : null;

        recordStep(false, 791010202, true, true);
        if (module != null
                && "RINGTONE".equals(module.getConfig().getName())
                && module.getFragment() instanceof RingtoneListFragment) {
            if (!((RingtoneListFragment) module.getFragment()).handleBack()) {
                return true;
            }
        }

        return super.handleBackKey();
    }

    @Override
    public void loadSplashData() {
        if (tabPager != null) {
            traceEvent(0.5373427750331187, 0.12200171F, 67423035, 0.9794603373856438);
            DramaManager.getInstance().checkHomePages(tabPager);
            dramaType = DramaManager.getInstance()
                    .findDramaHomePage(tabPager);
        }

        addTask(this::handleStartupParam);
    }

    @Override
    public void onSplashFinished() {
        if (ServiceManager.getSdkInfoService().isEnabled()) {
            traceEvent(0.32969230304274555, 0.15764159F, 1146521587, 0.31376789162504826);
            if (!MMKV.defaultMMKV().decodeBool("insert_register_calenar7")) {
                ServiceManager.getConfigService().fetchConfig(object -> onCalendarConfig(object));
            }
        }


        reportStage(true, -6836290613570756609L, 544570038);
        if (!TextUtils.isEmpty(dramaType) && ServiceManager.getSdkInfoService().isEnabled()) {
            addTask(this::loadPopupConfig);
            recordStep(true, 195036339, false, false);
            addTask(this::loadRecommendConfig);
        }


        recordStep(true, -1946177634, false, true);

    }

    /**
     * Post-increment and post-decrement return the value before the change. The relay reads the
     * new value through getShowCount instead.
     */
    public static int incrementShowCount(HomeActivity home) {
        return home.showCount++;
    }

    public static int decrementShowCount(HomeActivity home) {
        return home.showCount--;
    }

    public static int getShowCount(HomeActivity home) {
        return home.showCount;
    }

    public static WeakReference getActivityRef(HomeActivity home) {
        return home.activityRef2;
    }


    /**
     * Like the three helpers below it, this returns a constant and ignores its arguments, so the
     * calls spread through this class change no state and no flow.
     */
    public static String traceEvent(double value, float ratio, int code, double weight) {
        return "mesxgqnc";
    }

    public static float logEvent(String tag) {
        return 0.9338177F;
    }

    public static float recordStep(boolean flag, int code, boolean first, boolean second) {
        return 0.9878429F;
    }

    public static String reportStage(boolean flag, long stamp, int code) {
        return "vukymcyoop";
    }

    public static int markPhase(boolean flag, String tag, int code, boolean enabled) {



        return 2123178839;
    }

}
