/*
 * Shows a full-screen page ad whose close button stays disabled until a four-second countdown
 * ends. onCreate inflates the layout, sizes the views from the screen width, reads an ad code from
 * the launching intent, looks up the matching ad entry and hands the ad container to showAd. The
 * countdown starts only from the banner listener, on show or on error, and it is what enables the
 * close button. Back presses are ignored, so the activity leaves only through its own finish
 * calls: the close button, the delayed finish after tapping the get image, or a failed lookup.
 */
package ads.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads3.AdBanner;
import app.ad.base.OrientationLockActivity;
import app.util6.AdManager2;
import app.util6.DisplayUtils;
import ad.config.model.AdSlot2;
import ad.config.model.AdItem;
import com.videoanswer.infinitebrush.R;
import codec.StringDecoder;

/**
 * 页面广告 Activity：倒计时结束后才允许点击关闭按钮
 */
public class PageAdActivity extends OrientationLockActivity implements View.OnClickListener {

    private Context context;

    private TextView adContentTv;
    private ImageView adIv, adGetIv, adDefaultIv, countdownIv;
    private FrameLayout adIvLayout;
    private TextView countDownTv;
    private TextView adDownTv;
    private RelativeLayout closeBtnRl, redpackRl;

    public AdItem adObject;
    public AdSlot2 adRequest;


    public PageAdActivity() {
        context = this;
    }

    /**
     * Counts 4000 ms in 1000 ms steps. The cast applies before the division, so a tick with 3400
     * ms left shows "3". A tick with under 1000 ms left gives 0 and enables closing. onFinish
     * repeats that state in case no such tick arrives.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            int num = (int) millisUntilFinished / 1000;
            if (num > 0) {
                countDownTv.setText("" + num);
                countdownIv.setVisibility(View.GONE);
            } else {
                countDownTv.setText("");
                countdownIv.setVisibility(View.VISIBLE);
                closeBtnRl.setEnabled(true);
            }
        }

        @Override
        public void onFinish() {
            countDownTv.setText("");
            countdownIv.setVisibility(View.VISIBLE);
            closeBtnRl.setEnabled(true);
        }
    };

    private void loadAd(String adCode) {
        int width = DisplayUtils.getScreenWidth(context);
        // On a 1080 px screen at 3x density, 110 dp is 330 px, giving an accepted width of 750 px.
        int expressViewWidth = width - DisplayUtils.dpToPx(context, 110);
        int expressViewHeight = 0;
        AdSlot2.Builder builder = new AdSlot2.Builder();
        // Build request from ad code, accepted AD width and height
        adRequest = builder.adCode(adCode).adViewAcceptedSize(expressViewWidth, expressViewHeight).build();
        adObject = AdManager2.findTargetOfType(adRequest.getAdCode(), 0);
        // finish() does not end onCreate, so showAd still runs afterwards with a null adObject.
        if (adObject == null) {
            finish();
        }
    }

    public static CountDownTimer getCountDownTimer(PageAdActivity activity) {
        return activity.countDownTimer;
    }

    private void initViews() {
        redpackRl = findViewById(R.id.redpackRl);
        adDownTv = findViewById(R.id.adDownTv);
        adIv = findViewById(R.id.adIv);
        adIvLayout = findViewById(R.id.adIvLayout);
        adContentTv = findViewById(R.id.adContent);
        adGetIv = findViewById(R.id.adGet);
        adDefaultIv = findViewById(R.id.adDefaultIv);
        closeBtnRl = (RelativeLayout) findViewById(R.id.closeBtnRl);
        countdownIv = findViewById(R.id.countdownIv);
        countDownTv = findViewById(R.id.countDownTv);

        adGetIv.setOnClickListener(this);
        closeBtnRl.setOnClickListener(this);

        // The button stays disabled until the countdown reaches zero or finishes. Until then the
        // close click never reaches onClick.
        closeBtnRl.setEnabled(false);

        ViewGroup.LayoutParams redpackParams = redpackRl.getLayoutParams();
        double widthPercent = 0.8133333333333334;
        // On a 1080 px screen this gives 878 px. The height below is 878 × 1.262… = 1108 px.
        redpackParams.width = (int) (DisplayUtils.getScreenWidth(this) * widthPercent);
        double heightPercent = 1.2622950819672132;
        redpackParams.height = (int) (redpackParams.width * heightPercent);
        redpackRl.setLayoutParams(redpackParams);

        ViewGroup.LayoutParams ivParams = adIv.getLayoutParams();
        ivParams.width = (int) (DisplayUtils.getScreenWidth(this) * 0.7173333333333334);
        double aspectRatio = 0.5390334572490706;
        // The height comes from the container's width, not the image's own width. With 878 px that
        // gives 473 px, while the width above is 774 px.
        ivParams.height = (int) (redpackParams.width * aspectRatio);
        adIv.setLayoutParams(ivParams);

        startAdGetAnim();
    }

    public static ImageView getCountdownIv(PageAdActivity activity) {
        return activity.countdownIv;
    }

    public static TextView countDownTv(PageAdActivity activity) {
        return activity.countDownTv;
    }

    /**
     * When adObject is null, the channel comparison is skipped. Both paths end in the same null
     * return.
     */
    private AdBanner verifyAdChannel(AdSlot2 adRequest) {
        if (adObject != null) {
            // 比较结果未被使用
            adObject.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    private void closeActivity() {
        finish();
        // Runs after finish() so the fade animations apply to the exit transition, matching the
        // one set in onCreate.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public static RelativeLayout closeBtnRl(PageAdActivity activity) {
        return activity.closeBtnRl;
    }

    private void startAdGetAnim() {
        AnimationDrawable drawable = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        adGetIv.setImageDrawable(drawable);
        drawable.start();
    }

    @Override
    public void onBackPressed() {

    }

    private void finishAfterMeasure() {
        try {
            int width = adIvLayout.getMeasuredWidth();
            int height = adIvLayout.getMeasuredHeight();
            int[] loc = new int[2];
            adIvLayout.getLocationOnScreen(loc);
        } catch (Exception e) {
            // 延迟关闭仍由 finally 安排
            return;
        } finally {
            // A finally block runs even after the return in catch, so the one-second finish is
            // scheduled whether or not measuring throws. The Handler binds to the calling thread's
            // looper, here the UI thread from onClick.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }

    private void showAd(final ViewGroup adLayout) {
        AdBanner man = verifyAdChannel(adRequest);
        // Without a banner there is nothing to count down for, so the activity finishes at once
        // instead of leaving a close button that never enables.
        if (man == null) {
            finish();
            return;
        }
        man.show(adLayout, new AdBanner.AdBannerListener() {
            @Override
            public void onAdShow() {
                getCountDownTimer(PageAdActivity.this).start();
            }

            @Override
            public void onError(int code, String msg) {
                // Errors also start the countdown, so a failed load still lets the user close once
                // it ends.
                getCountDownTimer(PageAdActivity.this).start();
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.closeBtnRl) {
            closeActivity();
        } else if (view.getId() == R.id.adGet) {
            finishAfterMeasure();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the fade-in is applied to the entering transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        initViews();
        Intent intent = getIntent();
        String adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadAd(adCode);
        // Must come after initViews, since the listener callbacks start a timer that writes to
        // views found there.
        showAd(adIvLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching views after the activity is destroyed.
        countDownTimer.cancel();
    }
}
