/*
 * A framed container that loads a feed ad into itself and draws it on a white rounded card of
 * fixed width. The constructor reads XML attributes for the corner radius, centering, ad code and
 * load flags, sets the padding and works out the card width. It can start a load right away.
 * Measuring, drawing and layout params all use that one width and the centering flag. loadAd hands
 * the view and its settings to AdLoaderHelper and forwards the resulting click, show and error
 * events to an optional listener.
 */
package ad.feedview;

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

import app.ads.loader.AdLoaderHelper;
import com.videoanswer.infinitebrush.R;

import ad.binding.AdConfig2;
import ad.binding.AdEventAdapter;

import app.util4.ScreenUtils2;
import app.util4.ConnectivityUtils;

import app.ads3.AdBanner;

public class FeedAdView extends FrameLayout {

    private final Paint paint;
    private final int radius;
    /**
     * Computed once in the constructor and used both as the forced measured width and as the right
     * edge of the rounded card, so the two always match.
     */
    private final int contentWidth;
    private final boolean centerHorizontal;
    private boolean autoCache;
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * Read when each callback fires, not when the load starts, so a listener set after an
     * automatic load still receives that load's events.
     */
    private AdBanner.AdBannerListener listener;
    private boolean autoBackup;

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

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        radius = a.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtils2.dpToPx(context, 6f));
        centerHorizontal = a.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = a.getString(R.styleable.QfqFeedAdView_qfq_ad_code);

        ignoreAppOpen = a.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);

        // With the 5dp fallback this is positive unless the attribute is set to zero or less.
        int adPadding = a.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtils2.dpToPx(context, 5f));
        autoCache = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        boolean autoLoad = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        a.recycle();

        if (adPadding > 0) {
            setPadding(adPadding, adPadding, adPadding, adPadding);
        } else {
            // When the padding attribute is zero or less, each axis takes the larger of its two
            // sides: start 4 and end 10 become 10 on both sides.
            int h = Math.max(getPaddingStart(), getPaddingEnd());
            int v = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(h, v, h, v);
        }
        // Fixed width: screen width minus a 76dp margin, plus the horizontal padding
        contentWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76f) + getPaddingStart() + getPaddingEnd();

        // This runs before any caller can call setListener.
        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        int padding = getPaddingTop() + getPaddingBottom();
        // Rounded background, drawn only when there is content height
        if (height - padding > 0) {
            // The card spans from 0 to contentWidth rather than getWidth(). It is drawn before
            // super.dispatchDraw so the children paint on top of it.
            canvas.drawRoundRect(0, 0, contentWidth, height, radius, radius, paint);
        }
        
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears any background on every draw, so only the painted card shows behind the content.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the width the parent offers and forces contentWidth exactly, while the height
        // spec passes through unchanged. For a 1080px screen where 76dp is 228px and the padding
        // is 15px per side, the width is 1080 - 228 + 30 = 882.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Changes the caller's params object before handing it to the parent. Params of other
        // layout types are left uncentered.
        if (centerHorizontal) {
            applyCenterLayout(params);
        }

        super.setLayoutParams(params);
    }

    private void applyCenterLayout(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(AdBanner.AdBannerListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    public void loadAd() {
        // Without a network the load is skipped, unless ignoreAppOpen is true. adCode may still be
        // null here if the XML attribute was missing.
        if (!ignoreAppOpen && !ConnectivityUtils.isNetworkAvailable()) {
            return;
        }

        Context context = getContext();
        // With a non-Activity context, such as an application context, nothing loads and no
        // listener callback fires.
        if (context instanceof Activity) {
            AdConfig2 config2 = new AdConfig2()
                    .setContainer(this)
                    .setTitle(adCode)
                    .setEnabled(autoCache)
                    .setPreload(autoBackup);
            // Each call starts a new request and does not check for earlier ones. The setter
            // methods below each trigger one.
            AdLoaderHelper.loadFeed((Activity) context, config2, new AdEventAdapter() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            });
        }
    }

    /**
     * Replaces both settings before loading, so the new code and caching flag apply to this
     * request and any later ones.
     */
    public void loadAdWithCache(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        this.adCode = adCode;
        loadAd();
    }
}
