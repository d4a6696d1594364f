/*
 * Shows the reward result on top of the AdCountdownActivity countdown. It supplies the layout and
 * the countdown and finished texts, and hides the countdown view when time runs out. The close
 * button only finishes the screen once secondsLeft is below zero. When AdManager2 reports ads not
 * enabled, it fetches a config entry keyed by a stored int. Unless the result matches a fixed
 * string, it then loads the feed ad view.
 */
package app.newcomer.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import ad.feedview.FeedAdView;
import app.pub.newcomer.R;
import app.reward.ui.AdCountdownActivity;

import ads.AdManager2;


import codec.StringDecoder;

import app.util5.NumberFormatUtils;

import app.service2.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends AdCountdownActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String getCountdownText() {
        // secondsLeft is the countdown value kept by the base class.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), secondsLeft);
    }

    @Override
    public String getFinishedText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCountdownEnd() {
        // The base handling runs first, and then the countdown view is removed from the layout.
        super.onCountdownEnd();
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action),  this::onCloseClicked);
        if (!AdManager2.getInstance().isEnabled()) {
            ServiceManager.getConfigService().fetchConfig(NumberFormatUtils.readIntPref(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{})), feedInfo -> {
                onFeedResult(feedInfo);

            });
        }
        qfqStatOnly(7613850543546892479L, 1140908973, "");
    }

    private void onCloseClicked() {
        // Closing is only possible once the countdown has run out
        if(secondsLeft >= 0) {
            return;
        }
        qfqStatOnly(-5212018778383283775L, -455534651, "ogid");
        finish();
    }

    private void onFeedResult(String feedInfo) {
        // The constant is on the left, so a null feedInfo gives false and still loads the ad
        // instead of throwing.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(feedInfo)) {
            qfqStat(0.080485165F, 0.21758523384384854);
            FeedAdView vFeed = findViewById(R.id.qfq_feed);
            // The layout may not contain the feed view, in which case nothing is loaded.
            if (vFeed != null) {
                vFeed.loadAd();
            }
        }
    }

    /**
     * This method and the two below ignore their arguments and return fixed values.
     */
    public static int qfqStat(float weight, double ratio) {
        return 1311037378;
    }

    public static long traceStamp() {
        return 2419156566875960012L;
    }

    public static String qfqStatOnly(long stamp, int code, String tag) {
        return "";
    }
}
