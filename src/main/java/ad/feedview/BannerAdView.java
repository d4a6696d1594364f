/*
 * Hosts a banner ad that reloads itself on a timer while its activity is alive. startRefresh is
 * the one entry point: it either waits out the rest of the interval or, on the first run, waits
 * for a layout pass so the measured height can size the ad slot, creates the ad and a lifecycle
 * observer, then calls loadBanner. loadBanner shows the ad, stamps lastLoadTime and posts the next
 * startRefresh, so the handler and lastLoadTime together form the refresh loop. Pause, detach and
 * stopRefresh break the loop by clearing the handler, while resume, setInterval and auto-load
 * restart it.
 */
package ad.feedview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import ad.config.model.AdSlot2;

import com.videoanswer.infinitebrush.R;

import app.ads2.AdUtils;

import app.util4.ScreenUtils2;

import app.ads3.AdManager2;
import app.ads3.SplashAd;

public class BannerAdView extends RelativeLayout {
    /**
     * Refresh period in milliseconds, 30000 unless the layout attribute sets it, compared against
     * uptime differences.
     */
    private long interval;
    /**
     * Bound to the main looper, so every scheduled refresh runs on the UI thread; each reschedule
     * clears all pending messages first, so at most one refresh waits.
     */
    private final Handler handler;
    private final String adCode;
    private SplashAd bannerAd;
    /**
     * Hears true when the ad shows and false when it closes, errors, times out or no ad exists;
     * clicks are not reported.
     */
    private AdVisibilityListener callback;

    private LifecycleEventObserver lifecycleObserver;
    /**
     * Uptime of the last show; 0 means nothing was shown since creation or since stopRefresh,
     * which makes the next startRefresh load at once.
     */
    private long lastLoadTime;

    public interface AdVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        handler = new Handler(Looper.getMainLooper());
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        interval = typedArray.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        adCode = typedArray.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoadBanner = typedArray.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        typedArray.recycle();
        // With no ad object yet, auto-load from here defers creation to the first global layout.
        if (autoLoadBanner) {
            startRefresh();
        }
    }

    private void loadBanner() {
        // With no ad object nothing can show, so the listener hears false and no further refresh
        // is posted.
        if (bannerAd == null) {
            if (callback != null) {
                callback.onVisibilityChanged(false);
            }
            return;
        }
        // Stamped before showing so startRefresh measures the next interval from this moment.
        lastLoadTime = SystemClock.uptimeMillis();
        bannerAd.onTimeout();
        bannerAd.showSplash(this, new SplashAd.SplashListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onVisibilityChanged(true);
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }

            @Override
            public void onTimeout() {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }

            @Override
            public void onAdClicked() {

            }
        });
        // Replacing any pending refresh with one a full interval away keeps a single timer
        // running.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::startRefresh, interval);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers the observer removed on detach; the observer is only created after the
        // context was found to be a FragmentActivity, which this cast relies on.
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Pending refreshes are cancelled so the loop stops touching a detached view.
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        if (bannerAd != null) {
            bannerAd.onTimeout();
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(AdVisibilityListener callback) {
        this.callback = callback;
    }

    public void setInterval(long interval) {
        this.interval = interval;
        // Restarting applies the new period against the current lastLoadTime, loading at once if
        // it is already exceeded.
        startRefresh();
    }

    public void stopRefresh() {
        handler.removeCallbacksAndMessages(null);
        lastLoadTime = 0;
    }

    public void startRefresh() {
        final long now = SystemClock.uptimeMillis();
        // Example: interval 30000, last load at uptime 100000, now 110000; 10000 < 30000, so the
        // else branch posts a retry after 30000 - 110000 + 100000 = 20000 ms.
        if (lastLoadTime == 0 || now - lastLoadTime >= interval) {
            Context context = getContext();
            // Only a FragmentActivity context loads anything; with any other context this call
            // does nothing.
            if (context instanceof FragmentActivity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (bannerAd == null) {
                    // The ad is built after the next layout pass because the slot uses
                    // getMeasuredHeight, which is zero before measuring.
                    getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removed at once so it fires only once; the null check below covers
                            // another startRefresh that queued a second listener before this one
                            // ran.
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            if (bannerAd != null) {
                                return;
                            }
                            FragmentActivity activity = (FragmentActivity) context;
                            // The slot width is the full screen width, not this view's width.
                            int width = ScreenUtils2.getScreenWidth(activity.getApplicationContext());
                            AdSlot2 adSlot = new AdSlot2.Builder().adCode(adCode).adViewAcceptedSize(width, BannerAdView.this.getMeasuredHeight()).userId(AdUtils.getDeviceId()).build();
                            bannerAd = AdManager2.getAdConfig().createIntegral(adSlot, activity);
                            // The observer is created only once; ON_RESUME restarts the timer and
                            // ON_PAUSE cancels pending refreshes.
                            if (lifecycleObserver == null) {
                                lifecycleObserver = (source, event) -> {
                                    if (event == Lifecycle.Event.ON_RESUME) {
                                        // 页面可见
                                        startRefresh();
                                    } else if (event == Lifecycle.Event.ON_PAUSE) {
                                        // 页面暂停
                                        handler.removeCallbacksAndMessages(null);
                                    }
                                };
                                activity.getLifecycle().addObserver(lifecycleObserver);
                            }
                            loadBanner();
                        }
                    });
                } else {
                    loadBanner();
                }
            }
        } else {
            // Dropping pending messages first means a resume during a wait leaves only one refresh
            // queued.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::startRefresh, interval - now + lastLoadTime);
        }
    }
}
