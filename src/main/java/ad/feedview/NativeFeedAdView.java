/*
 * Wraps a native feed ad in a layout inflated from an attribute-supplied resource and hands it to
 * AdLoaderHelper for loading. loadAd checks network and activity state, brings the view into
 * layout, then waits one frame so the tagged main image has a size; loadNativeAd passes that size,
 * the layout id and this container to the loader. Loader events come back through an inner
 * callback that forwards them to the listener, read at event time, so setListener may be called
 * after loading has started. Layout parameters are forced to horizontal centring when requested.
 */
package ad.feedview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.loader.AdLoaderHelper;
import com.videoanswer.infinitebrush.R;
import app.base.BaseApplication;

import ad.binding.QfqFeedCallbackBase;

import app.util4.ScreenUtils2;
import app.util4.ConnectivityUtils;

public class NativeFeedAdView extends FrameLayout {
    private String adCode;
    private boolean autoCache;
    private boolean removeIfClicked;
    private int layoutId;
    private final boolean centerHorizontal;
    private QfqFeedCallbackBase listener;
    private boolean ignoreAppOpen;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        // When the attribute is absent the padding defaults to 5 dp.
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtils2.dpToPx(context, 5));
        boolean autoLoadAd = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = typedArray.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        typedArray.recycle();
        // The inflated layout must contain the ImageView whose tag loadAd looks up; the same
        // layoutId is later handed to the loader.
        LayoutInflater.from(context).inflate(layoutId, this);
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // With a zero padding attribute the existing padding is made symmetric: start 4, end
            // 8, top 2, bottom 0 becomes 8 on both sides and 2 top and bottom.
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        if (autoLoadAd) {
            loadAd();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is dropped on draw; the null check avoids calling setBackground, which
        // invalidates, on every frame.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Only LinearLayout, RelativeLayout and FrameLayout params are changed, in place before
        // being applied; any other type passes through untouched.
        if (centerHorizontal) {
            if (params instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            } else if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
        super.setLayoutParams(params);
    }

    public void setListener(QfqFeedCallbackBase listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    private void loadNativeAd(final ImageView mainView, final Activity activity) {
        int width = mainView.getWidth();
        int height = mainView.getHeight();
        // Hidden while the request runs; nothing in this class sets it visible again afterwards.
        setVisibility(GONE);
        AdLoaderHelper.loadFeedInternal(activity, layoutId, this, removeIfClicked, width, height, adCode, new QfqFeedCallbackBase() {
            @Override
            public void onCleanup() {
                if (listener != null) {
                    listener.onCleanup();
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdError(int code, String message) {
                String.format("errorCode: %d, error:%s", code, message);
                // Errors keep the view collapsed so no empty space is left.
                setVisibility(GONE);
                if (listener != null) {
                    listener.onAdError(code, message);
                }
            }
        });
    }

    public void loadAd() {
        // ignoreAppOpen lets loading proceed without the network check.
        if (!ignoreAppOpen && !ConnectivityUtils.isNetworkAvailable()) {
            return;
        }
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // A non-Activity context, or one that is finishing or destroyed, makes loadAd return
        // without loading.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // GONE views are skipped by layout and get no size; INVISIBLE keeps the view in layout
            // while hidden so the main image can be measured.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }
            final ImageView mainView = findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
            final Activity finalActivity = activity;
            // Posting to the image's queue defers the load until after the pending layout, so the
            // width and height read in loadNativeAd reflect that layout.
            mainView.post(() -> {
                loadNativeAd(mainView, finalActivity);
            });
        }
    }
}
