/*
 * Abstract full-screen startup activity that waits for a privacy check, runs SDK initialization
 * with a timed progress bar, and then hands over to splash display or to a WeChat login button.
 * onCreate builds the views, reads the splash type from the "code" intent extra and calls
 * checkInitState, which leads to loadSplash: it starts the progress animator, registers one login
 * callback, initializes the SDK and calls the subclass hook enterMainPage. Results arrive through
 * onSplashResult and are handled on the main thread: success leads to startLoading, and failure
 * shows the login button or a failure message. When the animator ends, the shared flags
 * loadCancelled, splashSucceeded and retryCount decide between an automatic retry and an error
 * text the user can tap to retry. Subclasses supply the orientation, enterMainPage, onLoginSuccess
 * and onSplashFinished.
 */
package app.core.base.splash.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.base.core.splash.SplashConfig;
import app.base.core.splash.PrivacyActivity;
import app.base.core.splash.SplashActivity2;
import app.base.core.splash.SplashManager;
import sdk.wechat.login.WxLoginManager;
import com.videoanswer.infinitebrush.R;

import analytics.config.ResultListener;
import analytics.config.AnalyticsConfig;

import app.ad3.InterstitialAdManager;

import app.wechat.WeChatApi;

import app.ads2.AdUtils;

import app.device.AdSdkManager;

import app.util4.AppStarter;
import app.util4.ConnectivityUtils;
import app.util4.ToastUtils2;
import app.util4.StatusBarUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 闪屏页面
 */
public abstract class SplashActivity extends FragmentActivity {
    /**
     * Static flag that is true from onCreate until onDestroy of the last instance to run either
     * method.
     */
    public  static boolean                 running;
    /**
     * Weak handle to this activity, set in onCreate before initViews and checkInitState, which
     * read it.
     */
    public         WeakReference<FragmentActivity> activityRef;
    public         ViewGroup               splashContainer;
    private        TextView                appNameText;
    private        ProgressBar             progressBar;
    private        TextView                statusText;
    private        View                    progressContainer;
    public         ValueAnimator           progressAnimator;
    private        InterstitialAdManager   splashHelper;
    private        ResultListener          loadListener;
    public         String                  splashType;
    /**
     * Set by the animator's cancel callback and cleared after each new start, so an end event that
     * follows a cancel neither retries nor shows the load error.
     */
    private        boolean                 loadCancelled;
    private        ImageView               wxLoginButton;
    /**
     * Set once a successful result arrives, so a later animator end does not retry or report a
     * timeout.
     */
    private        boolean                 splashSucceeded;
    /**
     * Counts automatic retries started when the animator ends; it is reset to 0 when the load
     * error is shown, and a non-zero value switches the status text to the retry template.
     */
    private        int                     retryCount;
    /**
     * Set by a tap on the error text so that the next loadSplash initializes the SDK again.
     */
    private        boolean                 retryRequested;
    public         final String            logTag = "QfqSplashActivity";

    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    public void initViews() {
        splashContainer = findViewById(R.id.splash_container);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        progressContainer =  findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);
        initLoginViews();
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (config != null) {
            appNameText = findViewById(R.id.tv_app_name);
            if (appNameText != null) {
                // The bottom app name and the top icon are shown in turn: when the config asks for
                // the name at the bottom, the top icon is hidden, and the other way round.
                appNameText.setVisibility( config.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }

            ImageView iconTop = findViewById(R.id.iv_splash_top);
            if (iconTop != null) {
                iconTop.setVisibility(config.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }

    }

    public boolean isAdvertEnabled() {
        return false;
    }

    /**
     * 初始化微信登录按钮
     */
    private void initLoginViews() {
        wxLoginButton = findViewById(R.id.btn_wx_login);
        // The privacy checkbox is shown, and its check enforced in the click handler, only when
        // isWxLoginEnabled returns true.
        boolean isWxLoginEnable = isWxLoginEnabled();
        CheckBox cheRead = findViewById(R.id.cb_privacy);
        if (isWxLoginEnable) {
            if (cheRead != null){
                cheRead.setVisibility(View.VISIBLE);
            }
        }
        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(v -> {
                //防止重复发送登录请求（2 = 正在登录）
                if (WxLoginManager.getInstance().getLoginState() == 2) {
                    return;
                }
                QfqStatistics.create("wechatLogin")
                        .params("login_state","登陆点击")
                        .send();
                //未勾选协议时取消登录
                if (isWxLoginEnable && cheRead != null && !cheRead.isChecked()) {
                    ToastUtils2.showShortToast(getApplicationContext(), "请勾选同意协议");
                    QfqStatistics.create("wechatLogin")
                            .params("login_state","登陆取消,未勾选同意协议")
                            .send();
                    return;
                }

                //修改登陆状态为正在登陆
                WxLoginManager.getInstance().setLoginState((byte) 2);

                //开始微信登录
                if (TextUtils.isEmpty(WxLoginManager.getInstance().getWeChatAppId(getApplicationContext()))) {
                    WxLoginManager.getInstance().onLoginFailed("未绑定微信APPId");
                    ToastUtils2.showShortToast(getApplicationContext(), "请联系客服绑定微信APPId");
                    QfqStatistics.create("wechatLogin")
                            .params("login_state","登陆取消,缺少APPID")
                            .send();
                } else if (WeChatApi.getApi(getApplicationContext(), WxLoginManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
                    WxLoginManager.getInstance().onLoginFailed("登陆取消,没有微信");
                    QfqStatistics.create("wechatLogin")
                            .params("login_state","登陆取消,没有微信")
                            .send();
                } else if(QfqPreferencesUtil.getBoolean(getApplicationContext(),"logout_close_account", false)) {
                    WxLoginManager.getInstance().onLoginFailed("登陆取消,账户已注销");
                    ToastUtils2.showShortToast(getApplicationContext(), getResources().getString(R.string.qfq_logout));
                    QfqStatistics.create("wechatLogin")
                            .params("login_state","登陆取消,账户已注销")
                            .send();
                } else {
                    //隐藏按钮
                    wxLoginButton.clearAnimation();
                    wxLoginButton.invalidate();
                    wxLoginButton.setVisibility(View.GONE);
                    WeChatApi.sendAuthRequest(getApplicationContext(), WxLoginManager.getInstance().getWeChatAppId(getApplicationContext()));

                    //未运行时开始进度动画
                    if (progressAnimator != null && progressAnimator.isRunning()) {
                        //do nothing
                    } else {
                        startProgressAnimation();
                    }
                }
            });
        }
        // 读取一次性登录标记
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")){
            WxLoginManager.getInstance().getConfig().setDebugFlag(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }

        // In debug mode both views lose their padding; a container with zero bottom padding later
        // changes the flag passed to SplashActivity2.
        if (WxLoginManager.getInstance().getConfig().isDebug()) {
            findViewById(R.id.iv_splash_top).setPadding(0,0,0,0);
            findViewById(R.id.splash_container).setPadding(0,0,0,0);
        }
    }

    public boolean isWxLoginEnabled() {
        String channel = QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL");
        // Both conditions must hold: the "UMENG_CHANNEL" metadata must equal "0" and the config
        // debug flag must be set, for example through the one-time preference above.
        return "0".equals(channel) && WxLoginManager.getInstance().getConfig().isDebug();
    }

    public void showUserInfo() {
        AnalyticsConfig userConfig = WxLoginManager.getInstance().getConfig();
        if (userConfig != null && userConfig.isCrashReporting()) {
            // Nothing is shown when the device id is empty. Otherwise, with id "abc" and a
            // navigation bar height of 48, the text reads "【abc + 48】" and is hidden again after
            // 500 ms.
            String inviteCode = AdUtils.getDeviceId();
            if (TextUtils.isEmpty(inviteCode)) {
                return ;
            }
            TextView info = findViewById(R.id.tv_user);
            info.setVisibility(View.VISIBLE);
            info.setText(QfqStringUtil.format("【%s + %d】", inviteCode, ConnectivityUtils.getNavigationBarHeight()));
            info.postDelayed(() -> {
                info.setVisibility(View.GONE);
            }, 500);
        }
    }

    public void hideLoadingView() {
        // Cancelling fires onAnimationCancel, which sets loadCancelled, so the end callback that
        // follows skips the retry and timeout branches.
        if(progressAnimator != null && progressAnimator.isRunning()){
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);

    }

    private void startProgressAnimation(){
        if(progressAnimator != null){
            progressAnimator.cancel();
            progressAnimator = null;
        }

        // Values run from 1 to 99, so the bar never reaches 100 on its own; only showWxLoginFailed
        // sets it to 100.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        final SplashConfig config = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> updateProgress(config, animation));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Android calls onAnimationEnd after onAnimationCancel as well, so this branch
                // runs on cancels too. The login failure text appears only if the state is 3.
                if (WxLoginManager.getInstance().isLoginStateValid()) {
                    //登录失败时显示重试提示
                    showWxLoginFailed();
                } else if(!loadCancelled && !splashSucceeded && config != null && retryCount < config.getAutoRetryTimes()) {
                    //自动重试
                    retryCount++;
                    loadSplash(true);

                } else if (!loadCancelled && !splashSucceeded) {//加载超时

                    showLoadError();
                    retryCount = 0;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                loadCancelled = true;
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A missing config or a timeout of 0 or less falls back to 15000 ms; a configured 8000 ms
        // makes the bar sweep 1 to 99 in 8 seconds.
        long duration = config != null && config.getLoadSplashTimeout() > 0L ? config.getLoadSplashTimeout() : 15000L;
        progressAnimator.setDuration(duration);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        loadCancelled = false;
    }

    private void updateProgress(SplashConfig config, ValueAnimator value){
        int percent = (int) value.getAnimatedValue();
        progressBar.setProgress(percent);
        String text;
        if(WxLoginManager.getInstance().isLoginStateValid()) {
            text = String.format("微信登录中…%d%%", percent);
        } else {
            // Custom tip templates come from the config and may be null. A null config, or a
            // template whose format specifiers do not match the arguments, throws, and the catch
            // falls back to the built-in text.
            if(retryCount > 0) {
                try {
                    String template =
                        TextUtils.isEmpty(config.getReloadSplashTips()) ?
                    "正在重试加载第%d次…%d%%" :
                    config.getReloadSplashTips();

                    // The retry template receives the retry count first and the percent second, so
                    // with count 2 and 40 percent the built-in template reads "正在重试加载第2次…40%".
                    text = String.format(Locale.getDefault(), template, retryCount, percent);
                }
                catch (Exception ex){
                    text = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", retryCount, percent);
                }
            }
            else {
                try {
                    String template =
                        TextUtils.isEmpty(config.getLoadSplashTips()) ?
                    "正在加载资源…%d%%" :
                        config.getLoadSplashTips();

                    text = String.format(Locale.getDefault(),template, percent);
                }
                catch (Exception ex){
                    text = String.format(Locale.getDefault(), "正在加载资源…%d%%", percent);
                }
            }
        }
        statusText.setText(text);
    }

    public void showSplash() {
        // Non-"splash" types lose their container padding; a zero bottom padding is later passed
        // to SplashActivity2 as a boolean.
        if(!"splash".equals(splashType) ){
            splashContainer.setPadding(0,0,0,0);
        }
        startLoading();
    }

    public void startLoading() {
        // Dismissal finishes this activity with a fade, while an error only hides the progress bar
        // and shows the user info text.
        SplashManager.getInstance().addListener(new callback.HomeStateListener() {
            @Override
            public void onDismiss(int state) {
                showUserInfo();
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            @Override
            public void onError(String requestId, String domain, String message) {
                hideLoadingView();
                showUserInfo();
            }
        });
        // splashHelper is created in onCreate before checkInitState, so it exists by the time a
        // successful result reaches this method.
        splashHelper.setListener(new InterstitialAdManager.AdListener2() {
            @Override
            public void onAdClosed(boolean isBackup) {
            // 加载广告成功之后
            SplashActivity2.start(activityRef.get(), splashType, splashContainer.getPaddingBottom() == 0, isBackup);
            }

            @Override
            public void onAdError(String errMessage) {
                SplashManager.getInstance().dismiss(2);
            }

            @Override
            public void onAdTimeout() {
                SplashManager.getInstance().dismiss(4);
            }
        });
        SplashConfig config = SplashManager.getInstance().getConfig();
        // && binds tighter than ||, so the SplashManager path is used when the config enables the
        // original logic, or when a media config or channel info exists; otherwise splashHelper
        // loads with the manager's timeout.
        if (config != null && config.isOriginalLogicLoadSplash() || AdSdkManager.getInstance().getMediaConfig() != null
            || AdSdkManager.getInstance().getChannelInfo() != null) {
            SplashManager.getInstance().showSplashNoBackup(activityRef.get(), splashContainer, splashType, ! "splash".equals(splashType));
        }else {
            splashHelper.load(activityRef.get(), splashType, SplashManager.getInstance().getLoadTimeout());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
        // Applies the orientation the subclass returns from its abstract getRequestedOrientation.
        setRequestedOrientation(getRequestedOrientation());
        running= true;

        // The no-title feature has to be requested before setContentView, or the window rejects
        // it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutId());
        activityRef = new WeakReference<>(this);
        initViews();
        // A missing intent or an empty "code" extra falls back to the type "splash", which is the
        // only type that shows the progress animation.
        splashType = (getIntent() != null) ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(splashType)) {
            splashType = "splash";
        }
        splashHelper = new InterstitialAdManager();
        // Runs last because loading needs activityRef, the views and splashHelper to be set.
        checkInitState();
    }

    @Override
public abstract   int      getRequestedOrientation();

    @Override
    public void onDestroy() {
        // Hiding the loading view cancels the animator, so no retry or error callback runs after
        // destruction.
        running = false;
        hideLoadingView();
        super.onDestroy();
    }

    /**
     * Left empty so the back button cannot leave the splash screen; onKeyDown also consumes
     * KEYCODE_BACK.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * 检查隐私协议后开始加载
     */
    public void checkInitState(){
            // If the check returns false, loading stops here, and this method is called only from
            // onCreate.
            if (!PrivacyActivity.checkPrivacyOrShow(activityRef.get())) {
                return;
            }
        loadSplash(false);
        QfqStatistics.create("app_init_w").params("init_state_w","启动页展示").send();
    }

    public void loadSplash(boolean reload){
        if ("splash".equals(splashType)) {
            startProgressAnimation();
        } else {
            showUserInfo();
        }
        // The callback is created and registered once per activity, so retries reuse it instead of
        // adding duplicates.
        if (loadListener == null) {
            loadListener = new app.callback.CallbackDelegate(this);
            WxLoginManager.getInstance().addCallback(loadListener);
        }
        // Retries, whether tapped or automatic, always initialize the SDK again; a first load
        // initializes it only when the login state is not valid.
        if (retryRequested || retryCount > 0) {
            //重试时重新初始化SDK
            retryRequested = false;
            WxLoginManager.getInstance().initSdk(getApplication());
        } else if (!WxLoginManager.getInstance().isLoginStateValid()) {
            WxLoginManager.getInstance().initSdk(getApplication());
        }
        enterMainPage();
    }

    public abstract  void enterMainPage();

    /**
     * Callers may be on any thread; the result is posted so all view changes run on the main
     * thread.
     */
    public void onSplashResult(boolean isSuccess) {
        postSplashResult(isSuccess);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 70, a cancel broadcasts "EXIT_APP" and finishes, while OK initializes
        // the application and then calls onLoginSuccess. Other result codes are ignored.
        if (requestCode == 70) {
            if (resultCode == Activity.RESULT_CANCELED) {
                exitApp();
            } else if (resultCode == Activity.RESULT_OK) {
                AppStarter.initApplication(getApplication());

                onLoginSuccess();
            }
        }
    }
    public abstract void onLoginSuccess();

    private void exitApp() {
        Intent exitApp = new Intent("EXIT_APP");
        this.sendBroadcast(exitApp);
        finish();
    }

    public abstract void onSplashFinished(boolean isSuccess);

    private  void  postSplashResult(boolean isSuccess) {
        runOnUiThread(() -> handleSplashResult(isSuccess));
    }

    private void handleSplashResult(boolean isSuccess) {
        if (isSuccess) {
            // Set before the animator can end, so the end callback neither retries nor reports a
            // timeout once a load has succeeded.
            splashSucceeded = true;
            // isAdvertEnabled returns false here, so showSplash runs unless a subclass overrides
            // it; skipToSplash also calls showSplash unless overridden.
            if (isAdvertEnabled()) {
                skipToSplash();
            } else {
                showSplash();
            }

            WxLoginManager.getInstance().bindShareCode(getApplicationContext());

        } else {
            if (wxLoginButton != null) {
                // On failure the login button appears only while the login state is valid;
                // otherwise it stays hidden.
                if (WxLoginManager.getInstance().isLoginStateValid()) {
                    hideLoadingView();

                    //登录失败（3），显示提示文字
                    if (3 == WxLoginManager.getInstance().getLoginState()) {
                        showWxLoginFailed();
                    }

                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }
        // The subclass is told the outcome after the views have been updated, in both cases.
        onSplashFinished(isSuccess);
    }

    public void skipToSplash() {
        showSplash();
    }

    private void showWxLoginFailed() {
        // Does nothing unless the login state is 3, so callers may call it without checking the
        // state first.
        if (WxLoginManager.getInstance().getLoginState() != 3) {
            return;
        }

        if(progressAnimator != null && progressAnimator.isRunning()){
            progressAnimator.cancel();
        }

        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");

        progressContainer.setVisibility(View.VISIBLE);
    }

    private void showLoadError(){
        if(progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        String tips = SplashManager.getInstance().getConfig() != null ? SplashManager.getInstance().getConfig().getLoadSplashErrorTips() : null;
        if(TextUtils.isEmpty(tips)) {
            tips = getDefaultErrorTip();
        }

        statusText.setVisibility(View.VISIBLE);
        statusText.setText(tips);
        // The tap handler is installed only here, so the container responds to taps only after a
        // load error.
        progressContainer.setOnClickListener(this::onRetryClick);
    }

    public String getDefaultErrorTip(){
        return "加载失败，点击重试";
    }

    private void onRetryClick(View view){
        // The listener is removed first so a second tap cannot start a second load before this one
        // resets the view.
        progressContainer.setOnClickListener(null);
        retryRequested = true;
        loadSplash(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, in line with the empty onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
