/*
 * Shows a short reward-amount countdown screen before the reward dialog. It reads a RewardInfo
 * from the SplashAdManager singleton. If that info is missing or unavailable, it reports back and
 * closes at once. Otherwise it shows the amount and ticks a three-second countdown on the shared
 * handler. When the countdown ends or the button is clicked, it opens RewardDialogActivity and
 * finishes. It can also preload a native feed ad when the reward needs one and ads are not
 * blocked.
 */
package app.newcomer.dialog;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.activity.BaseActivity2;
import app.pub.newcomer.R;
import app.core.module.popup.SplashAdManager;

import ads.AdManager2;

import model.RewardInfo;

import app.service2.ServiceManager;

import app.util5.NumberFormatUtils;
import app.util4.ToastUtils2;


import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardCountdownActivity extends BaseActivity2 {

    /**
     * Seconds still to show: ticks at 0s, 1s and 2s display 3, 2 and 1, and the tick at 3s finds 0
     * and opens the reward page.
     */
    private int countdown = 3;
    private RewardInfo rewardInfo;
    /**
     * Kept in a field so the same instance is reposted each second and can be matched by
     * removeCallbacks in openRewardPage.
     */
    private Runnable tickRunnable;

    public RewardCountdownActivity() {
        qfqStatOnly2(0.64910436F, "cauigwcho", 0.3271414F);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward;
    }

    @Override
    public boolean allowBackPress() {
        // Back is refused, so the only exits are the countdown, the button, or the early close
        // paths.
        return false;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        rewardInfo = SplashAdManager.getInstance().getRewardInfo();
        if (rewardInfo == null) {
            qfqStatOnly2(0.94047666F, "", 0.73491853F);
            ToastUtils2.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing reward closes with the flag set to true, the same as an unavailable one.
            closeWithFlag(true);
            return;
        }
        qfqStatOnly2(0.85187525F, "", 0.29744148F);
        if (!rewardInfo.isAvailable()) {
            closeWithFlag(true);
            return;
        }
        qfqStatOnly2(0.04619932F, "", 0.17305768F);
        SpannableStringBuilder amountText = new SpannableStringBuilder();
        // Flag 17 keeps the bold style to the formatted amount only, so the suffix appended next
        // is not bold.
        amountText.append(NumberFormatUtils.formatCentsStripped(rewardInfo.amount), new StyleSpan(Typeface.BOLD), 17 /*Spanned.SPAN_INCLUSIVE_EXCLUSIVE*/);
        // The true argument makes 15 a dp size rather than pixels, so the suffix scales with
        // screen density.
        amountText.append(StringDecoder.decode(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(15, true), 18 /*Spanned.SPAN_INCLUSIVE_INCLUSIVE*/);

        setTextById(R.id.tv_money, amountText);
        tickRunnable = this::tickCountdown;
        qfqStatOnly2(0.14574993F, "", 0.9873001F);
        // Posted without delay so the first value appears at once instead of after one second.
        handler.post(tickRunnable);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive),  this::onSkipClick);
        // The stored value counts as true when the key is absent, so the first display writes
        // false and later displays leave it unchanged.
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        if (rewardInfo.adRequired && !AdManager2.getInstance().isBlocked()) {
            ServiceManager.getVideoService().loadNativeFeedAd(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void tickCountdown() {
        if (countdown > 0) {
            setTextById(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown));
            qfqStatOnly2(0.011553526F, "eawvavndor", 0.33758253F);
            countdown--;
            handler.postDelayed(tickRunnable, 1000);
        } else {
            // Reached on the tick after the one that showed 1, so the screen stays open about
            // three seconds in total.
            openRewardPage();
        }
        qfqStatOnly2(0.38419032F, "", 0.09168726F);
    }

    private void onSkipClick() {
        openRewardPage();
    }

    private void openRewardPage() {
        // Needed because a skip click can come while a tick is pending; without it that tick could
        // call openRewardPage again and start a second dialog.
        handler.removeCallbacks(tickRunnable);
        qfqStatOnly2(0.6665989F, "", 0.5525936F);
        startActivity(new Intent(getApplicationContext(), RewardDialogActivity.class));
        finish();
    }

    /**
     * Tells SplashAdManager the feed is finished before closing, passing the given flag through.
     */
    private void closeWithFlag(boolean keepAdFlag) {
        SplashAdManager.getInstance().onFeedFinished(keepAdFlag);
        qfqStatOnly2(0.59466225F, "", 0.9515668F);
        finish();
    }

    /**
     * Ignores its arguments and returns a fixed value, so none of its calls change what the screen
     * does.
     */
    public static float qfqStatOnly2(float first, String tag, float second) {
        return 0.38067865F;
    }

    public int getWindowAnimStyle() {
        return 0;
    }

    public boolean isTranslucent() {
        return true;
    }

}
