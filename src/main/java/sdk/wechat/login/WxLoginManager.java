/*
 * Runs the app's WeChat login around an ad and statistics SDK. init stores the config and builds
 * an SdkCallback, and initSdk or startLogin later hands that callback to AdManager2. When the SDK
 * reports ready, the callback picks a login path through AdSession. A successful login stores the
 * user, refreshes it from the server, pushes SDK info to QfqBaseInitializer and calls
 * notifyInitResult, which records initResult, posts to a shared LiveData and informs queued
 * ResultListeners. All state lives in one singleton, so init must run before initSdk, startLogin,
 * getWeChatAppId or bindShareCode, because they read config or initCallback.
 */
package sdk.wechat.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import ad.config.model.AdConfig2;
import ad.config.model.UserProfile;

import ad.loader.impl.EventReporter;
import ad.loader.impl.QfqAdLoaderImpl;
import ad.loader.impl.QfqDataLoaderImpl;
import ad.loader.impl.QfqNetworkLoaderImpl;
import ad.loader.impl.QfqStatisticsLoaderImpl;
import ad.loader.impl.RemoteConfigLoader;

import com.videoanswer.infinitebrush.R;
import app.base.core.splash.PrivacyActivity;
import app.base.core.splash.SplashManager;
import app.net.request.RequestBuilder;
import app.reward.model.BaseResponse;
import app.wechat.ObservableFlag;
import app.tabs.TabManager;
import app.stub.IntentCallback;
import app.ad3.TbsInitializer;
import app.ads2.AdUtils;
import app.ads2.Registry2;
import app.ads2.SensorsTracker;
import app.ads3.AdManager2;
import app.ads3.AdSession;
import app.ads3.SdkCallback;
import app.feed.ApiUrls;
import app.feed.UserInfo;
import app.feed.UserViewModel;
import app.util6.AppInfoUtils2;
import app.util4.ConnectivityUtils;
import app.util4.ToastUtils2;

import analytics.config.ActionCallback;
import analytics.config.AnalyticsConfig;
import analytics.config.ResultCallback;
import analytics.config.ResultListener;

import router.PageRouter;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WxLoginManager {

    private static final String TAG = "nsdd8";

    /**
     * Eager singleton created at class load and returned by getInstance, so every caller shares
     * the fields below.
     */
    private static final WxLoginManager instance = new WxLoginManager();
    /**
     * One static LiveData sits behind both getters. notifyInitResult and logout post to it, and
     * the lifecycle observer sets it to the current isInitSuccess value.
     */
    private static final MutableLiveData<Boolean> loginLiveData = new MutableLiveData<>();

    // 初始化回调，监听初始化结果
    private final List<ResultListener> callbacks = new ArrayList<>();
    // 初始化的结果
    private Boolean initResult = null;
    /**
     * Set by init and dereferenced by checkMemberFlag, syncSdkInfo, bindShareCode, getWeChatAppId
     * and the login callbacks, so those need init to have run first.
     */
    private AnalyticsConfig config;
    /**
     * Built once in init. initSdk and startLogin throw IllegalArgumentException while it is still
     * null.
     */
    private SdkCallback initCallback;
    /**
     * When non-null, onSdkReady runs it instead of any built-in login path. reset clears it.
     */
    private ActionCallback loginCallback;
    /**
     * Kept only for callers through getDataListener and setDataListener. reset clears it.
     */
    private IntentCallback dataListener;

    // 用户是否同意隐私协议
    private boolean permissionGranted = false;

    // 登录状态 0：未开始 1：本地没有openId 3：登录失败 4：开始登录
    private byte loginState = 0;
    /**
     * Allows one automatic retry of bindWeChatInfo. Only reset and logout set it back to 0.
     */
    private int retryCount = 0;

    private boolean shareCodeBound = false;
    /**
     * Filled by addAllowedIds and read by autoLogin. Nothing here removes entries, so the set only
     * grows.
     */
    private Set<String> allowedIds = new HashSet<>();

    private WxLoginManager() {
    }

    /**
     * Example: with allowedIds {"a","b"} and getAdId() returning "b", this logs in with a null
     * openId. With an empty set or no match, it falls back to the openId stored in preferences.
     */
    private void autoLogin(Context context) {
        boolean isAllowed = false;
        if (allowedIds.size() != 0) {
            for (String id : allowedIds) {
                // The comparison is id.equals(getAdId()), so a null ad id never matches and does
                // not throw.
                if (id.equals(AdUtils.getAdId())) {
                    isAllowed = true;
                    break;
                }
            }
        }
        if (isAllowed) {
            loginWithWeChat(context, null);
        } else {
            loginWithStoredOpenId(context);
        }
    }

    public static LiveData<Boolean> getLoginLiveData() {
        return loginLiveData;
    }

    /**
     * Returns the same object as getLoginLiveData, typed as mutable so the lifecycle observer can
     * set it.
     */
    public static MutableLiveData<Boolean> getLoginStateLiveData() {
        return loginLiveData;
    }

    // 会员,每次进入设置会员态
    private void checkMemberFlag() {
        // Acts only when the config extras carry needPlatformFlag true. The MMKV key is a fixed
        // prefix plus "platform=<channel id>", and a stored true skips the server call.
        JSONObject jsonObject = config.getExtras();
        if (jsonObject != null && jsonObject.optBoolean("needPlatformFlag")) {
            String channel = QfqStringUtil.format("platform=%s", AdUtils.getChannelId());
            boolean memberFlag = MMKV.defaultMMKV().decodeBool("KEY_MEMBER_FLAG_PREFIX_" + channel, false);
            if (memberFlag) {
                return;
            }
            // This method never writes the MMKV flag itself, so the call repeats on each login
            // until something else stores it.
            UserViewModel.getInstance().setMemberFlag(100, channel, ResultCallback.INSTANCE);
        }
    }

    public static boolean isLoggedIn() {
        // A null value, meaning nothing has been posted yet, counts as logged out. Because
        // notifyInitResult uses postValue, this can lag behind initResult.
        Boolean isLoggedIn = getLoginLiveData().getValue();
        return isLoggedIn != null && isLoggedIn;
    }

    // 清理初始化状态
    private void reset() {
        // Clears listeners and login progress but leaves config, allowedIds and initCallback in
        // place. init overwrites config and initCallback right after calling this.
        callbacks.clear();
        initResult = null;

        // 状态复位
        loginState = 0;
        retryCount = 0;
        permissionGranted = false;
        dataListener = null;
        loginCallback = null;
    }

    private void storeWxUserInfo(String headImgUrl, String nickname) {
        // Changes the current UserInfo in place and marks loginType 1. Does nothing when no user
        // has been loaded.
        if (UserViewModel.getInstance().getUserInfo() != null) {
            UserViewModel.getInstance().getUserInfo().loginType = 1;
            UserViewModel.getInstance().getUserInfo().headImgUrl = headImgUrl;
            UserViewModel.getInstance().getUserInfo().nickname = nickname;
        }
    }

    /**
     * 获取用户来源渠道
     */
    private static String getUmengChannel(Context c) {
        String channel = null;
        try {
            // Reads UMENG_CHANNEL from the application meta-data. String.valueOf turns a missing
            // key into the text "null". Any exception, including a missing meta-data bundle, is
            // swallowed and null is returned.
            ApplicationInfo appInfo = c.getPackageManager()
                    .getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
            channel = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            String msg = "获取友盟渠道失败:" + e.getMessage();
        }
        return channel;
    }

    // 添加回调
    public void addCallback(ResultListener callback) {
        // A known result is delivered at once. After a success the listener is not stored. After a
        // failure it is also queued, so it hears the next attempt. Duplicates by equals are added
        // once.
        if (initResult != null) {
            callback.onResult(isInitSuccess());
            // 已初始化完成直接返回
            if (isInitSuccess()) return;
        }

        // 没添加过才添加
        if (!callbacks.contains(callback)) {
            String msg = "addCallback:" + Thread.currentThread().getName();
            callbacks.add(callback);
        }
    }

    private static void initWeChat(Context context) {
        AdSession sm = AdManager2.getSessionManager();
        String wechatId = getInstance().getWeChatAppId(context);
        String msg = "initWeChat:" + wechatId;
        // The listener is registered only when a WeChat app id is known. Each callback builds an
        // IWXAPI and sends a launch-mini-program request carrying the given origin id and path.
        if (!TextUtils.isEmpty(wechatId))
            sm.setAccountListener((originId, path) -> {
                IWXAPI api = WXAPIFactory.createWXAPI(context, wechatId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = originId;
                req.path = path;
                req.miniprogramType = 0;
                api.sendReq(req);
            });
    }

    private void registerLifecycleObserver() {
        // Re-sets the LiveData from isInitSuccess on every move to foreground or background. This
        // restores a value that a logout or an earlier failure changed.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                getLoginStateLiveData().setValue(isInitSuccess());
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                getLoginStateLiveData().setValue(isInitSuccess());
            }
        });
    }

    public static WxLoginManager getInstance() {
        return instance;
    }

    // 初始化
    public void init(Application context, AnalyticsConfig config) {
        // The statistics and report loaders are installed in every process, before the
        // main-process check returns.
        QfqStatistics.init(new QfqStatisticsLoaderImpl());
        QfqReportEvent.init(new EventReporter());

        // 非主进程不作处理
        if (!AppInfoUtils2.isMainProcess(context)) return;

        if (config == null) {
            throw new IllegalArgumentException();
        }
        // Clears state left by an earlier init before the new config is used.
        reset();

        // 注册生命周期
        registerLifecycleObserver();

        this.config = config;
        // 品牌为空时，默认取app的名称
        if (TextUtils.isEmpty(config.getBrand())) {
            this.config.setBrand(context.getString(R.string.app_name));
        }
        // 得到友盟渠道，如果是0，使用Hume渠道
        String channel = getChannel(context);
        // The resolved channel, possibly replaced by the Hume channel, becomes the config's
        // default key.
        this.config.setDefaultKey(channel);

        // 读取渠道
        String channelId = AppInfoUtils2.getMetaData(context, "QFQ_APP_ID");
        // Both manifest values override the config only when non-empty, so values the caller set
        // survive when the manifest lacks them.
        if (!TextUtils.isEmpty(channelId)) {
            this.config.setChannelId(channelId);
        }

        String deviceId = AppInfoUtils2.getMetaData(context, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(deviceId)) {
            this.config.setDeviceId(deviceId);
        }

        TbsInitializer.initAdsWithConfig(context, this.config.getTracker(context));

        // Nothing triggers this here. initSdk passes it to startAdSdk and startLogin to
        // setSdkListener, and the SDK calls back later.
        initCallback = new SdkCallback() {

            @Override
            public void onSdkReady() {
                // Order of choice: an injected loginCallback wins. Otherwise debug mode with
                // network, or a non-first launch, goes through autoLogin. Otherwise a fresh login
                // with a null openId starts. initWeChat runs afterwards in every branch.
                if (loginCallback != null) {
                    loginCallback.run();
                } else if (WxLoginManager.this.config.isDebug()
                        && (ConnectivityUtils.isNetworkAvailable() || !WxLoginManager.this.config.isFirstLaunch())) {
                    autoLogin(context);
                } else {
                    Log.e(TAG, "开始登录 ");
                    loginWithWeChat(context, null);
                }
                initWeChat(context);
            }

            @Override
            public void onSdkError(int code, String error) {
                // Error code 40004 is handled as if the SDK were ready. Any other code resets
                // loginState to 0 and reports failure to listeners.
                if (code == 40004) {
                    //该情况下默认登录用户即可
                    Log.e(TAG, "skip onQfqInitFailed:[errorMsg=" + error + "]");
                    onSdkReady();
                    return;
                }
                loginState = 0; // 还原状态吧
                Log.e(TAG, "onQfqInitFailed:[errorMsg=" + error + "]");
                notifyInitResult(false, "SDK初始化失败：" + error);
            }
        };

        // Samples whether the privacy page was shown. initSdk samples it again before starting the
        // SDK.
        permissionGranted = isPrivacyAccepted(context);
        String msg = "init:[permissionFlag=" + permissionGranted + "]";
    }

    /**
     * Only takes effect if set before the SDK reports ready, because onSdkReady reads it at that
     * moment.
     */
    public void setLoginCallback(ActionCallback callback) {
        this.loginCallback = callback;
    }

    private static String getChannel(Context context) {
        // Example: UMENG_CHANNEL "0" with Hume channel "abc" gives "abc". "0" with an empty Hume
        // channel stays "0". Any other value, including null, is kept as is.
        String channel = getUmengChannel(context);
        if ("0".equals(channel)) {
            String hume = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(hume)) {
                channel = hume;
            }
        }
        return channel;
    }

    /**
     * 初始化或者获取广告的处理
     */
    public void initSdk(Application application) {
        // Returns silently outside the main process, after a successful init, or without privacy
        // consent. Otherwise it requires init to have run.
        if (!AppInfoUtils2.isMainProcess(application) || isInitSuccess()) {
            return;
        }
        permissionGranted = isPrivacyAccepted(application);
        String msg = "initSdk permissionFlag:" + (permissionGranted ? "开始sdk初始化" : "隐私协议");
        // 用户没有开启隐私开关，不执行后续流程
        if (!permissionGranted) return;

        if (config == null || initCallback == null) {
            throw new IllegalArgumentException();
        }

        // 重置初始化结果
        initResult = null;
        // initResult was cleared just before, so addCallback queues listeners until this start
        // produces a new result.
        AdManager2.startAdSdk(application, config.getTracker(application), initCallback);
    }

    private static boolean isPrivacyAccepted(Context context) {
        return PrivacyActivity.hasShownPrivacy(context);
    }

    public static void refreshPrivacyState(boolean value) {
        PageRouter.prepare();
        PageRouter.release();
    }

    // 获取用户是否同意并启动引擎
    public void startLogin(Context context) {
        // Acts only while permission is not yet granted. A true threshold from the default
        // Registry2 handler leaves it ungranted. Otherwise it records consent, clears initResult
        // and registers initCallback through setSdkListener rather than startAdSdk.
        if (!AppInfoUtils2.isMainProcess(context)) return;

        if (!permissionGranted) {
            if (initCallback == null) {
                throw new IllegalArgumentException();
            }
            // 隐私协议处理
            if (Registry2.getDefaultHandler().getThreshold()) {
                return;
            }

            // 否则就直接同意了。
            permissionGranted = true;
            // 重置初始化结果
            initResult = null;
            AdManager2.setSdkListener(initCallback);
        }
    }

    // 同步SDK信息并通知初始化成功
    private void syncSdkInfo() {
        // First updates the QfqSdkInfo already held by QfqService, if any. Then it builds a fresh
        // one from config and device values, hands it to notifySdkInitSuccess and saves its JSON
        // in MMKV under "QfqSdkInfo".
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        if (info != null) {
            info.setAppChannel(config.getDefaultDeviceId());
            info.setTurn(ConnectivityUtils.getNavigationBarHeight());
            info.setAdTurn(ConnectivityUtils.getStatusBarHeight());
            info.setAppOpen(ConnectivityUtils.isNetworkAvailable());

            info.setMemberId(AdUtils.getDeviceId());
            info.setCsjId(AdUtils.getProperty());

            info.setAdPopConfirm(AdUtils.isDebugMode());
        }

        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        sdkInfo.setDebug(config.isPrivacyAgreed());
        sdkInfo.setAppId(config.getChannel());
        sdkInfo.setAppName(config.getBrand()); // 品牌
        sdkInfo.setAppChannel(config.getDefaultDeviceId());
        sdkInfo.setTurn(ConnectivityUtils.getNavigationBarHeight());
        sdkInfo.setAdTurn(ConnectivityUtils.getStatusBarHeight());
        sdkInfo.setAppOpen(ConnectivityUtils.isNetworkAvailable());

        sdkInfo.setMemberId(AdUtils.getDeviceId());
        sdkInfo.setCsjId(AdUtils.getProperty());
        sdkInfo.setLogEnabled(config.isFirstLaunch());

        // These puts change the config's extras before they are attached, so the next
        // checkMemberFlag call reads the same object. Repeated syncs overwrite the same two keys.
        config.putExtra("teenagerMode", config.isAutoCollect());
        config.putExtra("deviceId", AdUtils.getAppVersion());
        sdkInfo.setCustomConfig(config.getExtras());

        sdkInfo.setQfqAdLoader(new QfqAdLoaderImpl());
        sdkInfo.setQfqDataLoader(new QfqDataLoaderImpl());
        sdkInfo.setQfqNetworkLoader(new QfqNetworkLoaderImpl());
        sdkInfo.setQfqConfigInterfaceLoader(new RemoteConfigLoader());

        sdkInfo.setAdPopConfirm(AdUtils.isDebugMode());
        // The login success path calls syncSdkInfo before notifyInitResult(true), so the loaders
        // are installed by the time listeners hear of success.
        QfqBaseInitializer.notifySdkInitSuccess(sdkInfo);

        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(sdkInfo));
    }

    public void bindShareCode(Context context) {
        UserInfo userInfo = UserViewModel.getInstance().getUserInfo();
        // Runs only when tracking is enabled, a user is loaded, binding is allowed and no share
        // code exists yet. The share code comes from the valid clipboard text.
        if (config.isTrackingEnabledValue() && userInfo != null && userInfo.canBindShareCode && TextUtils.isEmpty(userInfo.shareCode)) {
            String shareCode = AppInfoUtils2.getValidClipboardText(context);
            if (!TextUtils.isEmpty(shareCode)) {
                RequestBuilder.syncOf(ApiUrls.getStaticUrl(), "v1/bindsharecode")
                        .addParam("shareCode", shareCode)
                        .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject jsonObject) {
                                super.onSuccess(jsonObject);
                                // The user is re-read in the callback, so the code lands on
                                // whatever user UserViewModel holds when the server answers. It is
                                // stored only after success.
                                UserViewModel.getInstance().getUserInfo().shareCode = shareCode;
                            }
                        });
            }
        }
    }

    // 微信登录
    public void loginWithWeChat(Context context, String openId) {
        // openId is null for a fresh login or the stored id for an automatic one. loginState
        // becomes 4 here, and neither callback below changes it.
        loginState = 4;
        JSONObject para = new JSONObject();
        AdManager2.getSessionManager().requestWithParams(openId, para, new AdSession.SessionListener() {
            @Override
            public void onSessionResult(UserProfile userProfile, String data) {
                SensorsTracker.reportDeviceProfile(false);
                BaseResponse<UserInfo> response = QfqStringUtil.fromJson(data, new TypeToken<BaseResponse<UserInfo>>() {
                }.getType());
                // A member response raises ObservableFlag. A non-member in debug mode tries
                // bindWeChatInfo, which still reads the previous user because setUserInfo runs
                // only below.
                if (response != null && response.model != null && response.model.isMember()) {
                    ObservableFlag.getInstance().setValue(true);
                } else if (config.isDebug()) {
                    bindWeChatInfo(context);
                }

                checkMemberFlag();

                String msg = "登录成功 loggingIn:" + "[userInfoStr=" + data + "]";
                if (response != null && response.model != null) {
                    // Stores the user parsed from the session data at once. fetchUserInfo then
                    // asks the server again and replaces it when a non-null user comes back.
                    UserViewModel.getInstance().setUserInfo(response.model);
                }
                fetchUserInfo(context);
                syncSdkInfo();
                notifyInitResult(true, null);
            }

            @Override
            public void onSessionError(String error) {
                Log.e(TAG, "loginFailed:" + "[errorMsg=" + error + "]");
                notifyInitResult(false, "用户登陆失败：" + error);
            }
        });
    }

    public void bindWeChatInfo(Context context) {
        // Returns early with ObservableFlag true when an earlier bind succeeded and the loaded
        // user is a member. It returns early with false when the stored WeChat profile JSON is
        // missing or does not parse.
        String unionInfo = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean bindWeChatInfoSuccess = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo = UserViewModel.getInstance().getUserInfo();
        if (bindWeChatInfoSuccess && !TextUtils.isEmpty(unionInfo) && userInfo != null && userInfo.isMember()) {
            ObservableFlag.getInstance().setValue(true);
            return;
        }
        if (TextUtils.isEmpty(unionInfo)) {
            ObservableFlag.getInstance().setValue(false);
            return;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(unionInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            ObservableFlag.getInstance().setValue(false);
            return;
        }

        // Read before the request so both callbacks can store the avatar and nickname without
        // parsing again.
        String headImgUrl = jsonObject.optString("headimgurl");
        String nickname = jsonObject.optString("nickname");
        RequestBuilder.syncOf(ApiUrls.getStaticUrl(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(context))
                .addParam("openId", jsonObject.optString("openid"))
                .addParam("unionId", jsonObject.optString("unionid"))
                .addParam("nickname", jsonObject.optString("nickname"))
                .addParam("sex", jsonObject.optInt("sex"))
                .addParam("province", jsonObject.optString("province"))
                .addParam("city", jsonObject.optString("city"))
                .addParam("headImgUrl", jsonObject.optString("headimgurl"))
                .addParam("country", jsonObject.optString("country"))
                .addParam("language", jsonObject.optString("language"))
                .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        // 绑定微信成功了
                        storeWxUserInfo(headImgUrl, nickname);
                        fetchUserInfo(context);
                        ObservableFlag.getInstance().setValue(true);
                    }

                    @Override
                    public void onError(int code, String message, String data) {
                        super.onError(code, message, data);
                        // One specific server message is treated like success: the profile is
                        // stored, the flag is raised and the bind is remembered.
                        if ("该微信号已绑定，无需重复绑定".equals(message)) {
                            // 接口返回已绑定状态
                            storeWxUserInfo(headImgUrl, nickname);
                            ObservableFlag.getInstance().setValue(true);
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        } else {
                            // Example: the first failure sets retryCount to 1 and sends the same
                            // request again. The second failure shows a toast and posts false.
                            // Later calls get no retry until reset or logout.
                            if (retryCount == 0) {
                                // 首次失败重试一次
                                ++retryCount;
                                bindWeChatInfo(context);
                            } else {
                                // 其他错误
                                ToastUtils2.showShortToast(context, message);
                                ObservableFlag.getInstance().setValue(false);
                            }
                        }
                        // The statistics event is sent for every error, including the
                        // already-bound case.
                        String msg = "bindWechatInfoError memberId:" + AdUtils.getDeviceId() + " error:" + message;
                        QfqStatistics.create("wechatLogin")
                                .params("login_state", "memberId:" + AdUtils.getDeviceId() + " error:" + message)
                                .send();
                    }
                });
    }

    // 登录失败
    public void onLoginFailed(String msg) {
        // State 3 makes isLoginStateValid true, so callers can tell a finished failure from a
        // login in progress.
        loginState = 3;
        notifyInitResult(false, msg);
    }

    // 初始化是否成功
    public boolean isInitSuccess() {
        // A null initResult, meaning no result yet, counts as not successful.
        return null != initResult && initResult;
    }

    // 重置当前的初始化状态。
    public void logout(Context context, boolean closeAccount) {
        // An empty stored openId sends the next automatic login to the "no openId" failure path.
        // Queued listeners and permissionGranted are kept.
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (closeAccount) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        initResult = null;
        loginState = 0;
        retryCount = 0;
        // Posts false so observers see the logout before the splash screen starts.
        loginLiveData.postValue(false);

        SplashManager.startDefaultSplash(context);
    }

    public IntentCallback getDataListener() {
        return dataListener;
    }

    // 设置消息监听器
    public void setDataListener(IntentCallback listener) {
        dataListener = listener;
    }

    public void fetchUserInfo(Context context) {
        // Asynchronous. A null user in the response leaves the stored user unchanged.
        RequestBuilder.asyncOf(ApiUrls.getStaticUrl(), "v1/getuser")
                .send(new RequestBuilder.JsonCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        super.onSuccess(userInfo);
                        if (userInfo != null) {
                            UserViewModel.getInstance().setUserInfo(userInfo);
                        }
                    }
                });
    }

    public String getWeChatAppId(Context context) {
        // The config's osVersion field serves as the cache for the WeChat app id. When it is
        // empty, the id comes from the bottom navigation config and is stored back, so later calls
        // skip TabManager. The result stays empty when neither source has it.
        String appId = config.getOsVersion();
        if (TextUtils.isEmpty(appId)) {
            // This local shadows the field, so this.config below still means the AnalyticsConfig.
            AdConfig2 config = TabManager.getInstance().getBottomNavigationConfig();
            if (config != null) {
                appId = config.getWeChatAppID();
                // 缓存到配置中
                this.config.setOsVersion(appId);
            }
        }
        return appId;
    }

    public void loginWithStoredOpenId(Context context) {
        // An empty stored openId sets state 1 and notifies failure without any network call.
        // Otherwise the id goes to loginWithWeChat.
        String openId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(openId)) {
            // 需要手动登录
            loginState = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
            return;
        }
        loginWithWeChat(context, openId);
    }

    public byte getLoginState() {
        return loginState;
    }

    public void setLoginState(byte state) {
        loginState = state;
    }

    public void addAllowedIds(Set<String> data) {
        // Adds to the existing set, so earlier ids stay allowed.
        allowedIds.addAll(data);
    }

    public AnalyticsConfig getConfig() {
        return config;
    }

    public boolean isLoginStateValid() {
        // True for states 1, 2 and 3, false for 0 (not started) and 4 (login running). Example:
        // with no stored openId the state becomes 1, so this returns true.
        return loginState == 1 || loginState == 2 || loginState == 3;
    }

    public void notifyInitResult(boolean success, String message) {
        // initResult changes at once, but the LiveData value arrives later through postValue. Each
        // listener gets start(message), then onResult(success). The message is null on success.
        initResult = success;
        loginLiveData.postValue(success);
        String msg = "notifySdkInitResult:" + "[success=" + success + "]-[message=" + message + "]-"
                + Thread.currentThread().getName();
        for (ResultListener callback : callbacks) {
            callback.start(message);
            callback.onResult(success);
        }
        // 成功后清空监听器
        if (success) {
            String msg1 = "clear Callback:" + Thread.currentThread().getName();
            callbacks.clear();
        }
    }

    public void clearWxPreferences(Context context) {
        // Removes the three stored WeChat keys only. Unlike logout, it leaves initResult,
        // loginState and the LiveData untouched.
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }
}
