/*
 * A self-refreshing banner ad container. The constructor reads radius, gravity, ad code, padding,
 * auto-load and refresh interval from XML, fixes the width, and may start loading at once. loadAd
 * hands an AdSlotBuilder for this view and the stored listener to the share service, then reposts
 * itself on a main-thread Handler to reload every interval. It also registers once with the
 * hosting ComponentActivity's lifecycle, so that resume triggers a load and pause cancels pending
 * reloads. Detaching cancels reloads and drops that observer.
 */
package ad.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ad2.AdSlotBuilder;

import app.service2.ServiceManager;

import app.util5.ScreenUtils2;

import com.videoanswer.infinitebrush.R;

import app.adsdk.AdListeners;

public class BannerAdView extends FrameLayout {
    private final Paint paint;
    private final int contentWidth;
    /**
     * Refresh period in milliseconds (default 30000) and the uptimeMillis of the last real load;
     * zero means nothing has loaded yet, and an interval of zero or less turns off both throttling
     * and repeating.
     */
    private long interval, lastLoadTime;
    private LifecycleEventObserver lifecycleObserver;
    private AdListeners.BannerAdListener listener;
    /**
     * Bound to the main looper and used only for delayed loadAd calls, so clearing all its
     * callbacks cancels any pending reload; it is created before the attribute reads because the
     * constructor's auto-load posts to it.
     */
    private Handler handler;
    private final int radius;
    private final int gravity;
    private String adCode;
    private boolean ignoreAppOpen;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handler = new Handler(Looper.getMainLooper());
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        radius = array.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = array.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = array.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        int padding = array.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5));
        boolean autoLoad = array.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        interval = array.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30 * 1000);
        array.recycle();
        // The padding attribute defaults to 5dp, so the uniform branch runs unless it is set to
        // zero or less; then each side pair is made symmetric using its larger value.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        // Width is the screen width minus 76dp plus both horizontal paddings: a 1080 px screen at
        // density 3 with 15 px padding gives 1080 - 228 + 30 = 882 px; onMeasure forces this width
        // and dispatchDraw uses it for the backdrop.
        contentWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 56 + 20) + getPaddingStart() + getPaddingEnd();
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Called only by the observer loadAd registers: resume reloads, subject to the interval check
     * in loadAd, and pause removes the queued reload so none runs while paused.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * RelativeLayout params can only take centre-horizontal here, so any other gravity is left
     * unapplied for that parent type.
     */
    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
    }

    /**
     * The white rounded rectangle is painted before super draws the children so it sits behind
     * them, and only when a radius is set and the area inside the vertical padding has height.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        if (radius > 0) {
            int height = getHeight();
            if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
                canvas.drawRoundRect(0, 0, contentWidth, height, radius, radius, paint);
            }
        }
        super.dispatchDraw(canvas);
    }

    /**
     * Any background is cleared once this view draws, leaving the painted rectangle as the only
     * backdrop.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Only a ComponentActivity host can have received the observer; nulling it lets a later
        // loadAd register again.
        ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        applyGravity(params);
        super.setLayoutParams(params);
    }

    /**
     * Each loadAd passes the field's current value, so a new listener takes effect from the next
     * load.
     */
    public void setListener(AdListeners.BannerAdListener l) {
        listener = l;
    }

    /**
     * 设置广告的代码
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    public void loadAd() {
        if (!ignoreAppOpen && !ServiceManager.getSdkInfoService().isEnabled()) {
            return;
        }
        ComponentActivity context = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }
        if (lifecycleObserver == null) {
            lifecycleObserver = (owner, event) -> onLifecycleEvent(owner, event);
            context.getLifecycle().addObserver(lifecycleObserver);
        }
        long currentTime = SystemClock.uptimeMillis();
        // Within the interval the load is postponed, not dropped: with interval 30000, last load
        // at 100000 and now 110000, it is reposted 30000 - 110000 + 100000 = 20000 ms later, so
        // setAdCode or a resume inside the window waits too.
        if (lastLoadTime != 0 && currentTime - lastLoadTime < interval && interval > 0) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval - currentTime + lastLoadTime);
            return;
        }
        lastLoadTime = SystemClock.uptimeMillis();
        ServiceManager.getShareService().registerShareCallback(new AdSlotBuilder(context, this)
                .setUserId(adCode)
                .setAllowDownload(true), listener);
        // Each real load queues the next one, giving a refresh loop that runs while the activity
        // is alive and is stopped by pause or detach.
        if (interval > 0) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval);
        }
    }

}
