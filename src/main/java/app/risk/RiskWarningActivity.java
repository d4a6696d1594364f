/*
 * Shows a full-screen warning for one of several numbered scenes and ends the app when it is
 * closed. The static launch methods put the ad flag, tip text, scene number, a stored request id
 * and the feedback flag into an Intent. onCreate reads them back, sends an analytics event, fills
 * the tip and info texts, optionally loads a native banner and wires the close and feedback
 * buttons. While an instance exists, it watches every activity created in the application and
 * relaunches itself as scene 7 for any other screen. Unless feedback was turned off, finish() then
 * sends the user home and ends the app's processes.
 */
package app.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import com.videoanswer.infinitebrush.R;
import ads.popup.AdActivity;
import app.ad.base.OrientationLockActivity;
import ad.config.model.AdSlot2;
import app.ads2.AdUtils;
import app.ads2.SensorsTracker;
import app.ads3.AdBanner;
import app.ads3.AdManager2;
import app.device.AdSdkManager;
import app.util6.ApiPaths;
import app.util6.DisplayUtils;
import codec.StringDecoder;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * The activity is its own ActivityLifecycleCallbacks. It is registered in onCreate and removed in
 * onDestroy, so relaunching happens only while an instance is alive.
 */
public class RiskWarningActivity extends OrientationLockActivity implements
        Application.ActivityLifecycleCallbacks {

    /**
     * Scene numbers carried in the intent. onCreate treats 0, the default when the extra is
     * missing, as no scene and closes at once.
     */
    private static final int REASON_1 = 1;
    private static final int REASON_2 = 2;
    private static final int REASON_3 = 3;
    private static final int REASON_4 = 4;
    private static final int REASON_5 = 5;
    private static final int REASON_7 = 7;
    private static final int REASON_8 = 8;
    private static final int REASON_9 = 9;
    private static final int REASON_10 = 10;
    private static final int REASON_11 = 11;
    private static final int REASON_12 = 12;

    /**
     * These defaults match the getBooleanExtra defaults in onCreate. Only launchScene1 asks for
     * the banner, and only launchScene10 turns feedback off.
     */
    private boolean showAd = true;
    private boolean feedbackEnabled = true;
    private String tipText;
    private String extraInfo;
    private int scene;

    public static void launchScene1(Context context) {
        launchWithReason(context, true, null, REASON_1);
    }

    public static void launchScene2(Context context) {
        launchWithReason(context, false, null, REASON_2);
    }

    public static void launchScene3(Context context) {
        launchWithReason(context, false, null, REASON_3);
    }

    public static void launchScene4(Context context) {
        launchWithReason(context, false, null, REASON_4);
    }

    public static void launchScene5(Context context) {
        launchWithReason(context, false, null, REASON_5);
    }

    public static void launchScene7(Context context) {
        launchWithReason(context, false, null, REASON_7);
    }

    public static void launchScene8(Context context) {
        launchWithReason(context, false, null, REASON_8);
    }

    public static void launchScene9(Context context) {
        launchWithReason(context, false,
                StringDecoder.decode(new byte[]{}, new byte[]{}), REASON_9);
    }

    /**
     * Calls startRiskActivity directly with feedbackEnabled false, so the feedback button is
     * hidden and closing this screen does not exit the app.
     */
    public static void launchScene10(Context context) {
        startRiskActivity(context, false,
                StringDecoder.decode(new byte[]{}, new byte[]{}), REASON_10, false);
    }

    public static void launchScene11(Context context) {
        launchWithReason(context, false,
                StringDecoder.decode(new byte[]{}, new byte[]{}), REASON_11);
    }

    public static void launchScene11Alt(Context context) {
        launchWithReason(context, false,
                StringDecoder.decode(new byte[]{}, new byte[]{}), REASON_11);
    }

    public static void launchScene12(Context context) {
        launchWithReason(context, false, null, REASON_12);
    }

    /**
     * Every scene except 10 takes this path, which always enables feedback and therefore the exit
     * on finish.
     */
    private static void launchWithReason(Context context, boolean showAd, String tipText,
                                         int scene) {
        startRiskActivity(context, showAd, tipText, scene, true);
    }

    private static void startRiskActivity(Context context, boolean showAd,
                                          String paramString, int scene, boolean feedbackEnabled) {
        // A null context is ignored without any error, so no warning appears.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RiskWarningActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity. The relaunch from onActivityCreated can reach this branch.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), showAd);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), paramString);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), scene);
        // A persistent id, generated once and kept in MMKV
        String requestId = MMKV.defaultMMKV().decodeString(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A new id is generated only when the stored value is missing or empty. After the first
        // launch, all later launches reuse the same id.
        if (TextUtils.isEmpty(requestId)) {
            requestId = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), feedbackEnabled);
        context.startActivity(intent);
    }

    /**
     * Maps a scene to the text sent with the analytics event. Scenes without a case, such as 11 or
     * 0, give null, and Android's JSONObject.put then removes that key instead of storing null.
     */
    private String getReasonText(int scene) {
        switch (scene) {
            case REASON_1:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_2:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_3:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_4:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_5:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_7:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_8:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_9:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_10:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_12:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.qfq_activity_risk);

        // If the activity is started without these extras, ads and feedback stay on and the scene
        // is 0.
        Intent intent = getIntent();
        if (intent != null) {
            showAd = intent.getBooleanExtra(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            tipText = intent.getStringExtra(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            extraInfo = intent.getStringExtra(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            scene = intent.getIntExtra(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            feedbackEnabled = intent.getBooleanExtra(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }

        // A missing or empty tip falls back to a fixed text before it is shown.
        if (TextUtils.isEmpty(tipText)) {
            tipText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // Builds the analytics payload from a value read from MMKV, the extra info, the scene and
        // its reason text. A failure in put is swallowed, so the event is still sent with whatever
        // keys were added before it.
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    MMKV.defaultMMKV().decodeString(
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                    ));
            params.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), extraInfo);
            params.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), scene);
            params.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), getReasonText(scene));

        } catch (Exception ignored) {

        }
        SensorsTracker.trackEvent2(
                StringDecoder.decode(new byte[]{}, new byte[]{}), params);

        // The action button only calls finish(), so tapping it triggers the home-and-exit
        // behaviour of the override below.
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView tipsTextView = findViewById(R.id.tv_tips);
        tipsTextView.setText(tipText);

        // The banner is as wide as the screen less 76dp of margin. For example, on a 1080-pixel
        // screen where 76dp is 228 pixels, 852 pixels are requested, with a height of 0 passed as
        // given.
        if (showAd) {
            int adWidth = DisplayUtils.getScreenWidth(this)
                    - DisplayUtils.dpToPx(this, 76.0F);
            AdSlot2 adSlot = new AdSlot2.Builder()
                    .adCode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .adViewAcceptedSize(adWidth, 0)
                    .userId(AdUtils.getDeviceId())
                    .build();
            AdBanner adBanner = AdManager2.getAdConfig().createNativeBanner(adSlot, this);
            // createNativeBanner may return null, and then the container stays empty. The listener
            // ignores errors, shows and clicks.
            if (adBanner != null) {
                adBanner.showBanner((ViewGroup) findViewById(R.id.ad_container),
                        new AdBanner.AdBannerListener() {
                            @Override
                            public void onError(int code, String message) {

                            }

                            @Override
                            public void onAdShow() {

                            }

                            @Override
                            public void onAdClicked() {

                            }
                        }, false);
            }
        }

        TextView infoTextView = findViewById(R.id.tv_info);
        // Shows the scene number and the extra info joined by fixed text. Java string
        // concatenation prints a null extraInfo as the word null.
        infoTextView.setText(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + scene
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo
        );

        TextView feedbackTextView = findViewById(R.id.tv_feedback);
        // Hiding the button leaves its click listener set, but a GONE view cannot be tapped.
        if (!feedbackEnabled) {
            feedbackTextView.setVisibility(View.GONE);
        }

        feedbackTextView.setOnClickListener(v -> openFeedback(v));

        // Registered after the views are set up. From here on, every other activity created in the
        // app triggers a relaunch until onDestroy unregisters this instance.
        getApplication().registerActivityLifecycleCallbacks(this);

        // Scene 0 means no scene extra was found, and the screen closes right away. With feedback
        // at its default of true, finish() still sends the user home and ends the app.
        if (scene == 0) {
            finish();
        }
    }

    /**
     * Builds the feedback page address from ApiPaths' base URL plus a fixed path, then hands it to
     * AdUtils.openWebView with this activity as the context.
     */
    private void openFeedback(View view) {
        String domain = ApiPaths.getBaseUrl();
        String pageUrl = domain + StringDecoder.decode(new byte[]{}, new byte[]{});
        AdUtils.openWebView(0, pageUrl,
                StringDecoder.decode(new byte[]{}, new byte[]{}), this);
    }

    @Override
    public void finish() {
        // super.finish() runs first, so the screen closes whichever branch follows. With feedback
        // off, closing the screen is all that happens.
        super.finish();
        // Leave to the launcher and terminate the app's processes
        if (feedbackEnabled) {
            Intent homeIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            homeIntent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(homeIntent);
            ActivityManager activityManager = getSystemService(ActivityManager.class);
            if (activityManager != null) {
                // Each process listed by getRunningAppProcesses is killed in turn. Android lets
                // killProcess end only processes under the app's own user id. System.exit then
                // ends the current process if it is still running.
                List<ActivityManager.RunningAppProcessInfo> procs = activityManager.getRunningAppProcesses();
                if (procs != null && !procs.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo proc : procs) {
                        android.os.Process.killProcess(proc.pid);
                    }
                }
            }
            System.exit(0);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops this instance from relaunching the warning
        // once it is gone.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    // Any other activity created while this screen is alive brings the warning back
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // Class names are compared so that the warning's own new instance does not relaunch itself
        // in a loop. AdActivity can also open without bringing the warning back.
        if (RiskWarningActivity.class.getName().equals(activity.getClass().getName())) {
            return;
        }
        if (AdActivity.class.getName().equals(activity.getClass().getName())) {
            return;
        }
        // Relaunches as scene 7 with feedback on, using the SDK manager's context. That call goes
        // through the NEW_TASK branch when the context is not an Activity.
        launchScene7(AdSdkManager.getInstance().getContext());
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity,
                                            @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
