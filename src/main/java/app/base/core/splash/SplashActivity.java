/*
 * Portrait-locked splash screen that takes its flow from app.core.base.splash.ui.SplashActivity
 * and leaves the main-page and finish callbacks empty.
 */
package app.base.core.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;


/**
 * 默认的启动页Activity，可以在此类中添加一些覆盖父类的方法
 */
public class SplashActivity extends app.core.base.splash.ui.SplashActivity {

    /**
     * 子类代码扩展可以加在onCreate后面
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void enterMainPage() {

    }

    @Override
    public void onSplashFinished(boolean closed) {
    }

    @Override
    public void onLoginSuccess() {
        // After login this simply continues loading the splash.
        loadSplash(true);
    }
}
