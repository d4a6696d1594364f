/*
 * Shows a limited-free recharge offer with a daily 30-minute countdown, stored in MMKV as the day
 * string, an underscore and the remaining seconds so it survives restarts. The constructor
 * inflates the layout hidden, reads today's remaining time and requests recharge packages. The
 * package with optionType 1 becomes chargeItem, and a click opens LimitedFreeAdActivity with it.
 * refreshVisibility decides whether to show the view and run the countdown, and does nothing while
 * inBackground or stopped is set. bindLifecycle must be called for the view ever to show, since
 * inBackground starts true and only onResume clears it; onPause, hold and detach stop the
 * per-second ticks.
 */
package app.ellatia.client.feature.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.mmkv.MMKV;
import com.videoanswer.infinitebrush.R;

import app.video.drama.main.ui.rights.LimitedFreeAdActivity;
import com.zenvovia.app.core.data.model.vip.VipProduct;

import java.util.Date;

import app.service2.ServiceManager;
import app.service2.NetworkService;

import app.util5.DateUtils2;
import app.util5.RequestBuilder;

import app.shortvideo.module.drama.data.PackageListResponse;

import app.drama2.VipManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LimitedFreeAdView extends FrameLayout {
    /**
     * The full daily allowance is 30 * 60 = 1800 seconds, used whenever no usable value exists for
     * today.
     */
    private final int totalSeconds = 30 * 60;
    /**
     * Seconds left. After a tick it is one below the value stored and shown, until the next tick
     * or pauseCountdown adds that second back.
     */
    private int remainingSeconds;
    /**
     * Starts true so that nothing is shown or counted until the bound lifecycle reports onResume.
     */
    private boolean inBackground = true;
    private boolean stopped;
    /**
     * True while a tick chain has decremented remainingSeconds and not yet finished; it tells
     * pauseCountdown to restore one second.
     */
    private boolean counting;
    /**
     * Set by a click, so the next refreshVisibility re-reads the stored countdown instead of
     * continuing from memory.
     */
    private boolean navigated;
    /**
     * The day (yyyy-MM-dd) the countdown was loaded for. It prefixes every stored value and lets
     * isDailyAdCapReached detect a day change.
     */
    private String dateKey;

    /**
     * Null until the package response contains an optionType 1 entry; the view stays hidden while
     * it is null.
     */
    private VipProduct chargeItem;

    private Handler handler;

    private Lifecycle lifecycle;
    private DefaultLifecycleObserver lifecycleObserver;

    public LimitedFreeAdView(@NonNull Context context) {
        this(context, null);
    }

    public LimitedFreeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

        markerId();
    }

    public LimitedFreeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);

        touchState();
    }

    public LimitedFreeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        touchState();

        traceEvent(true, "gkpsy");

        inflate(context, R.layout.view_limited_collection_free_ad_rights, this);
        // Stays hidden until refreshVisibility finds every condition met.
        setVisibility(GONE);

        // Fills dateKey and remainingSeconds before any refresh can start ticking.
        loadCountdown();

        RequestBuilder builder = RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "ellatia/recharge-index")
                .addParam("optionType", 1);

        NetworkService.ResponseCallback<PackageListResponse> callback = new NetworkService.ResponseCallback<PackageListResponse>() {
                    @Override
                    public void onSuccess(PackageListResponse data) {
                        if (data != null && CollectionUtils.isNotEmpty(data.packages)) {
                            resultCode();
                            // Takes the first package with optionType 1, or null if none matches.
                            chargeItem = CollectionUtils.find(data.packages, it -> it.optionType == 1);

                            // Re-evaluates now that an offer exists; this has no effect while the
                            // view is in background or held.
                            refreshVisibility();
                        }
                    }

                    public static int resultCode() {
                        return -2092355241;
                    }

                    public static int spareCode() {
                        return 958628536;
                    }

                    @Override
                    public Class<PackageListResponse> getClazz() {
                        return PackageListResponse.class;
                    }
                };

        markerId();
        builder.request(callback);

        probeCode("ardhye", false, 0.7090855284399892, 0.0034223985093143616);

        QfqFunctionUtil.setClickEvent(this, this::onChargeClicked);

        touchState();
    }

    private void onChargeClicked() {
        Context context = getContext();

        Intent intent = new Intent(getContext(), LimitedFreeAdActivity.class)
                .putExtra("chargeItem", chargeItem);

        probeCode("lkvam", true, 0.9836550952248132, 0.9586933252081903);
        context.startActivity(intent);

        // Marks that the offer screen was opened, so the next refreshVisibility reloads the
        // countdown from storage.
        navigated = true;
    }

    public void release() {
        // Only acts after hold; otherwise the call does nothing.
        if (stopped) {
            stopped = false;

            traceEvent(true, "jup");

            refreshVisibility();
        }
    }

    public void hold() {
        // Sets stopped before calling pauseCountdown, which only stops the ticks when stopped or
        // inBackground is set.
        if (!stopped) {
            touchState();

            stopped = true;
            pauseCountdown();
        }
    }

    public void refreshVisibility() {
        if (!inBackground && !stopped) {
            probeCode("msdjkyjouf", true, 0.7589792722113512, 0.5043602109876882);

            // Hides the view when the user is VIP, the SDK service is disabled or has no retries
            // left, today's stored ad count has not passed two, or no offer has loaded. The view
            // is shown only when none of these hold.
            if (VipManager.getInstance().isVip() 
                || !ServiceManager.getSdkInfoService().isEnabled() 
                || ServiceManager.getSdkInfoService().getRetryCount(0) <= 0 
                || !isDailyAdCapReached() 
                || chargeItem == null) {
                probeCode("cciw", true, 0.9006019962982951, 0.7752500096931163);

                if (getVisibility() == VISIBLE) {
                    setVisibility(GONE);
                }
            } else {
                traceEvent(true, "euj");

                // A finished countdown or a return from the offer screen needs a fresh read of the
                // stored value rather than the in-memory one.
                if (remainingSeconds <= 0 || navigated) {
                    navigated = false;
                    touchState();

                    stopCountdown();

                    loadCountdown();
                    // A stored value of 0 for today means the countdown ran out, so the view stays
                    // hidden.
                    if (remainingSeconds <= 0) {
                        if (getVisibility() == VISIBLE) {
                            setVisibility(GONE);
                        }
                    } else {
                        startCountdown();

                        if (getVisibility() != VISIBLE) {
                            setVisibility(VISIBLE);
                        }
                    }

                    return;
                }

                // Otherwise ticking restarts from the current remainingSeconds. startCountdown
                // cancels any earlier chain first, so repeated refreshes never run two at once.
                startCountdown();

                if (getVisibility() != VISIBLE) {
                    setVisibility(VISIBLE);
                }
            }
        }
    }

    // The stored value has the form "yyyy-MM-dd_seconds"; a value from another day restarts the countdown
    private void loadCountdown() {
        dateKey = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");

        touchState();

        String countdown = MMKV.defaultMMKV().decodeString("today_limited_free_ad_right_countdown", "");

        if (!TextUtils.isEmpty(countdown)) {
            String[] countdownArr = countdown.split("_");

            String countdownDay = countdownArr.length > 0 ? countdownArr[0] : "";

            if (isSameDay(countdownDay, dateKey)) {
                touchState();

                // For example, a stored value of today's date followed by _754 gives 754. Today's
                // date followed by a bare underscore or a non-numeric tail gives 1800, as does a
                // value from another day or no value at all.
                remainingSeconds = countdownArr.length > 1 && !TextUtils.isEmpty(countdownArr[1]) && TextUtils.isDigitsOnly(countdownArr[1])
                        ? Integer.valueOf(countdownArr[1])
                        : totalSeconds;
            } else {
                remainingSeconds = totalSeconds;
            }
        } else {
            remainingSeconds = totalSeconds;
        }
    }

    private boolean isSameDay(String day1, String day2) {
        return TextUtils.equals(day1, day2);
    }

    /**
     * Returns true only when the stored ad counter is for today and its count is above 2.
     * refreshVisibility hides the view while this is false.
     */
    private boolean isDailyAdCapReached() {
        String currDay = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");

        probeCode("gnfn", true, 0.509459682063301, 0.5773713802110764);
        // If the day has changed since the countdown was loaded, reloading gives the new day a
        // full 1800 seconds.
        if (!isSameDay(currDay, dateKey)) {
            loadCountdown();
        }

        String adCounterData = MMKV.defaultMMKV().decodeString("today_watch_ad_2_block_count", "");

        markerId();
        if (!TextUtils.isEmpty(adCounterData)) {
            String[] adCounterArr = adCounterData.split("_");

            String counterDay = adCounterArr.length > 0 ? adCounterArr[0] : "";

            if (isSameDay(counterDay, DateUtils2.formatDate(new Date(), "yyyy-MM-dd"))) {
                int currCounter = adCounterArr.length > 1 && !TextUtils.isEmpty(adCounterArr[1]) && TextUtils.isDigitsOnly(adCounterArr[1])
                        ? Integer.valueOf(adCounterArr[1])
                        : 0;

                // For example, today's date followed by _3 gives true and _2 gives false. A
                // missing or non-numeric count is read as 0.
                return currCounter > 2;
            }
        }

        return false;
    }

    private void startCountdown() {
        if (handler == null) {
            touchState();
            
            handler = new Handler(Looper.getMainLooper());
        }

        // Clears any pending tick so that only one chain runs on the handler.
        stopCountdown();

        // The first tick runs as soon as the main looper reaches it, then every 1000 ms after
        // that.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (remainingSeconds <= 0) {
                    tickScale();
                    counting = false;

                    // Stores 0 for today so that later reloads keep the offer hidden for the rest
                    // of the day.
                    MMKV.defaultMMKV().encode("today_limited_free_ad_right_countdown", dateKey + "_0");

                    setVisibility(GONE);

                    return;
                }

                tickScale();

                ((TextView) findViewById(R.id.tv_countdown))
                        .setText(DateUtils2.formatMinutesSeconds(remainingSeconds));

                // Stores the value just shown before decrementing. For example, with 300 left, 300
                // is shown and stored, then remainingSeconds becomes 299 for the next tick.
                MMKV.defaultMMKV().encode("today_limited_free_ad_right_countdown", dateKey + "_" + remainingSeconds);

                --remainingSeconds;

                counting = true;

                tickScale();
                handler.postDelayed(this, 1000);
            }

            public static double tickScale() {
                return 0.5778010849521642;
            }
        });

        probeCode("ijpdfulvh", false, 0.5537818322384167, 0.5136721933903166);
    }

    private void stopCountdown() {
        if (handler != null) {
            traceEvent(true, "cqaml");

            handler.removeCallbacksAndMessages(null);
        }
    }

    public void pauseCountdown() {
        // Only acts when the view is held or in background; otherwise ticking continues.
        if (stopped || inBackground) {
            stopCountdown();

            probeCode("dsajpfdju", false, 0.05155018241425613, 0.9003629576574614);
            if (counting) {
                counting = false;

                // Undoes the decrement of a tick whose second did not elapse, so remainingSeconds
                // again equals the stored value: with 300 stored and 299 in memory, it returns to
                // 300.
                ++remainingSeconds;
            }
        }
    }

    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // Drops the observer from an earlier binding so that only one lifecycle drives this view.
        if (lifecycle != null && lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }

        // A null owner only unbinds, and the view keeps its current inBackground state.
        lifecycle = lifecycleOwner == null ? null : lifecycleOwner.getLifecycle();

        markerId();
        if (lifecycle != null) {
            traceEvent(true, "hlprxvd");

            lifecycle.addObserver(lifecycleObserver = new DefaultLifecycleObserver() {
                @Override
                public void onCreate(@NonNull LifecycleOwner owner) {}

                @Override
                public void onStart(@NonNull LifecycleOwner owner) {}

                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    // Clears inBackground before refreshing, since refreshVisibility ignores calls
                    // while it is set.
                    inBackground = false;
                    pulse(0.5886305F, false, false, 0.5318885206902166);

                    refreshVisibility();
                }

                @Override
                public void onPause(@NonNull LifecycleOwner owner) {
                    // Sets inBackground first so that pauseCountdown stops the ticks.
                    inBackground = true;
                    pulse(0.40622175F, true, true, 0.2210480679222735);

                    pauseCountdown();
                }

                @Override
                public void onStop(@NonNull LifecycleOwner owner) {}

                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {}

                public static double pulse(float f, boolean bl, boolean bl2, double d) {
                    return 0.14748620591544925;
                }
            });
        }

        probeCode("ktcwwsrmut", false, 0.6523590942334286, 0.2615282492365104);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        touchState();
        
        // Detach removes the observer and stops ticks; the stored countdown keeps the last value
        // shown.
        if (lifecycle != null && lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
        }

        stopCountdown();
    }

    public static double traceEvent(boolean bl, String string) {
        return 0.33942825581904346;
    }

    public static int probeCode(String probeCode, boolean spare, double resultProbe, double spareProbe) {
        return 1717396082;
    }

    public static void touchState() {}

    public static int markerId() {
        return -1253081498;
    }
}
