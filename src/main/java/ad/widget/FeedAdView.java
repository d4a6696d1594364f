/*
 * A feed ad container that issues one request per loadAd call. The constructor reads radius
 * (default 6dp), centring, ad code, padding, and the auto-load, backup and cache flags (all
 * defaulting true), then fixes the width and by default loads immediately. loadAd passes an
 * AdSlotBuilder for this view to the share service with a forwarding listener that looks up the
 * view's current listener at each callback. Drawing paints a white rounded rectangle behind the
 * children, and measuring forces the computed width.
 */
package ad.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad2.AdSlotBuilder;

import app.service2.ServiceManager;

import app.util5.ScreenUtils2;

import com.videoanswer.infinitebrush.R;

import app.adsdk.AdListeners;

public class FeedAdView extends FrameLayout {
    private final Paint paint;
    private final int contentWidth;
    private final int radius;
    private final boolean centerHorizontal;
    private AdListeners.FeedAdListener listener;
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * Passed to the ad slot on each load: autoBackup as setExpressAd and autoCache as
     * setShakeEnabled.
     */
    private boolean autoBackup, autoCache;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        radius = array.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, ScreenUtils2.dpToPx(context, 6));
        centerHorizontal = array.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        adCode = array.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        int padding = array.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5));
        // Auto-load defaults to true, so a view inflated without this attribute loads from the
        // constructor, before any listener can be set.
        boolean autoLoad = array.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = array.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = array.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        array.recycle();
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        // Screen width minus 76dp plus both horizontal paddings, held in a final field and not
        // recomputed afterwards.
        contentWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 56 + 20) + getPaddingStart() + getPaddingEnd();
        if (autoLoad) {
            loadAd();
        }
    }

    private void centerLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * Static accessor the anonymous forwarding listener uses to read the listener field at
     * callback time rather than at load time.
     */
    public static AdListeners.FeedAdListener getListener(FeedAdView feedAdView) {
        return feedAdView.listener;
    }

    /**
     * The rectangle is drawn whenever the area inside the vertical padding has height, with no
     * radius check, so a radius of 0 still paints a square white backdrop behind the children.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, contentWidth, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    /**
     * Clears any background once drawn so the painted rectangle is the only backdrop.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    /**
     * When centring is on, the params are altered before the parent receives them; only
     * LinearLayout, RelativeLayout and FrameLayout params are changed, and other types pass
     * through unchanged.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            centerLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdListeners.FeedAdListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing loads unless the SDK service reports enabled or ignoreAppOpen is set, and a
     * non-Activity context skips loading silently; each call sends a new request with no
     * throttling.
     */
    public void loadAd() {
        if (!ignoreAppOpen && !ServiceManager.getSdkInfoService().isEnabled()) {
            return;
        }
        Context context = getContext();
        if (context instanceof Activity) {
            ServiceManager.getShareService().shareLink(new AdSlotBuilder((Activity) context, this)
                            .setUserId(adCode)
                            .setShakeEnabled(autoCache)
                            .setExpressAd(autoBackup),
                    new AdListeners.FeedAdListener() {
                        // Each callback reads the listener afresh and skips a null one, so a
                        // listener set after the constructor's auto-load still receives show,
                        // click and error events.
                        @Override
                        public void onAdShow() {
                            if (getListener(FeedAdView.this) != null) {
                                getListener(FeedAdView.this).onAdShow();
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            if (getListener(FeedAdView.this) != null) {
                                getListener(FeedAdView.this).onAdClicked();
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (getListener(FeedAdView.this) != null) {
                                getListener(FeedAdView.this).onError(code, message);
                            }
                        }
                    });
        }
    }

    /**
     * 设置广告的代码
     */
    public void setAdCode(String adCode) {
        // Storing the code and then loading at once means every change requests a new ad.
        this.adCode = adCode;
        loadAd();
    }
}
