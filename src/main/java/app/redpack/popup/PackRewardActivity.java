/*
 * Shows a reward popup that loads an ad and holds back its close button behind a countdown.
 * onCreate sets portrait orientation, inflates the subclass layout and reads the AdDialogInfo from
 * the intent. It then lets the subclass bind views, calls the inherited waitForResult and runs
 * setupViews. Subclasses call applyLayout to style the title, size adContainer and load the ad,
 * while initAdView starts the close-button countdown. Taps reach handleResult through onClick,
 * where the close button's path depends on the inherited flags adClicked, isReady and adIndex.
 */
package app.redpack.popup;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import codec.StringDecoder;
import com.videoanswer.infinitebrush.R;
import ad.config.model.AdSlot2;
import app.ad.response.AdDialogInfo;
import app.ad.base.BaseAdActivity;
import app.util6.AdManager2;
import app.util6.DisplayUtils;
import app.util6.StringUtils2;
import util.UrlUtils;

public abstract class PackRewardActivity extends BaseAdActivity implements View.OnClickListener {
    public AdDialogInfo adInfo;
    public RelativeLayout adContainer;
    public ImageView closeView;
    public TextView titleView;

    public abstract void bindViews();

    public abstract int getLayoutId();

    public abstract void setupViews();

    private void triggerAd(final View clickView, final String jumpUrl) {
        if (!adShown) {
            // 延迟500毫秒后返回结果
            new Handler().postDelayed(() -> handleResult(jumpUrl), 500);
        } else {
            //广告组件已准备完成
            adSource = jumpUrl;
            // The centre and on-screen position of the tapped view are measured inside a try, so
            // any exception there is swallowed.
            try {
                int w = clickView.getMeasuredWidth();
                int h = clickView.getMeasuredHeight();
                int x1 = w / 2;
                int y1 = h / 2;
                int[] arr = new int[2];
                clickView.getLocationOnScreen(arr);
            } catch (Exception ignored) {
            }
        }
    }

    private void readIntentData() {
        // When no AdDialogInfo is under the decoded key, the activity finishes and returns before
        // placementId can be set.
        adInfo = (AdDialogInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adInfo == null) {
            this.finish();
            return;
        }
        // placementId is only updated when fromUrl is non-empty; otherwise it keeps its inherited
        // value.
        if (!StringUtils2.isEmpty(adInfo.fromUrl)) {
            this.placementId = UrlUtils.extractPlacementId(adInfo.fromUrl);
        }
    }

    private CountDownTimer createCountdown(int countdown) {
        long millis;
        if (countdown > 0) {
            // One extra second is added, so a countdown of 3 gives 4000 ms with 1000 ms ticks;
            // zero or negative values also fall back to 4000 ms.
            millis = (countdown + 1) * 1000L;
        } else {
            millis = 4 * 1000L;
        }
        closeView.setEnabled(false);
        countdownTimer = new CountDownTimer(millis, 1000) {

            @Override
            public void onTick(long l) {
                // With visible == 1 the button shows during the countdown, but it stays disabled
                // until onFinish.
                if (adInfo.closeButton != null && adInfo.closeButton.visible == 1) {
                    closeView.setVisibility(View.VISIBLE);
                } else if ((int) l / 1000 > 0) {
                    closeView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFinish() {
                closeView.setEnabled(true);
                closeView.setVisibility(View.VISIBLE);
            }
        };
        // The timer is also stored in the inherited countdownTimer field.
        return countdownTimer;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both open views pass the top button's data to handleResult.
        if (id == R.id.packRewardOpenIv) {
            handleResult(adInfo.topButtonInfo.data);
        } else if (id == R.id.packRewardOpenFl) {
            handleResult(adInfo.topButtonInfo.data);
        } else if (id == R.id.packRewardCloseIv) {
            //点击关闭按钮
            String jumpUrl = adInfo.closeButton == null || StringUtils2.isEmpty(adInfo.closeButton.data) ? null : adInfo.closeButton.data;
            if (StringUtils2.isEmpty(jumpUrl))
                return;
            // Only data equal to the decoded constant goes down the ad path; any other value goes
            // straight to handleResult.
            if (jumpUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // 已经点击广告了
                if (adClicked) {
                    handleResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // An adIndex of 0 skips the ad and returns a result at once.
                    if (adIndex == 0) {
                        handleResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    // isReady lets triggerAd run at most once; a second close tap returns a result
                    // instead.
                    if (!isReady) {
                        isReady = true;
                        triggerAd(view, jumpUrl);
                    } else {
                        // 已打开过物资广告，不再加载广告
                        handleResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            } else {
                handleResult(jumpUrl);
            }
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void showAdView() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        // adInfo must be read before bindViews and setupViews, because the later steps use it.
        readIntentData();
        bindViews();
        waitForResult();
        setupViews();
    }

    @Override
    public void initAdView() {
        closeView.setVisibility(View.INVISIBLE);
        // A missing close button falls back to 3, which is a 4000 ms countdown.
        if (adInfo.closeButton != null) {
            createCountdown(adInfo.closeButton.time).start();
        } else {
            createCountdown(3).start();
        }
    }

    @Override
    public void updateAdLayout() {
    }

    public void applyLayout(float ratio, int adW) {
        if (adInfo != null) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(adInfo.title);

            for (int i = 0; i < adInfo.title.length(); i++) {
                char c = adInfo.title.charAt(i);
                // Digits and '.' are enlarged by ratio; for example, a 40 px text size with ratio
                // 1.5 gives 60 px spans.
                if ((c >= '0' && c <= '9') || c == '.') {
                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) (titleView.getTextSize() * ratio));
                    spannableStringBuilder.setSpan(absoluteSizeSpan,
                            i, i + 1,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            titleView.setText(spannableStringBuilder);

            AdSlot2.Builder builder = new AdSlot2.Builder();
            // adW is in dp and is converted to pixels; the accepted height is passed as 0.
            int adViewWidth = DisplayUtils.dpToPx(this, adW);
            adSlot = builder.adCode(adInfo.adCode)
                    .adViewAcceptedSize(adViewWidth, 0)
                    .build();

            adParams = AdManager2.findTargetOfType(adSlot.getAdCode(), 0);
            // Without ad parameters or an ad id, the container is not resized and loadAd is never
            // called.
            if (adParams == null || StringUtils2.isEmpty(adParams.getAdId())) {
                return;
            }

            // 设置广告的组件索引
            String channel = adParams.getChannel();
            // adIndex only changes when a channel is present; otherwise it keeps its previous
            // value.
            if (!StringUtils2.isEmpty(channel)) {
                adIndex = AdManager2.resolveIndex(adInfo.adCode, channel);
            }

            ((RelativeLayout.LayoutParams) adContainer.getLayoutParams())
                    .width = DisplayUtils.dpToPx(this, adW);
            loadAd(adContainer);
        }
    }

    public void applyIcon(TextView openTextView) {
        Drawable drawable = getResources().getDrawable(R.drawable.qfq_pack_video_icon);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, DisplayUtils.dpToPx(getBaseContext(), 1), DisplayUtils.dpToPx(getBaseContext(), 18),
                DisplayUtils.dpToPx(getBaseContext(), 18));
        openTextView.setCompoundDrawables(drawable, null, null, null);//只放左边
        openTextView.setCompoundDrawablePadding(DisplayUtils.dpToPx(getBaseContext(), 8));
    }

    @Override
    public void onAdUnavailable() {
        // Only when the network is unavailable is the close button shown and enabled at once;
        // otherwise the countdown controls it.
        if (!StringUtils2.isNetworkAvailable()) {
            closeView.setVisibility(View.VISIBLE);
            closeView.setEnabled(true);
        }
    }
}
