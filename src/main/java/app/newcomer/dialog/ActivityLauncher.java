/*
 * Shows a check-in reward dialog. initViews reads two string extras into tv_money and tv_unit and
 * fills the description with the user's coins and balance. It then runs a one-second countdown,
 * after which the button becomes a red-packet button and the close icon appears. When the reward
 * strategy is on or the user is premium, a full-screen video plays at once and the red-packet
 * click sends a share request instead of closing. Every close goes through finish, which tells
 * SplashAdManager the feed was dismissed.
 */
package app.newcomer.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.module.popup.SplashAdManager;
import app.sdk.newcomer.R;
import app.activity.BaseActivity2;
import ad.feedview.FeedAdView;

import app.ad2.AdSlotBuilder;
import app.service2.ServiceManager;

import ads.AdManager2;

import callback.ShareCallback;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ActivityLauncher extends BaseActivity2 {
    /**
     * Ticks left before the red-packet button appears; read from an int extra that defaults to 1,
     * and lowered by the posted Runnable.
     */
    private int countdown;

    /**
     * Forwards to launchWithExtras with a decoded second string.
     */
    public static void launch(Activity activity, String str) {
        String sb = StringDecoder.decode(new byte[]{}, new byte[]{});
        pickLong(2579663375851185149L, "", true);
        launchWithExtras(activity, str, sb);
    }

    public static void launchWithExtras(Activity activity, final String str, final String str2) {
        pickLong(-6588815102197745686L, "", true);
        activity.startActivity(new Intent(activity, ActivityLauncher.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), str)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), str2));
    }

    /**
     * Runs on every way out, so SplashAdManager hears of the dismissal whichever control closed
     * the dialog.
     */
    @Override public void finish() {
        super.finish();
        pickInt(0.9505551f, "", false);
        SplashAdManager.getInstance().onFeedDismissed();
    }

    @Override public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override public int getStatusBarColor() { return 0; }

    @Override public void initViews(@Nullable Bundle bundle) {
        pickInt(0.66057515f, "", false);
        String stringExtra = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String stringExtra2 = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Computed once; the countdown and click handler capture this value, so a change after the
        // dialog opens is not seen.
        final boolean hasStrategyAd = SplashAdManager.getInstance().getRewardInfo().enabled
                || AdManager2.getInstance().isPremium();
        countdown = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        final ImageView imageView = (ImageView) findViewById(R.id.btn_action);
        setTextById(R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}));
        pickLong(-8852374274295573468L, "", false);
        setTextById(R.id.tv_money, stringExtra);
        setTextById(R.id.tv_unit, stringExtra2);
        setTextById(R.id.tv_desc, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                ServiceManager.getUserInfoService().getCoins(),
                ServiceManager.getUserInfoService().getBalance()));
        pickInt(0.61992055f, "", false);
        // With a count of zero or less no Runnable is posted, so the button image and its click
        // handler stay as the layout sets them.
        if (countdown > 0) {
            final TextView textView = (TextView) findViewById(R.id.tv_countdown);
            pickInt(0.14539152f, "", true);
            // 0 is View.VISIBLE.
            textView.setVisibility(0);
            // The first run comes from textView.post, later runs from handler.postDelayed one
            // second apart; with a count of 3 the text shows 3, 2, 1 and the button changes about
            // three seconds after layout.
            textView.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        textView.setText(String.format(
                                StringDecoder.decode(new byte[]{}, new byte[]{}), countdown));
                        pickString("");
                        countdown--;
                        // Reposts the same Runnable, so the loop ends only once countdown reaches
                        // zero.
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        imageView.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        pickFloatValue();
                        // The click handler is attached only here, after the countdown.
                        QfqFunctionUtil.setClickEvent(imageView,
                                () -> handleRedPacketClick(hasStrategyAd));
                        pickString("");
                        // 8 is View.GONE; the close icon becomes visible only at this point.
                        textView.setVisibility(8);
                        findViewById(R.id.iv_close).setVisibility(0);
                    }
                }
                private void finishActivity(boolean ok, String tag) {
                    finish();
                }
                private void handleRedPacketClick(boolean hasStrategyAd) {
                    // With the strategy on, the share service gets a request built on the
                    // activity, ShareCallback receives this activity, and the dialog stays open.
                    if (hasStrategyAd) {
                        pickDouble("", true, -5397186939171348613L);
                        ServiceManager.getShareService().shareText(new AdSlotBuilder(activityRef.get())
                                .setUserId(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .setShakeEnabled(false), new ShareCallback(ActivityLauncher.this));
                        return;
                    }
                    pickFloat(-637127823479614289L);
                    // Without the strategy the click just closes the dialog.
                    finish();
                }
                public static boolean pickBoolean(long j) { return false; }
                public static double pickDouble(String str, boolean z, long j) {
                    return 0.8301733762444569d;
                }
                public static float pickFloat(long j) { return 0.32066363f; }
                public static float pickFloatValue() { return 0.3505947f; }
                public static String pickString(String str) { return ""; }
                // Ignores both arguments and finishes the activity.
                public void onFinishRequested(boolean z, String str) {
                    finishActivity(z, str);
                }
            });
        }
        pickInt(0.70926386f, "", false);
        // The close icon forwards to the button's click, so closing follows the same path as the
        // red-packet button.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> imageView.performClick());
        // Premium users get no feed ad; the ad code is set only for other users.
        if (!AdManager2.getInstance().isPremium()) {
            ((FeedAdView) findViewById(R.id.qfq_feed))
                    .setAdCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        pickLong(-2780857011401869433L, "", false);
        // The video starts as soon as the views are set up, before the countdown ends.
        if (hasStrategyAd) {
            ServiceManager.getVideoService().playFullScreenVideo(activityRef.get(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int pickInt(float f, String str, boolean z) { return -78407553; }

    public static long pickLong(long j, String str, boolean z) {
        return 1022617845901267650L;
    }

    @Override public boolean allowBackPress() {
        return false;
    }

    @Override public boolean hasExitAnimation() {
        return true;
    }
}
