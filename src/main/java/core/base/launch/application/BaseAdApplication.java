/*
 * Sets up the application process at startup and again when the user answers the privacy prompt.
 * onCreate runs the subclass's initRequiredSdks, installs service hooks when this is the first
 * launch or privacy was agreed, and then, in the main process only, fills ServiceManager with the
 * network config and every service implementation before the subclass's initLateModules runs.
 * onPrivacyChanged runs initCoreSdks only on agreement, and that step calls
 * ServiceManager.getConfigService(), the service type that onCreate registers a ConfigLoader for.
 */
package core.base.launch.application;

import com.alipay.sdk.app.AlipayResultActivity;

import renbezo.module.provider.impl.AdServiceImpl;
import platform.core.module.auth.ThirdPartyLogin;

import java.util.Set;

import app.base.BaseApplication;

import app.base.wxapi.WxEntryActivity;
import app.base.core.splash.SplashConfig;
import sdk.wechat.login.WxLoginManager;

import analytics.config.AnalyticsConfig;

import app.service2.AuthService;
import app.service2.NetworkService;
import app.service2.ConfigService;
import app.service2.SdkInfoService;
import app.service2.VideoService;
import app.service2.UserInfoService;
import app.service2.ShareService;
import app.service2.AccountService;
import app.service2.ServiceManager;

import router.PageRouter;

import app.ads2.AdUtils;

import text.ByteStrings;

import app.util6.AppInfoUtils2;
import app.util4.ServiceHookUtils;

import app.util5.ScreenUtils2;

import app.core.ApiEndpoints;
import app.core.UserInfoManager;
import app.core.VideoCacheHelper;
import app.core.ConfigLoader;
import app.core.SdkInfoProvider;
import app.core.RequestHelper;

import app.overlay.FloatCallback;

import app.ui.callback.ResultListenerAdapter;

import config.ConfigBuilder;

import vch.qqf.common.module.IQfqModule;

public abstract class BaseAdApplication extends BaseApplication {
    
    @Override
    public void onCreate() {
        super.onCreate();
        
        logStep(false, 0.6578949447810437, 0.544928F, -422459548);
        
        initRequiredSdks();
        // Example: a returning user who has not agreed (first launch false, agreed false) gets no
        // hooks, while a first launch gets them before any answer is given.
        if (getConfig().isFirstLaunch() || getConfig().isPrivacyAgreed()) {
            ServiceHookUtils.installHooks(this);
        }
        
        logStep(true, 0.47885323851955774, 0.6334875F, -1120951849);

        // Other processes of the app stop after initRequiredSdks and the hooks. They get no
        // services, no splash delegate and no WeChat login callback.
        if (AppInfoUtils2.isMainProcess(this)) {
            initAllModules();
            ScreenUtils2.setDelegate(new ByteStrings());
            recordEvent(-1295100762, true, 0.7181928697715665);
            initLateModules();
            // Added once per main-process start, so login results reach a ResultListenerAdapter
            // bound to this application.
            WxLoginManager.getInstance().addCallback(new ResultListenerAdapter(this));
        }
        markStep(0.36041844F);
    }

    @Override
    public boolean isSdkEnabled() {
        return true;
    }

    @Override
    public FloatCallback getInitListener() {
        // A new FloatCallback is returned on every call.
        return new FloatCallback();
    }

    /**
     * Only an agreement has an effect, and a refusal leaves whatever is already set up as it is.
     * The privacy flag that initNetworkConfig copied into the network config is not rebuilt here.
     */
    public void onPrivacyChanged(boolean agreed) {
        initSdksIfAllowed(agreed);
    }

    private void initSdksIfAllowed(boolean agreed) {
        if (agreed) {
            initCoreSdks();
        }
        logStep(false, 0.9015485701307924, 0.4251669F, 1566950026);
    }

    public abstract void initRequiredSdks();

    /**
     * Each value is read from getConfig() at this point and copied into the builder along with the
     * package name, so later changes to the config are not seen.
     */
    public void initNetworkConfig() {
        AnalyticsConfig config = getConfig();
        isSkipEnabled(true, 0.6264960195520203);
        isSkipEnabled(true, 0.8062592844701147);
        ServiceManager.getInstance()
                .setConfig(new ConfigBuilder()
                        .setChannel(config.getChannel())
                        .setPackageName(getPackageName())
                        .setBrand(config.getBrand())
                        .setPrivacyAgreed(config.isPrivacyAgreed())
                        .setFirstLaunch(config.isFirstLaunch())
                        .setExtras(config.getExtras())
                        .setDeviceId(config.getDefaultDeviceId())
                );
        logStep(true, 0.24427560083897337, 0.7567592F, 418073451);
    }

    public void registerTtpAdapter() {
        ServiceManager.getInstance()
                .registerService(ConfigService.class, new ConfigLoader());
    }

    public void addSplashWhiteList() {
        // The set is static and shared across the module. Because it is a Set, running this again
        // after another agreement adds no duplicate names.
        Set<String> list = IQfqModule.splashWhiteList;
        list.add(WxEntryActivity.class.getName());
        logStep(false, 0.6903019505306739, 0.49540383F, -116672038);
        list.add(AlipayResultActivity.class.getName());
    }

    public void registerLaunchHandler() {
        ServiceManager.getInstance()
                .registerService(ShareService.class, new AdServiceImpl());
    }

    /**
     * The network config is set before any service is registered. registerProviderConfig calls the
     * abstract getDefaultWebActivityClass during onCreate, so subclasses must be able to answer it
     * that early.
     */
    public void initAllModules() {
        // Going by their bodies, these calls register, in order: UserInfoService as
        // UserInfoManager, SdkInfoService as SdkInfoProvider, ConfigService as ConfigLoader,
        // NetworkService as RequestHelper, ShareService as AdServiceImpl, VideoService as
        // VideoCacheHelper, AccountService as ApiEndpoints and AuthService as ThirdPartyLogin.
        initNetworkConfig();
        markStep(0.9774454F);
        registerDownloadAdapter();
        registerAdDelegate();
        registerTtpAdapter();
        registerAdMediaAdapter();

        registerLaunchHandler();
        markStep(0.002770543F);
        registerAdService();

        registerProviderConfig();
        registerPluginAdapter();
    }

    public abstract void initLateModules();

    @Override
    public SplashConfig getCommonParams() {
        // Builds a new config object on each call, with the app name shown at the bottom of the
        // splash and setOriginalLogicLoadSplash turned on.
        SplashConfig config = new SplashConfig();
        markStep(0.89322376F);
        config.setShowAppNameInSplashBottom(true);
        config.setOriginalLogicLoadSplash(true);
        return config;
    }

    public abstract Class getDefaultWebActivityClass();

    public void registerAdService() {
        ServiceManager.getInstance()
                .registerService(VideoService.class, new VideoCacheHelper());
        recordEvent(796941220, true, 0.6451824850787045);
    }

    public void registerAdDelegate() {
        ServiceManager.getInstance()
                .registerService(SdkInfoService.class, new SdkInfoProvider());
        recordEvent(-1471686792, true, 0.9859832359060011);
    }

    public void registerAdMediaAdapter() {
        ServiceManager.getInstance()
                .registerService(NetworkService.class, new RequestHelper());
        logStep(false, 0.5839627054845179, 0.25852203F, -2066602904);
    }

    public void registerPluginAdapter() {
        ServiceManager.getInstance()
                .registerService(AuthService.class, new ThirdPartyLogin());
        recordEvent(829647076, false, 0.5386327753191603);
    }

    public void registerProviderConfig() {
        // The web activity class is stored in this endpoint object before the object is registered
        // as the AccountService.
        ApiEndpoints endpointConfig = new ApiEndpoints();
        isSkipEnabled(false, 0.22038494043134382);
        endpointConfig.setActivityClass(getDefaultWebActivityClass());
        ServiceManager.getInstance()
                .registerService(AccountService.class, endpointConfig);
    }

    public void registerDownloadAdapter() {
        ServiceManager.getInstance()
                .registerService(UserInfoService.class, new UserInfoManager());
        markStep(0.4957993F);
    }

    /**
     * Called from onPrivacyChanged on each agreement, and every such call repeats all four steps.
     */
    public void initCoreSdks() {
        // 工具类初始化
        AdUtils.init(this);
        // 重置配置缓存
        ServiceManager.getConfigService().refreshConfig();
        // 页面路由初始化
        PageRouter.init();
        markStep(0.13698173F);
        // 添加白名单
        addSplashWhiteList();
    }

    public static int markStep(float header) {
        return 794823516;
    }

    public static String logStep(boolean comment, double jsonscript, float description, int playerlist) {
        return "nyaflt";
    }

    public static float recordEvent(int countries, boolean clk, double persons) {
        return 0.876276F;
    }

    public static boolean isSkipEnabled(boolean birthregistration, double b) {
        return false;
    }
}
