/*
 * Keeps one floating view over whichever activity is in front. register hooks the activity
 * lifecycle: start and resume attach the view, pause and stop detach it, and create and destroy
 * track the feedback page, which never gets the view. It also registers a login callback. On a
 * successful result, an AdUtils helper is registered whose onReady creates the view and sets a
 * click that opens the feedback page. If the view is created before any content is known, it stays
 * unplaced until the next attach2.
 */
package app.overlay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import app.ads2.AdUtils;
import app.base.BaseApplication;
import sdk.wechat.login.WxLoginManager;
import com.app.main.widget.floating.FloatWindowView;
import app.util4.ScreenUtils2;
import app.util4.WebPageRouter;

import web.DownloadHelper;

public class FloatWindowManager implements FloatView {
    private static FloatWindowManager instance;
    private final String TAG;
    @Nullable
    private FloatWindowView floatView;
    /**
     * The content layout the view should sit in, held weakly. attach2 sets it even before the view
     * exists, so add2 later knows where to put the view.
     */
    private WeakReference<FrameLayout> contentRef;
    /**
     * Set and cleared by the feedback created and destroyed hooks; attach2 skips this activity.
     */
    private WeakReference<Activity> pausedActivityRef;
    /**
     * The last resumed activity, used as the launch context when the float window is clicked.
     */
    private WeakReference<Activity> activityRef;


    private FloatWindowManager() {
        TAG = FloatWindowManager.class.getSimpleName();
    }

    /**
     * The outer check skips locking once the instance exists; the inner one stops two threads that
     * both saw null from each creating an instance.
     */
    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void add2(Context context) {
        // Keeps a second ready signal from creating a second view.
        if (floatView != null) {
            return;
        }
        floatView = new FloatWindowView(context);
        floatView.setLayoutParams(createLayoutParams());
        floatView.setTranslationZ(ScreenUtils2.dpToPx(context, 2.0F));
        // Does nothing if no content is recorded yet; the next attach2 then places the view.
        addToContent(floatView);
        String s = " add()>> 添加悬浮窗 " + floatView.getParent();
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Centred vertically against the end edge (the right in left-to-right layouts).
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
        return params;
    }

    @Override
    public void attach2(Activity activity) {
        // The feedback page gets no float window
        if (pausedActivityRef != null) {
            Activity activity1 = pausedActivityRef.get();
            if (activity1 == activity) {
                return;
            }
        }

        FrameLayout content = findContentView(activity);
        // With no view yet, only the content is remembered for add2. A null content is stored too,
        // which turns addToContent into a no-op.
        if (content == null || floatView == null) {
            contentRef = new WeakReference<>(content);
            return;
        }
        // Start and resume both call attach2 for the same activity, so the second call finds the
        // view already in place.
        if (floatView.getParent() == content) {
            return;
        }
        // A view can have only one parent, so it must leave the previous activity's content first;
        // otherwise addView throws.
        if (floatView.getParent() != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        contentRef = new WeakReference<>(content);
        addToContent(floatView);
        String s = " attach() 绑定悬浮窗>> " + activity;
    }

    @Override
    public void detach2(Activity activity) {
        if (floatView == null) {
            return;
        }
        FrameLayout content = findContentView(activity);
        // Pause and stop both call detach2, so the second call finds the view already detached and
        // removes nothing.
        if (floatView != null && content != null && ViewCompat.isAttachedToWindow(floatView)) {
            content.removeView(floatView);
        }

        // Clears the binding only if it belongs to this activity. For example, when A stops after
        // B has resumed and taken the view, A's content is not the stored one, so B keeps the
        // view.
        if (getContentView() == content) {
            contentRef = null;
        }
        String s = " detach()>> 解绑悬浮窗 " + activity;
    }

    @Override
    public void onFeedbackCreated(Activity activity) {
        if (isFeedbackPage(activity)) {
            pausedActivityRef = new WeakReference<>(activity);
        }
    }

    @Override
    public void onFeedbackDestroyed(Activity activity) {
        if (isFeedbackPage(activity)) {
            pausedActivityRef = null;
        }
    }

    /**
     * An intent whose ext_webView_from_url extra ends with page/help/feedbacklist marks the
     * feedback page. A null activity, a null intent or an empty extra all count as not feedback.
     */
    private boolean isFeedbackPage(Activity activity) {
        if (activity == null) {
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }
        String url = intent.getStringExtra("ext_webView_from_url");
        return !TextUtils.isEmpty(url) && url.endsWith("page/help/feedbacklist");
    }

    @Nullable
    private FrameLayout findContentView(Activity activity) {
        if (activity == null) {
            return null;
        }
        FrameLayout content = null;
        // Any exception from the window lookup is printed and yields null, which callers treat as
        // no content.
        try {
            content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    @Nullable
    private FrameLayout getContentView() {
        if (contentRef == null) {
            return null;
        }
        return contentRef.get();
    }

    private void addToContent(View floatView) {
        if (getContentView() == null) {
            return;
        }
        getContentView().addView(floatView);
    }


    private Activity getCurrentActivity() {
        if (activityRef == null) {
            return null;
        }
        return activityRef.get();
    }

    @Override
    public void remove() {
    }


    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        if (floatView != null) {
            floatView.setClickListener(clickListener);
        }
    }

    /**
     * Each call adds another set of lifecycle callbacks and another login callback, so call it
     * once per application.
     */
    public void register(Application application, FloatCallback FloatCallback) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                onFeedbackCreated(activity);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                onFeedbackDestroyed(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                detach2(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Recorded before attaching, so a click opens the feedback page from this
                // activity.
                activityRef = new WeakReference<>(activity);
                attach2(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                attach2(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                detach2(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }
        });
        // The login manager's result reaches PermissionCallback.onResult, then onPermissionResult,
        // then requestPermission.
        WxLoginManager.getInstance().addCallback(new PermissionCallback(this, FloatCallback));
    }

    private void requestPermission(FloatCallback FloatCallback, boolean success) {
        // A false result registers nothing, so no float window comes from it.
        if (success) {
            // Forwards URL checks to the given callback when there is one, and otherwise to
            // DownloadHelper's defaults.
            AdUtils.registerCallback(new DownloadHelper() {
                @Override
                public boolean shouldOverride(String url) {
                    if (FloatCallback != null) {
                        return FloatCallback.shouldOverride(url);
                    }
                    return super.shouldOverride(url);
                }

                @Override
                public boolean handleUrl(String url) {
                    if (FloatCallback != null) {
                        return FloatCallback.handleUrl(url);
                    }
                    return super.handleUrl(url);
                }

                @Override
                public void onReady() {
                    // Built with the application context, so the view is not tied to any one
                    // activity it moves between.
                    add2(BaseApplication.instance.getApplicationContext());
                    // Clicks within 800 ms of the previous accepted click are ignored.
                    setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                        @Override
                        public void onDebouncingClick(View view) {
                            WebPageRouter.openFeedbackPage(getCurrentActivity());
                        }
                    });
                }
            });
        }
    }

    public void onPermissionResult(FloatCallback FloatCallback, boolean success) {
        requestPermission(FloatCallback, success);
    }


}
