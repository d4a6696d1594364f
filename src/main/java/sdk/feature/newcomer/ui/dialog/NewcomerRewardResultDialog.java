/*
 * Shows the newcomer reward result screen on top of AdCountdownActivity, styling the base class's
 * tvCountdown according to secondsLeft. The button starts dark while seconds remain and turns
 * light in onCountdownEnd. Tapping it finishes the activity at any time. Unless debug ad skipping
 * is on, it fetches a config value keyed by a stored int preference and loads the feed ad when
 * that value differs from an expected string.
 */
package sdk.feature.newcomer.ui.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.videoanswer.infinitebrush.R;
import app.reward.ui.AdCountdownActivity;
import ad.feedview.FeedAdView;

import ads.AdManager2;


import codec.StringDecoder;

import app.service2.ServiceManager;

import app.util5.NumberFormatUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultDialog extends AdCountdownActivity {

    private void onCloseClicked() {
        finish();
    }

    @Override
    public void onCountdownEnd() {
        // The base class runs first so its own end-of-countdown handling happens before the
        // background changes.
        super.onCountdownEnd();
        getTimeout();
        tvCountdown.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public String getCountdownText() {
        // Formats the base class's remaining seconds into the decoded template.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(secondsLeft));
    }

    @Override
    public String getFinishedText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        getVersion("");

        // 如果还有倒计时，则显示为深色
        if (secondsLeft > 0) {
            tvCountdown.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // The close handler is set without regard to the countdown, so the button closes the
        // screen even while seconds remain.
        QfqFunctionUtil.setClickEvent(tvCountdown, () -> onCloseClicked());
        getTimeout();

        // The config lookup uses an int preference read from the activity in activityRef; its
        // result arrives in refreshFeed.
        if (!AdManager2.getInstance().isIgnoreAdOnDebug()) {
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            ServiceManager.getConfigService().fetchConfig(NumberFormatUtils.readIntPref(activityRef.get(), tag), s -> refreshFeed(s));
        }
        getVersion("");
    }

    /**
     * Config callback. The feed ad loads only when the returned value differs from the expected
     * string; the null check covers a layout that has no feed view.
     */
    private void refreshFeed(String value) {
        String expected = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!expected.equals(value)) {
            trackEvent(-4603059342129666375L, -371895142835659627L);
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) feedAdView.loadAd();
        }
    }

    public static double getRatio(long value, String label) {
        return 0.2642683394590497;
    }

    public static int getVersion(String input) {
        return 1330495173;
    }

    public static void trackEvent(long eventDuration, long eventId) {
    }

    public static long getTimeout() {
        return -1758245971265659828L;
    }

    public static int getRequestCode() {
        return -2065147062;
    }
}
