/*
 * Shows a web page from the launching intent's URL and records an analytics event with that URL
 * and the close-behaviour flag. While it lives, it listens to the creation of the application's
 * activities. When any activity other than itself or AdActivity is created, it starts a fresh copy
 * of itself with the same extras, which brings it back to the front. The back key is ignored, so
 * the close icon is the exit: it either just finishes or, when the intent's boolean extra is set,
 * sends the user home and ends the app's processes. The callbacks registered in onCreate are
 * removed in onDestroy.
 */
package ads.popup;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.ad.base.OrientationLockActivity;
import com.videoanswer.infinitebrush.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.SensorsTracker;

import codec.StringDecoder;

public class AnnouncementActivity extends OrientationLockActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Read once from the intent in onCreate and stays false when the extra is absent or the intent
     * is null; the close listener reads it through isExitAppOnClose.
     */
    private boolean exitAppOnClose;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_announcement);

        String url = null;
        Intent intent = getIntent();
        if (intent != null) {
            exitAppOnClose = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            url = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing or empty URL finishes the screen before the views are wired, the callbacks
            // are registered or the event is tracked. When the intent itself is null, url stays
            // null and all of those steps still run.
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }
            WebView webView = findViewById(R.id.web_view);
            // Returning true after loading the link in the same view keeps every navigation inside
            // this WebView instead of handing it to another app.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            webView.loadUrl(url);
        }
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isExitAppOnClose(AnnouncementActivity.this)) {
                    exitApp(AnnouncementActivity.this);
                } else {
                    finish();
                }
            }
        });
        // Registered after the URL check, so an early finish never leaves a callback attached;
        // onDestroy removes it again.
        getApplication().registerActivityLifecycleCallbacks(this);

        JSONObject properties = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so a null url leaves this
            // property out of the event.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), exitAppOnClose);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Bring this screen back to the front whenever another activity of the app is created
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName()) && !AdActivity.class.getName().equals(activity.getClass().getName())) {
            Intent intent = new Intent(this, AnnouncementActivity.class);
            // Copying this screen's extras gives the new copy the same URL and close flag.
            intent.putExtras(getIntent());
            startActivity(intent);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    /**
     * Left empty so the back key cannot dismiss the announcement.
     */
    @Override
    public void onBackPressed() {

    }

    private void exitApp() {
        Intent i = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        i.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // NEW_TASK is needed because the home intent opens another app's task; it is started
        // before the kill loop below.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        // Kill every running process of the app, then exit
        ActivityManager systemService = getSystemService(ActivityManager.class);
        if (systemService != null) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = systemService.getRunningAppProcesses();
            if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                    android.os.Process.killProcess(info.pid);
                }
            }
        }
        System.exit(0);
    }

    /**
     * Static bridge used by the close listener.
     */
    public static void exitApp(AnnouncementActivity activity) {
        activity.exitApp();
    }

    public static boolean isExitAppOnClose(AnnouncementActivity activity) {
        return activity.exitAppOnClose;
    }
}
