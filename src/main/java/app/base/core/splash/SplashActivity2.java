/*
 * Hosts one splash ad full screen: it reads the ad code, full-screen flag and backup flag from the
 * launching intent, then hands its container view to SplashManager to load the ad. A listener is
 * put at the front of the manager's listener list, so this activity finishes without a transition
 * as soon as the manager dismisses. The back key is consumed, so the user cannot leave before that
 * dismissal.
 */
package app.base.core.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.videoanswer.infinitebrush.R;

import app.util4.StatusBarUtil;


import callback.HomeStateListener;

/**
 * 启动广告(通用)
 */
public class SplashActivity2 extends FragmentActivity {

    /**
     * Set to the default code by the constructor and replaced in onCreate; if the intent lacks
     * "splash_code", getStringExtra leaves it null.
     */
    private String splashCode;

    private boolean backupRequested;

    private boolean fullScreenSplash;

    public SplashActivity2() {
        noopValue();
        splashCode = SplashManager.DEFAULT_SPLASH_CODE;
    }

    /**
     * The three extra keys written here must match the keys read in onCreate.
     */
    public static void start(Activity context, String option, boolean fullSplash, boolean reserve) {
        Intent intent = new Intent(context, SplashActivity2.class);
        noopValue();
        intent.putExtra("splash_code", option);
        intent.putExtra("full_splash", fullSplash);
        intent.putExtra("backup", reserve);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so that no opening animation is played.
        overridePendingTransition(0, 0);
        noopValue();
        StatusBarUtil.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_qfq_splash_cover);
        noopValue();
        if (getIntent() != null) {
            splashCode = getIntent().getStringExtra("splash_code");
            fullScreenSplash = getIntent().getBooleanExtra("full_splash", false);
            backupRequested = getIntent().getBooleanExtra("backup", false);
        }
        noopValue();
        ViewGroup container = (ViewGroup) findViewById(R.id.splash_container);
        container.setTag("SPLASH_CONTAINER_TAG");
        // With zero padding the ad gets the whole container, and the ad height computed in
        // SplashManager.loadSplash loses no bottom padding.
        if (fullScreenSplash) {
            container.setPadding(0, 0, 0, 0);
        }
        noopValue();
        // Index 0 makes this listener the first one told on dismiss; the manager removes each
        // listener after calling it, so this runs once.
        SplashManager.getInstance().addListenerAt(0, new HomeStateListener() {
            @Override
            public void onDismiss(int result) {
                finish();
                seed();
                overridePendingTransition(0, 0);
            }

            public static float scaleFor(int index, float factor) {
                return 0.65196687F;
            }

            public static boolean matches(long time, double weight, String key) {
                return false;
            }

            public static float offsetFor(float factor, int index) {
                return 0.9072272F;
            }

            public static float ratioFor(long start, long end, String key) {
                return 0.6666991F;
            }

            public static long seed() {
                return -5364795499862098603L;
            }

            @Override
            public void onError(String adCode, String id, String source) {

            }
        });
        // The fourth argument is true for every code other than "splash", null included; a backup
        // request makes the manager use its "##backup" channel.
        SplashManager.getInstance().showSplash(this, container, splashCode, !SplashManager.DEFAULT_SPLASH_CODE.equals(splashCode), backupRequested);
    }

    public static float noopValue() { return 0.9220923F;}


    /**
     * Left empty so that back presses do nothing while the splash is shown.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key as well, returning true without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            noopValue();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
