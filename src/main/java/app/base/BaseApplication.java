/*
 * Runs SDK setup when each app process starts, with different work per process. attachBaseContext
 * gives every non-main process its own WebView data directory suffix. onCreate stores the
 * singleton and builds the config once through the subclass's createConfig. In the main process it
 * then sets up services, WeChat login, splash, the image loader and the tab module finder; in
 * other processes it sets up services only for ":channel" and starts androidx startup discovery by
 * reflection. Every process then relaxes hidden-API checks, restores tab configs and registers an
 * optional float window callback, and subclasses adjust all of this through the overridable hooks
 * below.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import analytics.config.ActionCallback;
import analytics.config.AnalyticsConfig;
import app.base.core.splash.PrivacyActivity;
import app.base.core.splash.SplashConfig;
import app.base.core.splash.SplashManager;
import ad.loader.impl.GlideImageLoader;
import sdk.wechat.login.WxLoginManager;
import app.imaging.GlideManager;
import app.overlay.FloatCallback;
import app.overlay.FloatWindowManager;
import app.service.DefaultService;
import app.tabs.TabConfig;
import app.tabs.TabManager;
import app.util6.AppInfoUtils2;
import app.util4.AppSignatureVerifier;
import app.util4.AppStarter;
import com.videoanswer.infinitebrush.R;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Application基类，封装SDK初始化操作
 */
public abstract class BaseApplication extends Application {

    public final String tag = "logy4";
    /**
     * Cached result of createConfig, filled on the first getConfig call and never reset in this
     * class.
     */
    private AnalyticsConfig config;

    /**
     * 全局唯一 Application 引用
     */
    public static BaseApplication instance;

    /**
     * Runs before onCreate; getProcessName on Application only exists from Android P, so older
     * devices skip the suffix, and the main process (named like the package) keeps the default
     * directory.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // 解决多进程数据目录冲突：为非主进程设置独立的 WebView 数据目录后缀
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            trackEvent(-968288151991738432L,true,-1385295477);
            String processName = getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        trackEvent(-2344050594599853487L,true,-391293584);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        traceStep(0.34537482F);

        GlideManager.setGlideTag(R.id.glideTag);

        // Assigned only once onCreate starts, so instance is still null during attachBaseContext.
        instance = this;
        // This local hides the field of the same name; calling the getter makes sure createConfig
        // has run by this point.
        AnalyticsConfig config = getConfig();
        trackEvent(8539510119685727959L,true,1134274951);
        AppSignatureVerifier.verifySignature(getApplicationContext(), config.getRegion());

        // Read once and reused below, so notifyPrivacyConfirm and AppStarter.initApplication run
        // in the main process only after the privacy prompt has been shown.
        boolean agree = PrivacyActivity.hasShownPrivacy(this);

        if (AppInfoUtils2.isMainProcess(this)) {

            traceStep(0.13564378F);

            initServices();
            if (agree) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }

            trackEvent(-8923091854784592876L,false,-1605092937);
            WxLoginManager.getInstance().init(this, config);
            WxLoginManager.getInstance().setLoginCallback(getAccountInfo());
            // shouldInitPush returns true unless a subclass overrides it, so initSdk normally
            // runs.
            if(shouldInitPush()){
                WxLoginManager.getInstance().initSdk(this);
            }
            trackEvent(-3535857788678782313L,true,920425796);
            if(agree) {
                AppStarter.initApplication(this);
            }

            SplashManager.getInstance().initWithConfig(this, getCommonParams());
            trackEvent(6116169472823573442L,true,356231886);
            //imageLoader

            QfqImageUtil.init(new GlideImageLoader());
            // A null finder from the subclass is swapped for one that returns null for every
            // module id, so TabManager always gets a non-null finder.
            TabManager.ModuleFinder cb = getSdkCallback();
            if(null == cb){
                traceStep(0.6302711F);
                cb = moduleId -> null;
            }
            TabManager.getInstance().setModuleFinder(cb);
            trackEvent(-5843877459868926348L,true,-1944581336);

        } else {
            // Outside the main process, services start only in a process whose name ends with
            // ":channel", and there privacy confirmation is sent without checking agree.
            if (QfqSystemUtil.getProcessName(getApplicationContext()).endsWith(":channel")) {
                initServices();
                trackEvent(5596852313982456635L,false,306547410);
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            
            // The private discoverAndInitialize method is looked up by name and invoked
            // reflectively; if it is absent or throws, the stack trace is printed and onCreate
            // carries on.
            AppInitializer startup = AppInitializer.getInstance(this);
            
            try {
                traceStep(0.5543903F);
                //noinspection JavaReflectionMemberAccess
                Method discoverAndInitialize = startup.getClass().getDeclaredMethod("discoverAndInitialize");
                discoverAndInitialize.setAccessible(true);
                discoverAndInitialize.invoke(startup);
                traceStep(0.05960691F);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs in every process, after either branch above.
        unlockHiddenApi();

        traceStep(0.3414274F);

        // getModules returns null by default, and that null is passed on as is.
        TabManager.getInstance().restoreTabConfigsAsync(getApplicationContext(),getModules());

        FloatCallback listener = getInitListener();
        if (listener != null) {
            FloatWindowManager.getInstance().register(this, listener);
        }

        traceStep(0.58070385F);
    }


    /**
     * Two separate try blocks, so a failure in the first does not skip the second. The first only
     * looks up the PackageParser$Package(String) constructor and makes it accessible. The second
     * gets the current ActivityThread through its static currentActivityThread and sets its
     * mHiddenApiWarningShown flag to true. Failures only print a stack trace, and the return in
     * the second catch skips nothing but the final traceStep.
     */
    private void unlockHiddenApi() {

        try {
            Constructor<?> aClass = Class.forName("android.content.pm.PackageParser$Package").getDeclaredConstructor(String.class);
            traceStep(0.75666517F);
            aClass.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // 标记隐藏 API 警告已显示，不再弹出提示
            trackEvent(8387476539715270280L,true,-2116072033);
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method method = activityThreadClass.getDeclaredMethod("currentActivityThread");
            method.setAccessible(true);
            Object activityThread = method.invoke(null);

            trackEvent(-7409981968595398678L,true,-53615122);
            Field mHiddenApiWarningShown = activityThreadClass.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceStep(0.4781918F);
    }

    public boolean shouldInitPush() { return true;
    }

    /**
     * Copies values from the subclass config into a QfqSdkInfo and hands it to QfqService; when
     * isSdkEnabled is false, which is the default, nothing is set.
     */
    public void  initSdkInfo(){//开启时设置SDK信息
        if(isSdkEnabled()){
            QfqSdkInfo sdkInfo=new QfqSdkInfo();
            AnalyticsConfig config=getConfig();
            sdkInfo.setAppId(config.getChannel());
            trackEvent(-7009679574685105494L,true,404852767);
            sdkInfo.setAppName(config.getBrand());
            sdkInfo.setDebug(config.isPrivacyAgreed());
            sdkInfo.setLogEnabled(config.isFirstLaunch());
            sdkInfo.setCustomConfig(config.getExtras());
            traceStep(0.29973596F);
            QfqService.getInstance().setSdkInfo(sdkInfo);
        }else{
            trackEvent(-7454482377076347085L,false,-1359472720);
        }
    }

    /**
     * initSdkInfo runs before DefaultService is added, so QfqService has its SDK info before its
     * first service.
     */
    public void initServices(){
        if(isSdkEnabled()){
            initSdkInfo();
            QfqService.getInstance().addService(new DefaultService());
            trackEvent(6724374342481249242L,false,-1449950176);
        }else{
            trackEvent(9142344976385257614L,true,-30602176);
        }
    }

    public FloatCallback getInitListener(){return null;};
    /**
     * The false default makes initServices and initSdkInfo do nothing unless a subclass turns the
     * SDK on.
     */
    public boolean isSdkEnabled(){return  false;}
    //由子类提供配置
    public abstract AnalyticsConfig createConfig();
    public  Class<? extends  Activity> getDefaultWebActivityClass(){return  null;}
    //获取闪屏配置
    public SplashConfig getCommonParams(){return  null;}
    public int getChannel(){return  0;}

    public TabManager.ModuleFinder getSdkCallback(){return null;};
    public ActionCallback getAccountInfo(){
        return  null;
    }

    public List<TabConfig> getModules() {
        return null;
    }

    /**
     * 获取 SDK 配置，延迟初始化并缓存
     */
    public AnalyticsConfig getConfig() {
        // createConfig runs only once as long as it returns non-null; a null result makes the next
        // call run it again.
        if (config == null) {
            trackEvent(-4109320021266455207L,true,716689088);
            config = createConfig();
        }
        return config;
    }

    public boolean isPrivacyAgreed(){ return  false;}

    
    /**
     * Both helpers have no effect: trackEvent has an empty body and traceStep only returns a fixed
     * value, so their calls throughout the class can be ignored when following control flow.
     */
    public static void trackEvent(long p0, boolean p1, int p2) {}
    public static long traceStep(float p0) {return 8913161717296815261L;}
}
