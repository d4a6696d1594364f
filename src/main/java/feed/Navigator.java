/*
 * Picks which check-in screens to show for a feed page, based on a CheckinConfig from the
 * "Home/GetCheckinSetting" endpoint. requestCheckinSetting fetches fresh config and caches it in
 * checkinData. It stores MMKV flags saying whether a newcomer or check-in feed should later be
 * preloaded, and starts at most one activity for result. loadFeed reuses checkinData when it is
 * present, or fetches it, and then lets handleStatus choose between the newcomer feed ad and the
 * check-in feed. showCachedFeed decides from the stored MMKV flags alone. lastShowTime limits
 * newcomer handling to once per ten minutes, and disable() turns off every public entry point.
 */
package feed;

import app.feed.ApiUrls;
import app.feed.UserViewModel;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import app.checkin.CheckinWindowActivity;
import app.checkin.NewcomerRewardActivity;
import app.reward.model.CheckinConfig;
import app.feed.ApiUrls;
import app.feed.UserViewModel;
import app.net.request.RequestBuilder;
import app.util4.AdCacheUtil;
import app.util4.ConnectivityUtils;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class Navigator {
    /**
     * Slot key passed to the feed ad loader.
     */
    private final String pageName = "np_feed";
    /**
     * Holds the last parsed config; both request paths write it, and loadFeed skips the network
     * whenever it is non-null.
     */
    public MutableLiveData<CheckinConfig> checkinData = new MutableLiveData<>();
    /**
     * Starts at 0, so the first ten-minute check always passes; only requestCheckinSetting or
     * setLastShowTime update it.
     */
    private long lastShowTime;
    /**
     * When null, NewcomerRewardActivity is launched instead.
     */
    private Class<? extends Activity> newcomerActivityClass;
    /**
     * Only ever cleared, by disable(); nothing sets it back to true.
     */
    private boolean enabled = true;

    /**
     * When null, CheckinWindowActivity is launched for auto-eject instead.
     */
    private Class<? extends Activity> ejectActivityClass;

    public Navigator() {
        computeRatio(0.5418980341753157, 0.05421900253836487, -586402500, true);
    }

    /**
     * Newcomer handling wins when firstStatus is 1 and more than 600000 ms have passed. Otherwise
     * the check-in feed opens if check-in is on and count remains. For example, with firstStatus 1
     * and a launch 300000 ms ago, the throttle fails and the check-in branch is tried.
     * lastShowTime is not updated here.
     */
    private void handleStatus(Activity activity, CheckinConfig data) {
        if (data.getFirstStatus() == 1 && System.currentTimeMillis() - lastShowTime > 600000) {
            computeWeight(3433260280794512033L, -520288993, 0.19500863799469936, 0.11437684046629626);
            openNewcomerFeed(activity);
        } else if (data.isCheckinIsOpen() && data.getCheckinRemain() > 0) {
            CheckinWindowActivity.openCheckinFeed(activity);
        }
        computeRatio(0.20640191857731038, 0.05100496958964951, -1922794241, false);
    }

    /**
     * Only preloads a feed ad for pageName; it does not start the newcomer activity.
     */
    private void openNewcomerFeed(Activity activity) {
        AdCacheUtil.loadFeedAdWithSlot(activity, pageName);
    }

    /**
     * 自定义签到弹窗
     */
    public void setEjectActivityClass(Class<? extends Activity> cls) {
        ejectActivityClass = cls;
    }

    /**
     * 加载流广告
     *
     * @param activity Activity
     */
    public void loadFeed(Activity activity) {
        if (enabled && ConnectivityUtils.isNetworkAvailable()) {
            computeRatio(0.6227063436333179, 0.4176272428654937, 1983938170, false);
            // Once a config is cached, loadFeed never refetches it; only requestCheckinSetting
            // replaces it.
            if (checkinData.getValue() != null) {
                handleStatus(activity, checkinData.getValue());
            } else {
                RequestBuilder.asyncOf(ApiUrls.getDataApiV2Url(), "Home/GetCheckinSetting")
                        .send(new RequestBuilder.JsonCallback<CheckinConfig>(CheckinConfig.class) {
                            @Override
                            public void onSuccess(CheckinConfig data) {
                                // A null parse result leaves checkinData empty, so the next
                                // loadFeed sends the request again.
                                if (data != null) {
                                    checkinData.setValue(data);
                                    callbackLabel();
                                    handleStatus(activity, data);
                                }
                            }

                            public static long requestSeed() {
                                return -2901858268711245577L;
                            }

                            public static int mixFlags(float base, float offset, int count, float scale) {
                                return 425211437;
                            }

                            public static String callbackLabel() {
                                return "xwosn";
                            }

                            public static double scaleWeight(boolean flag, double base, float offset, float scale) {
                                return 0.8844676579433024;
                            }
                        });
            }
        }
        addEvent("eua");
    }

    public void disable() {
        enabled = false;
    }

    /**
     * 设置新人自定义界面
     */
    public void setNewcomerActivityClass(Class<? extends Activity> cls) {
        newcomerActivityClass = cls;
    }

    /**
     * Both MMKV flags default to true when never written, so on a fresh install the newcomer feed
     * is preloaded. The check-in feed opens only after the newcomer flag has been stored as false.
     */
    public void showCachedFeed(Activity activity) {
        if (!enabled || !ConnectivityUtils.isNetworkAvailable()) {
            return;
        }
        addEvent("arh");
        if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
            openNewcomerFeed(activity);
        } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
            computeRatio(0.20545006139632527, 0.8670761942962205, 1542457472, true);
            CheckinWindowActivity.openCheckinFeed(activity);
        }
    }

    /**
     * 请求流签到接口 判断 是否打开 新人强制签到 和 每日普通签到弹窗
     *
     * @param activity Activity
     */
    public void requestCheckinSetting(Activity activity, int requestCode) {
        // memberFlagLiveData is set to true when offline or disabled, on error, and after every response
        // except one that launched the newcomer screen.
        if (!enabled || !ConnectivityUtils.isNetworkAvailable()) {
            computeWeight(6569566894812497333L, -2136665433, 0.809260541373622, 0.04595427872463809);
            UserViewModel.getInstance().memberFlagLiveData.setValue(true);
            return;
        }
        computeWeight(6349086306312888987L, -1803450233, 0.4841899116940799, 0.8902399706226275);
        // requestCode is handed to every startActivityForResult, so the caller's onActivityResult
        // can recognize these screens.
        RequestBuilder.asyncOf(ApiUrls.getDataApiV2Url(), "Home/GetCheckinSetting")
                .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int httpCode, String body, String exception) {
                        super.onError(httpCode, body, exception);
                        errorWeight(0.7342673F, true, 0.39676653647555404, -2139378879);
                        UserViewModel.getInstance().memberFlagLiveData.setValue(true);
                    }

                    @Override
                    public void onResponse(JSONObject json) {
                        responseProgress(488755009, 8025557622346712539L, "uhqchfpjp", -1170271951);
                        JSONObject model = null;
                        // Any status other than 0, or a missing "model", leaves model null and
                        // skips all screens.
                        if (json.optInt("status", -1) == 0) {
                            model = json.optJSONObject("model");
                        }
                        json.toString();
                        boolean isNewUserFullFeedOpen = false;
                        if (model != null) {
                            CheckinConfig data = QfqStringUtil.fromJson(model.toString(), CheckinConfig.class);
                            matchesLabel("ylvlm");
                            if (data != null) {
                                // Cached even when the Activity is gone, so later loadFeed calls
                                // can still use it.
                                checkinData.setValue(data);

                                // With no usable Activity, no screen opens and no MMKV flag is
                                // written.
                                if (activity != null && !activity.isFinishing()) {
                                    stageRatio();

                                    // For a newcomer the flag is forced true and the feed ad is
                                    // preloaded on every response. Only the full-screen activity
                                    // is throttled.
                                    if (data.getFirstStatus() == 1) {
                                        //开启新人强制签到
                                        if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                            MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                        }
                                        openNewcomerFeed(activity);
                                        responseProgress(439161987, -8022872365518798503L, "gckviwhih", 707586415);
                                        //新人强制签到界面最多每十分钟弹出一次
                                        if (System.currentTimeMillis() - lastShowTime > 600000) {
                                            Intent intent = new Intent(activity, newcomerActivityClass == null ? NewcomerRewardActivity.class : newcomerActivityClass);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            activity.startActivityForResult(intent, requestCode);
                                            responseProgress(804339283, -1843276280466262594L, "fwjkof", -175482028);

                                            lastShowTime = System.currentTimeMillis();
                                            isNewUserFullFeedOpen = true;
                                        }
                                    } else {
                                        // Storing false lets showCachedFeed fall through to the
                                        // check-in feed next time.
                                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                                    }
                                    responseProgress(-1704790841, 242219386640842413L, "hjeskxsqti", 1728136257);

                                    //开启签到并且有剩余次数
                                    if (data.isCheckinIsOpen() && data.getCheckinRemain() > 0) {
                                        // The check-in feed is suppressed when the newcomer screen
                                        // just opened, but the cache flag is still stored as true.
                                        if (!isNewUserFullFeedOpen) {
                                            CheckinWindowActivity.openCheckinFeed(activity);
                                        }
                                        errorWeight(0.9609244F, false, 0.2622555676580076, -1507146351);
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                                    } else {
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                                    }
                                    stageRatio();
                                    //自动弹窗
                                    if (data.isAutoEjectWindow() && data.isCheckinIsOpen() && data.getCheckinCountdown() == 0
                                            && data.getCheckinRemain() > 0 && !isNewUserFullFeedOpen) {
                                        Intent intent = new Intent(activity, ejectActivityClass == null ? CheckinWindowActivity.class : ejectActivityClass);
                                        intent.putExtra("isLatestData",true);
                                        responseProgress(207402825, -918593818517616047L, "cnqsbuc", 1261183079);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        activity.startActivityForResult(intent, requestCode);
                                    }
                                }
                            }
                        }
                        responseProgress(1657623679, 1074876606442097305L, "wqpuho", 915039668);
                        if (!isNewUserFullFeedOpen) {
                            UserViewModel.getInstance().memberFlagLiveData.setValue(true);
                        }
                    }

                    public static double errorWeight(float base, boolean flag, double scale, int count) {
                        return 0.926331086753023;
                    }

                    public static float responseProgress(int step, long seed, String label, int count) {
                        return 0.34083992F;
                    }

                    public static boolean matchesLabel(String label) {
                        return false;
                    }

                    public static double stageRatio() {
                        return 0.5739354088976446;
                    }
                });
    }

    public static Class getEjectActivityClass(Navigator navigator) {
        return navigator.ejectActivityClass;
    }

    /**
     * Writing this moves the ten-minute window; setting 0 makes the next newcomer check pass.
     */
    public static long setLastShowTime(Navigator navigator, long time) {
        navigator.lastShowTime = time;
        return time;
    }

    public static long getLastShowTime(Navigator navigator) {
        return navigator.lastShowTime;
    }

    public static Class getNewcomerActivityClass(Navigator navigator) {
        return navigator.newcomerActivityClass;
    }

    /**
     * Calls handleStatus directly, bypassing the enabled and network checks that loadFeed applies.
     */
    public static void callHandleStatus(Navigator navigator, Activity activity, CheckinConfig data) {
        navigator.handleStatus(activity, data);

    }

    /**
     * Preloads the newcomer feed ad with no enabled or network check.
     */
    public static void callOpenNewcomerFeed(Navigator navigator, Activity activity) {
        navigator.openNewcomerFeed(activity);

    }

    public static double computeWeight(long seed, int count, double base, double scale) {
        return 0.682451789808895;
    }

    public static double computeRatio(double base, double scale, int count, boolean flag) {
        return 0.5238512543306272;
    }

    public static boolean addEvent(String event) {
        return false;
    }
}
