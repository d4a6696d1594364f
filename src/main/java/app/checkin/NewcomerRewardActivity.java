/*
 * Shows a one-time-style newcomer reward dialog built from the reward configuration held by the
 * shared user view model, and returns the outcome to the caller through the activity result. On
 * creation it records whether this is the first display, sends a display statistic, loads a feed
 * ad, renders the reward amount, and preloads either a fullscreen or a reward video ad. The reward
 * is granted by a tap on the pulsing action button or, when configured, by a one-second countdown
 * driven by the handler. The close button rejects instead. All three paths finish the activity,
 * and any pending countdown callbacks are cleared before or on exit.
 */
package app.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.ads.loader.AdLoaderHelper;
import com.videoanswer.infinitebrush.R;
import app.reward.model.CheckinConfig;

import ad.binding.AdEventAdapter;

import app.feed.UserViewModel;

import app.util4.AdCacheUtil;
import app.util4.StatusBarUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {
    /**
     * Once read, the stored value is flipped to false, so only the very first display reports
     * first_time as true.
     */
    private static final String FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";
    private final Handler handler = new Handler();
    private CheckinConfig rewardInfo;
    private TextView actionText;
    private ViewGroup adContainer;
    private boolean isFirstShow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);
        // Without a configuration there is nothing to show, so the activity closes at once with no
        // transition animation and no result.
        rewardInfo = UserViewModel.getInstance().getNavigatorLiveData().getValue();
        if (rewardInfo == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        // This must run before sendStatistics, which reads isFirstShow; the default true covers a
        // key that was never written.
        isFirstShow = QfqPreferencesUtil.getBoolean(this, FIRST_SHOW_KEY, true);
        if (isFirstShow) {
            QfqPreferencesUtil.putBoolean(this, FIRST_SHOW_KEY, false);
        }
        sendStatistics(rewardInfo.getFirstReward(), "新人礼Dialog展示");
        adContainer = findViewById(R.id.ad_container);
        AdLoaderHelper.loadFeedByCode(this, adContainer, "np_feed", new AdEventAdapter() {
            @Override
            public void onAdShow() {
                adContainer.setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }
        });

        TextView contentView = findViewById(R.id.tv_content);
        // Amounts above 10000 are shown in yuan with one decimal, others as whole coins; e.g.
        // 25000 becomes "2.5元" while 10000 stays "10000金币". The unit is drawn at half size, and
        // the same count and unit are passed on to the result.
        int numberCount = rewardInfo.getFirstReward();
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
        float count;
        String unit;
        if (numberCount > 10000) {
            count = numberCount / 10000f;
            unit = "元";
            contentBuilder.append((String.format(Locale.ENGLISH, "%.1f", count)))
                    .append("元", new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            count = numberCount;
            unit = "金币";
            contentBuilder.append(String.format(Locale.getDefault(), "%d", (int) count))
                          .append("金币", new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        contentView.setText(contentBuilder);
        actionText = findViewById(R.id.tv_action);
        View actionView = findViewById(R.id.ll_action);
        QfqFunctionUtil.setClickEvent(actionView, () -> onRewardClicked(count, unit));
        // Scales the button between 100% and 110% around its centre, half a second each way,
        // reversing without end.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        actionView.startAnimation(animation);

        // Example: a countdown of 3 shows "(3s)", then 2, then 1 at one-second ticks, and grants
        // automatically when it reaches 0.
        if (rewardInfo.isAutoGetVideo()) {
            startCountdown(count, unit, rewardInfo.getCountdown());
        }

        boolean isFullscreen = rewardInfo != null && rewardInfo.isShowFullScreenVideo();
        // Only one slot is preloaded, fullscreen or reward video depending on the config, and only
        // when no ad is cached for it already.
        if (isFullscreen && !AdCacheUtil.hasFullscreenAdCached(this, "np_fullscreen")) {
            AdCacheUtil.loadFullscreenAdWithSlot(this, "np_fullscreen");
        }
        if (!isFullscreen && !AdCacheUtil.hasVideoAdCached(this, "np_reward")) {
            AdCacheUtil.loadVideoAdWithSlot(this, "np_reward");
        }
        // 关闭按钮展示逻辑
        findViewById(R.id.iv_close).setVisibility(rewardInfo.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> rejectAndFinish());
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops pending countdown ticks so none can call grantReward after the activity is
            // destroyed.
            handler.removeCallbacksAndMessages(null);// 清除所有消息（包括延迟的 Runnable）
        }
        super.onDestroy();
    }

    /**
     * Back is swallowed here and in onKeyDown, so the dialog only closes through the action
     * button, the countdown or the close button when shown.
     */
    @Override
    public void onBackPressed() {}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Clears pending ticks first so a running countdown cannot grant after rejection; the caller
     * tells this apart by the reject extra instead of count and unit.
     */
    private void rejectAndFinish() {
        handler.removeCallbacksAndMessages(null);
        Intent intent = new Intent();
        intent.putExtra("reject", true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Every event goes to "npWindows" with the reward amount, the first-show flag and an action
     * label.
     */
    private void sendStatistics(int profitCount, String action) {
        QfqStatistics statistics = QfqStatistics.create("npWindows");
        statistics.params("gold_number", profitCount)
                .params("first_time", isFirstShow)
                .params("np_event", action)
                .send();
    }

    /**
     * autoGrant is true for the automatic grant from the countdown and false for a tap. Only the
     * statistics label differs.
     */
    private void grantReward(boolean autoGrant, float count, String unit) {
        // The automatic-grant label is kept Base64-encoded and decoded as UTF-8 here; a tap uses
        // the plain label.
        String action = autoGrant ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击";
        sendStatistics(rewardInfo.getFirstReward(), action);
        // The caller reads count as a float extra and unit as a string, under RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("count", count);
        intent.putExtra("unit", unit);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    // Counts down once per second on the action button and grants the reward at zero
    private void startCountdown(float count, String unit, int countdown) {
        // Reaching zero grants without scheduling another tick, which ends the chain of posted
        // callbacks.
        if (countdown == 0) {
            actionText.setText("领 取 奖 励");
            grantReward(true, count, unit);
            return;
        }
        actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdown));
        handler.postDelayed(() -> onCountdownTick(count, unit, countdown), 1000);
    }

    private void onRewardClicked(float count, String unit) {
        // Cancelling first keeps a running countdown from granting a second time after the tap.
        handler.removeCallbacksAndMessages(null);
        grantReward(false, count, unit);
    }

    /**
     * Each tick re-enters startCountdown with one second less.
     */
    private void onCountdownTick(float count, String unit, int countdown) {
        startCountdown(count, unit, countdown - 1);
    }
}
