/*
 * Shows a banner ad in a popup whose close button is held back by a short countdown. The
 * four-argument constructor reads the ad code, picks a width and orientation from the screen,
 * looks up the ad entry, inflates the layout, then has the factory build a controller and show it
 * into the container. Listener callbacks from the controller set isReady and closeRequested and
 * restart the countdown. The close handler reads adType, closeRequested and adClicked to decide
 * whether one click or two removes the view from its parent.
 */
package ads.reward.popup;

import ad.config.model.AdItem;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.config.model.AdSlot2;

import com.videoanswer.infinitebrush.R;

import codec.StringDecoder;

import app.util6.AdFactory;
import app.util6.AdManager2;
import app.util6.DisplayUtils;
import util.StringUtils2;

import app.ads3.AdBanner;

public class PopupAdView extends FrameLayout {
    private Context context;
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countdownText;
    private CountDownTimer countDownTimer;
    private AdSlot2 adConfig;
    private AdBanner adController;
    private AdItem adInfo;
    private String adCode;
    private int adWidth;
    /**
     * Stays 0 when the ad entry has no channel; with 0, a single close click removes the popup.
     */
    private int adType;
    private int orientation;
    /**
     * Set when the ad is clicked, so that the next close click removes the view at once.
     */
    private boolean closeRequested;
    /**
     * Set on the first close click for a non-zero adType; a second click then removes the view.
     */
    private boolean adClicked;
    /**
     * Becomes true only in onAdShow; updateLocation removes the view while it is still false.
     */
    private boolean isReady;
    private boolean darkTheme;

    /**
     * Sets only the defaults; it neither inflates the layout nor stores the context field, so the
     * popup needs the four-argument constructor to work.
     */
    public PopupAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        isReady = false;
        closeRequested = false;
        orientation = AdSlot2.VIDEO_ORIENTATION_VERTICAL;
    }

    /**
     * The order matters: loadAd stores darkTheme and adConfig before initView reads the theme, and
     * initView creates adContainer before showAdAndResize fills and resizes it.
     */
    public PopupAdView(Context context, AttributeSet attrs, String adCode, boolean isDarkTheme) {
        this(context, attrs);
        this.context = context;
        isPortrait();
        loadAd(adCode, isDarkTheme);
        initView();
        showAdAndResize();
    }

    private boolean isPortrait() {
        Configuration mConfiguration = getResources().getConfiguration();
        int ori = mConfiguration.orientation;
        return ori == Configuration.ORIENTATION_PORTRAIT;
    }

    private void showAdAndResize() {
        showAd(adContainer);
        updateContainerWidth();
    }

    /**
     * Applies the pixel width from computeAdWidth to the container, so the ad matches the size
     * requested in adConfig.
     */
    private void updateContainerWidth() {
        ViewGroup.LayoutParams lp = adContainer.getLayoutParams();
        lp.width = adWidth;
        adContainer.setLayoutParams(lp);
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.qfq_activity_pop_ad, this);

        rootLayout = view.findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = view.findViewById(R.id.qfq_pop_ad_container);
        closeLayout = view.findViewById(R.id.qfq_pop_ad_close_rl);
        // Starts disabled; only the countdown's final tick or onFinish enables it.
        closeLayout.setEnabled(false);
        closeImage = view.findViewById(R.id.qfq_pop_ad_close_iv);
        countdownText = view.findViewById(R.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ad type 0 needs no second step: the popup closes on the first click.
                if (adType == 0) {
                    ((ViewGroup) PopupAdView.this.getParent()).removeView(PopupAdView.this);
                    return;
                }

                if (closeRequested) {
                    ((ViewGroup) PopupAdView.this.getParent()).removeView(PopupAdView.this);
                    return;
                }

                // The first close click only marks the flag and checks the container; the second one removes the view
                if (!adClicked) {
                    adClicked = true;
                    // If the ad has not been shown yet, this removes the popup, so the first click
                    // closes it after all.
                    updateLocation();
                } else {
                    ((ViewGroup) PopupAdView.this.getParent()).removeView(PopupAdView.this);
                }
            }
        });

        applyTranslucentTheme(darkTheme);
    }

    /**
     * Only the dark theme changes anything; otherwise the layout keeps its own background and
     * close icon.
     */
    private void applyTranslucentTheme(boolean isDarkTheme) {
        if (isDarkTheme) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void showCountdown() {
        // The close area stays hidden for the first countdown, which runs for 3 seconds plus one.
        closeLayout.setVisibility(INVISIBLE);
        countDownTimer = createCountdownTimer(3);
        countDownTimer.start();
    }

    private void loadAd(String adCode, boolean isDarkTheme) {
        this.adCode = adCode;
        this.darkTheme = isDarkTheme;
        if (StringUtils2.isEmpty(adCode)) {
            setVisibility(GONE);
            return;
        }

        computeAdWidth();

        adConfig = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();
        adInfo = AdManager2.findTargetOfType(adConfig.getAdCode(), 0);

        if (adInfo == null || StringUtils2.isEmpty(adInfo.getAdId())) {
            setVisibility(GONE);
        } else {
            if (!StringUtils2.isEmpty(adInfo.getChannel())) {
                adType = AdManager2.resolveAdType(adCode, adInfo.getChannel());
            }
        }
    }

    /**
     * Example: on a 1080 px portrait screen where 76 dp is 228 px, the ad is 852 px wide. In
     * landscape on a 2340 px screen where 47 dp is 141 px, it is 1170 − 141 = 1029 px.
     */
    private void computeAdWidth() {
        if (isPortrait()) {
            adWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76.0F);
            orientation = AdSlot2.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = DisplayUtils.getScreenWidth(context) / 2 - DisplayUtils.dpToPx(context, 47.0F);
            orientation = AdSlot2.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void updateLocation() {
        if (!isReady) {
            ((ViewGroup) getParent()).removeView(PopupAdView.this);
            return;
        }

        try {
            int[] location = new int[2];
            adContainer.getLocationOnScreen(location);
        } catch (Exception e) {
            return;
        }
    }

    /**
     * The timer runs one second longer than the requested count: 3 gives 4000 ms with 1000 ms
     * ticks, so the ticks show 3, 2, 1. A value of zero or less falls back to 4000 ms.
     */
    private CountDownTimer createCountdownTimer(int showCloseSeconds) {
        closeLayout.setEnabled(false);
        long total = 4000, interval = 1000;
        if(showCloseSeconds > 0) {
            total = (showCloseSeconds + 1) * 1000;
        }
        return countDownTimer = new CountDownTimer(total, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the integer division, so a tick at 2990 ms shows 2. A
                // tick under 1000 ms yields 0 and reveals the close button early.
                int remainingSeconds = (int) millisUntilFinished / 1000;
                if (remainingSeconds > 0) {
                    countdownText.setText(remainingSeconds + "");
                    closeImage.setVisibility(GONE);

                } else {
                    countdownText.setText("");
                    closeImage.setVisibility(VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            // Repeats the final-tick state in case that tick is skipped, and makes the close area
            // visible if an error left it hidden.
            @Override
            public void onFinish() {
                countdownText.setText("");
                closeImage.setVisibility(VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(VISIBLE);
            }
        };
    }

    /**
     * The context must be an Activity, or the cast throws. With no controller from the factory,
     * the popup hides itself.
     */
    public void showAd(RelativeLayout adLayout) {
        adController = AdFactory.createAd(adInfo, adConfig, (Activity) context);
        if (adController == null) {
            setVisibility(GONE);
            return;
        }

        adController.show(adLayout, new AdBanner.AdBannerListener() {
            @Override
            public void onAdShow() {
                isReady = true;
                restartCountdown();
            }

            @Override
            public void onError(int code, String message) {
                closeLayout.setVisibility(VISIBLE);
            }

            @Override
            public void onAdClicked() {
                closeRequested = true;
            }
        });

        // Starts a first countdown right away; onAdShow cancels it and starts a fresh one.
        showCountdown();
    }

    /**
     * The old timer is cancelled first so that two timers never update the same views. The null
     * check covers calls made before initView has run.
     */
    public void restartCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (closeLayout != null) {
            closeLayout.setVisibility(VISIBLE);
            countDownTimer = createCountdownTimer(3);
            countDownTimer.start();
        }
    }
}
