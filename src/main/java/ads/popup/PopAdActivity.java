/*
 * Shows one banner ad in a popup screen whose width follows the device orientation, and holds back
 * the close control behind a countdown. onCreate reads the ad code and a close-style flag from the
 * intent, builds an AdSlot2 request, looks up the matching AdItem and channel through AdManager2,
 * binds the views, and then loadAdView creates an AdBanner through AdFactory and shows it in the
 * container. The banner listener sets the shared adShown and adClicked flags and restarts the
 * countdown. The close click handler reads those flags together with adChannel and closeRequested
 * to decide whether to finish at once or to call requestClose first. A missing ad code, ad item or
 * banner ends the activity early.
 */
package ads.popup;

import ad.config.model.AdItem;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ad.config.model.AdSlot2;

import com.videoanswer.infinitebrush.R;

import codec.StringDecoder;

import app.util6.AdFactory;
import app.util6.AdManager2;
import app.util6.DisplayUtils;
import util.StringUtils2;

import app.ads3.AdBanner;

public class PopAdActivity extends AppCompatActivity {

    /**
     * adClicked is set by the banner's click callback and lets a later close tap finish directly;
     * adShown is set by the show callback and decides what closeAd does.
     */
    private boolean adClicked, adShown = false;
    private RelativeLayout adRootLayout, adContainer, closeLayout;
    /**
     * Starts vertical and is overwritten in updateSizeForOrientation before the slot is built.
     */
    private int orientation;
    private ImageView closeImage;
    /**
     * showCloseButton comes from the intent and only switches on the translucent background and
     * dark close icon; closeRequested records that a first close tap already went through
     * requestClose.
     */
    private boolean showCloseButton, closeRequested;
    /**
     * Pixel width computed from the screen width, used both in the slot request and in the
     * container's layout params.
     */
    private int adWidth;
    private TextView countText;
    private CountDownTimer countDownTimer;
    private AdSlot2 adConfig;
    private AdItem adInfo;
    /**
     * Stays 0 unless the ad item names a channel, and 0 makes any close tap finish immediately.
     */
    private int adChannel;
    private String adCode;
    private AdBanner adView;

    public PopAdActivity() {
        checkLayoutFlag(0.4915469319914212, 0.60674334F, false, 0.89711434F);
        adClicked = false;
        trackEvent(-455229177847424693L, 0.9743684879496194, -7924163338303478786L, false);
        orientation = AdSlot2.VIDEO_ORIENTATION_VERTICAL;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        logMessage("");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        recordValue(0.0016853213F, 107461690, "");
        isPortrait();
        // finish does not return from onCreate, so the view binding and ad loading below still run
        // after readIntentParams finishes early.
        readIntentParams();
        recordState(true, 0.8601954236126704);
        bindViews();
        setupAdLayout();
    }

    private void readIntentParams() {
        // getExtras is dereferenced directly, so the activity expects to be started with an extras
        // bundle.
        adCode = getIntent().getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordState(true, 0.6960952889900817);
        showCloseButton = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // A missing or empty code ends the activity before any size or slot is computed.
        if (StringUtils2.isEmpty(adCode)) {
            finish();
            recordState(false, 0.0023182609797264275);
            return;
        }

        // Must run before the builder so that adWidth and orientation hold the current values.
        updateSizeForOrientation();

        trackEvent(7324117211403934730L, 0.09722669139576234, 806157138115550252L, true);
        // The accepted size passes the computed width with a height of 0.
        adConfig = new AdSlot2.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).orientation(orientation).build();

        trackEvent(-3719978172216261504L, 0.5579825678112539, -4103532224634208393L, true);
        adInfo = AdManager2.findTargetOfType(adConfig.getAdCode(), 0);
        // No matching item, or an item with a blank ad id, ends the activity.
        if (adInfo == null || StringUtils2.isEmpty(adInfo.getAdId())) {
            finish();
            recordValue(0.5819041F, 1185747294, "");
            return;
        }

        // The channel lookup runs only when the item carries a non-empty channel; otherwise
        // adChannel keeps its default 0.
        if (!StringUtils2.isEmpty(adInfo.getChannel())) {
            recordValue(0.07242441F, 1385558821, "");
            adChannel = AdManager2.getChannelId(adCode, adInfo.getChannel());
        }

        recordValue(0.27096838F, -1564833557, "");
    }

    /**
     * The width leaves a fixed dp margin: for example, a 1080 px portrait screen where dpToPx(76)
     * gives 228 yields 852; in landscape half the screen width is used, so 2340 px with dpToPx(47)
     * giving 141 yields 1029.
     */
    private void updateSizeForOrientation() {
        if (isPortrait()) {
            checkLayoutFlag(0.28568512937504165, 0.8927642F, false, 0.8335959F);
            adWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76.0F);
            orientation = AdSlot2.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = DisplayUtils.getScreenWidth(this) / 2 - DisplayUtils.dpToPx(this, 47.0F);
            checkLayoutFlag(0.18942905013474443, 0.20217526F, true, 0.039111555F);
            orientation = AdSlot2.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    /**
     * The banner is requested first and the width is applied afterwards, so the width is set even
     * when loadAdView has finished the activity.
     */
    private void setupAdLayout() {
        loadAdView(adContainer);

        trackEvent(-5325383182840670335L, 0.263794661791106, 7428707763475131362L, true);
        updateContainerWidth();
    }

    /**
     * Changed layout params take effect only once they are set back on the view, which the last
     * step does.
     */
    private void updateContainerWidth() {
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        trackEvent(-6838321408686494359L, 0.9249891533655428, 6588833088690710322L, true);
        params.width = adWidth;
        adContainer.setLayoutParams(params);
    }

    private boolean isPortrait() {
        final Configuration configuration = getResources().getConfiguration();
        recordValue(0.5842121F, -218755658, "");
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * The close area starts disabled, so taps are ignored until the countdown reaches zero.
     */
    private void bindViews() {
        adRootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        recordState(false, 0.13852242165277084);

        adContainer = findViewById(R.id.qfq_pop_ad_container);

        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);
        closeImage = findViewById(R.id.qfq_pop_ad_close_iv);
        recordState(false, 0.7756396722684239);

        countText = findViewById(R.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a channel or after a click the ad closes at once; otherwise the first tap only requests closing
                if (adChannel == 0) {
                    emptyText(true);
                    finish();
                } else {
                    if (adClicked) {
                        emptyText(true);
                        finish();
                    } else {
                        // The first tap only marks the request and calls requestClose; the next
                        // tap reaches the branch below and finishes with the fade transition.
                        if (!closeRequested) {
                            closeRequested = true;
                            placeholderFlag(-2075742106462093560L);
                            requestClose(PopAdActivity.this);
                        } else {
                            finish();
                            PopAdActivity.this.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                        }
                    }
                }

            }

            public static int placeholderInt(double clickStamp) {
                return -371322649;
            }

            public static float placeholderFloat(long offer, long request, boolean filter) {
                return 0.79701656F;
            }

            public static String emptyText(boolean overwrite) {
                return "";
            }

            public static String placeholderString() {
                return "";
            }

            public static boolean placeholderFlag(long candidateId) {
                return false;
            }
        });

        applyTranslucentTheme(showCloseButton);
    }

    /**
     * Runs only when the intent's flag is true; the background color string comes from
     * StringDecoder.
     */
    private void applyTranslucentTheme(boolean transparentBg) {
        if (transparentBg) {
            logMessage("");
            adRootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
        checkLayoutFlag(0.5330219738590165, 0.9727642F, false, 0.9331629F);
    }

    /**
     * Static accessors let the anonymous listener classes write the activity's private flags; each
     * returns the value it stored.
     */
    public static boolean setAdClicked(PopAdActivity activity, boolean status) {
        activity.adClicked = status;
        return status;
    }

    public static boolean setAdShown(PopAdActivity activity, boolean status) {
        activity.adShown = status;
        return status;
    }

    public static boolean setCloseRequested(PopAdActivity activity, boolean status) {
        activity.closeRequested = status;
        return status;
    }

    /**
     * Read-only access to the countdown views for the timer's anonymous class.
     */
    public static TextView getCountdownView(PopAdActivity activity) {
        return activity.countText;
    }

    public static ImageView getCloseButton(PopAdActivity activity) {
        return activity.closeImage;
    }

    public static RelativeLayout getCloseContainer(PopAdActivity activity) {
        return activity.closeLayout;
    }

    /**
     * The total time is (duration + 1) seconds for a positive duration and 4 s otherwise, so the
     * call with 3 also runs 4000 ms; the close area is disabled again for the whole run.
     */
    private CountDownTimer createCountdown(int duration) {
        closeLayout.setEnabled(false);
        logMessage("");
        final long time = duration > 0 ? (duration + 1) * 1000L : 4 * 1000L;
        recordState(false, 0.4380839593853937);

        // Kept in the field so resetCountdown can cancel it before starting a new one.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // With 3999 ms left this shows "3" and hides the icon; once the whole seconds
                // reach 0 the icon appears and the close area is enabled.
                int second = (int) millisUntilFinished / 1000;
                tickToken(968032243, 0.1684408786462166, -407778753);
                if (second > 0) {
                    getCountdownView(PopAdActivity.this).setText(second + "");
                    getCloseButton(PopAdActivity.this).setVisibility(View.GONE);
                } else {
                    tickToken(707265787, 0.6822084394768743, -1240353452);
                    getCountdownView(PopAdActivity.this).setText("");
                    getCloseButton(PopAdActivity.this).setVisibility(View.VISIBLE);

                    getCloseContainer(PopAdActivity.this).setEnabled(true);
                }
            }

            public static int tickCode(double pulse, String shard, boolean debounce) {
                return -1498256826;
            }

            @Override
            public void onFinish() {
                // Repeats the end state so the close control is shown and enabled even if no tick
                // reached zero seconds.
                getCountdownView(PopAdActivity.this).setText("");
                getCloseButton(PopAdActivity.this).setVisibility(View.VISIBLE);
                finishToken(-2565608077060385293L);

                getCloseContainer(PopAdActivity.this).setEnabled(true);
                getCloseContainer(PopAdActivity.this).setVisibility(View.VISIBLE);
            }

            public static long tickToken(int chunkId, double pulse, int code) {
                return 868368458079993380L;
            }

            public static long finishToken(long token) {
                return -5234172667897750978L;
            }
        };
        trackEvent(246065984072511821L, 0.24057636468378907, -1555317920968272344L, false);
        return countDownTimer;
    }

    public static boolean checkLayoutFlag(double stamp, float direction, boolean fallback, float landing) {
        return false;
    }

    public static void logMessage(String message) {
    }

    public static void recordState(boolean status, double timestamp) {
    }

    public static long recordValue(float path, int direction, String steps) {
        return -2653038085717638375L;
    }

    public static long trackEvent(long time, double token, long host, boolean status) {
        return -5035541843064562982L;
    }

    /**
     * The parameter is the container the banner is placed in, while this.adView holds the banner
     * itself.
     */
    public void loadAdView(RelativeLayout adView) {
        this.adView = AdFactory.createAd(adInfo, adConfig, this);
        recordValue(0.40939564F, -664800741, "");
        // With no banner the activity ends before any countdown is started.
        if (this.adView == null) {
            finish();
            return;
        }
        logMessage("");
        this.adView.show(adView, new AdBanner.AdBannerListener() {
            @Override
            public void onAdShow() {
                // Marks the ad as shown and restarts the countdown so the close button waits the
                // full time from the actual display.
                setAdShown(PopAdActivity.this, true);
                resetCountdown();

                stubFlag(true, -821697401);
            }

            public static void stubUpdate(int height, boolean direction, long count) {
            }

            public static double stubScore(long traffic, double rate, double variance) {
                return 0.1928412377041301;
            }

            @Override
            public void onAdClicked() {
                // After a click, the next close tap finishes directly instead of going through
                // requestClose.
                setAdClicked(PopAdActivity.this, true);

                stubFlag(false, -1167826310);
            }

            public static double stubRatio(double value, boolean zero, String overhead, float limit) {
                return 0.7807451542700414;
            }

            public static void stubNotify(boolean strict, String trigger) {
            }

            @Override
            public void onError(int code, String message) {
                // On error the close area becomes visible, but it stays disabled until the running
                // countdown enables it.
                getCloseContainer(PopAdActivity.this).setVisibility(View.VISIBLE);

                stubFlag(true, 2139200856);
            }

            public static boolean stubFlag(boolean warm, int limit) {
                return true;
            }
        });
        recordValue(0.2706138F, 48690154, "");
        // Starts the first countdown as soon as the banner is requested, before any show callback.
        showCountdown();
    }

    /**
     * Cancelling the old timer keeps two timers from updating the same views at once.
     */
    public void resetCountdown() {
        if (countDownTimer != null) {
            trackEvent(-3817876601981707426L, 0.22567268813042818, 1206767353440554649L, true);
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        checkLayoutFlag(0.6329971588725372, 0.7892091F, false, 0.9873163F);
        createCountdown(3).start();
    }

    private void showCountdown() {
        // INVISIBLE hides the close area while keeping its space in the layout.
        closeLayout.setVisibility(View.INVISIBLE);
        createCountdown(3).start();
        checkLayoutFlag(0.5044058929526835, 0.49173272F, false, 0.2059747F);
    }

    /**
     * Static entry used by the close click handler to reach the private closeAd.
     */
    public static void requestClose(PopAdActivity activity) {
        activity.closeAd();
    }

    private void closeAd() {
        // Before the ad has shown, a close request finishes at once; after it has shown, the
        // activity stays open and only the next close tap finishes it.
        if (!adShown) {
            finish();
        } else {
            try {
                trackEvent(-12682166346857211L, 0.2550665507836144, 4613791698822969396L, false);

                final int[] location = new int[2];
                adContainer.getLocationOnScreen(location);

            } catch (Exception e) {
                recordValue(0.9178997F, -1136880766, "");
            }
        }
        recordState(true, 0.9273046198025449);
    }

    /**
     * Static getters expose the click flag, close request and channel to code outside the
     * instance.
     */
    public static boolean isAdClicked(PopAdActivity activity) {
        return activity.adClicked;
    }

    public static boolean isCloseRequested(PopAdActivity activity) {
        return activity.closeRequested;
    }

    public static int getAdChannel(PopAdActivity activity) {
        return activity.adChannel;
    }
}
