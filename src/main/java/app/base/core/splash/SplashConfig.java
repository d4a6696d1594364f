/*
 * Mutable settings holder for splash loading: tip texts, retry count, timeouts, permission
 * prompts, caching, the activity to show and a Subscribe intercept. Each field is a plain get/set
 * pair with no validation. Only mustAgreeProtocol, supportTimeoutStarted and maxTimeout start
 * non-zero or true, and getSplashActivity substitutes a default class when none is set.
 * PrivacyActivity reads a mustAgreeProtocol flag through SplashManager's config to decide what
 * refusing does.
 */
package app.base.core.splash;

import android.app.Activity;

import callback.Subscribe;

/**
 * 根据需求设置启动页的一系列文案提示，自定义启动页等
 */
public class SplashConfig {

    // 加载启动页时的提示文案
    private String loadSplashTips;
    // 重新加载启动页时的提示文案
    private String reloadSplashTips;
    // 启动页加载失败时候的提示
    private String loadSplashErrorTips;
    // 启动页加载失败时候的自动重试次数
    private int autoRetryTimes;
    // 是否使用启动页的缓存机制
    private boolean shouldCache = false;
    // 启动页显示的最大等待时间
    private long loadSplashTimeout;
    // 是否使用原来的加载启动页逻辑
    private boolean isOriginalLogicLoadSplash;
    // 申请电话权限时显示的文案
    private String phonePermissionTips;
    // 申请存储权限时显示的文案
    private String storagePermissionTips;
    // 指定启动页显示的Activity
    private Class<? extends Activity> splashActivity;
    // Logo下面是不是要显示一个应用名字
    private boolean showAppNameInSplashBottom;
    /**
     * Subscribe callback that this class only stores and returns.
     */
    private Subscribe intercept;
    // 必须要同意协议才能进app
    private boolean mustAgreeProtocol = true;
    private boolean supportTimeoutStarted = true;
    /**
     * Defaults to 30 * 1000 = 30000. It is set separately from loadSplashTimeout, which starts at
     * 0.
     */
    private long maxTimeout = 30 * 1000L;

    public SplashConfig() {
    }

    /**
     * Sets only the three tip texts; autoRetryTimes and loadSplashTimeout stay 0, and the other
     * fields keep their initialisers.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
    }

    public Subscribe getIntercept() {
        return intercept;
    }

    public void setIntercept(Subscribe intercept) {
        this.intercept = intercept;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        isOriginalLogicLoadSplash = originalLogicLoadSplash;
    }

    /**
     * A null field, as left by both constructors or by setSplashActivity(null), falls back to this
     * package's SplashActivity.
     */
    public Class<? extends Activity> getSplashActivity() {
        return splashActivity == null ? SplashActivity.class : splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
    }

    /**
     * Defaults to true, in which case PrivacyActivity shows its refusal page on refusal instead of
     * finishing with RESULT_OK.
     */
    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }
}
