/*
 * Shows the drama round red packet reward offer and turns the user's choice into a reward request.
 * initViews POSTs to the coin endpoint, and only a valid response reaches startRotation.
 * startRotation preloads the reward video, pulses the positive button and wires both buttons. The
 * positive button plays a rewarded video and, on success, requests the type 1 award; the negative
 * button bumps a static skip counter and requests the type 2 award directly. requestRewardAward
 * then shows a multiple result dialog or a reward pop and stores today's click counts in MMKV.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardResultDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

import app.melvitro.MelviTroManager;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONObject;

import app.ad2.AdSlotBuilder;
import app.service2.NetworkService;
import app.service2.ServiceManager;

import app.util5.NumberFormatUtils;
import app.util5.DateUtils2;
import app.util4.ToastUtils2;
import app.util5.RequestBuilder;

import adcache.AdVideoCache;

import app.redpacket.RedPacketState;

import app.adsdk.AdListeners;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 短剧红包--奖励弹窗
 */
public class RoundRedPacketRewardDialog extends BaseRoundRedPacketRewardDialog {
    /**
     * Counts the skip in the static field declared below, which is shared by every instance of
     * this dialog for the life of the process. It then preloads a feed ad and requests the doubled
     * (type 2) award. The activity is read from activityRef before finish runs, so the award
     * callback gets the activity as it was at click time.
     */
    private void onSkipClick() {
        lastSpeedUpDate++;
        recordClick(false, false);
        checkEnabled(0.5513687438553876, false);

        ServiceManager.getVideoService().loadFeedAd(activityRef.get(), "smallvideo_circlefeed_feed");
        requestRewardAward(activityRef.get(), true);
        finish();
    }

    private void requestRewardVideo() {
        // The second argument is true only when more than three skips came before this watch; for
        // example, four skips and then the positive button give true. The counter is then reset,
        // so the next streak starts from zero.
        recordClick(false, lastSpeedUpDate > 3);
        lastSpeedUpDate = 0;
        // The rewarded video is launched through the share service with a slot carrying the same
        // reward and full scenes that startRotation preloaded. finish below runs right after the
        // launch, so every callback here fires after this dialog has been asked to close.
        ServiceManager.getShareService().shareWeb(
                new AdSlotBuilder(activityRef.get())
                        .setUserInfo(getRewardScene(), getFullScene()),
                new AdListeners.AdListener2() {

                    private boolean skipped = false;

                    @Override
                    public void onResponse(boolean isSuccess, String reward) {
                        // If the video fails to load, the user gets a toast and the dialog closes
                        // with no reward; a successful response requests the single (type 1)
                        // award.
                        if (!isSuccess) {
                            checkEnabled(0.04798242970318645, true);
                            ToastUtils2.showShortToast("加载视频失败,请稍后尝试");
                            notifyClosed(false);
                        } else {
                            requestRewardAward(activityRef.get(), false);
                        }
                    }

                    @Override
                    public void onVideoShow(String style) {
                        // Clears the ad video cache once the video is on screen, using the context
                        // held by activityRef.
                        AdVideoCache.getInstance().clearCache((Context) getContextRef(RoundRedPacketRewardDialog.this).get());
                    }

                    @Override
                    public void onVideoSkip() {
                        skipped = true;
                        checkEnabled(0.018546280202985543, true);
                    }
                });
        recordMetric(0.11418981084053559, -1318094753, -5155260240973601988L);
        finish();
    }

    /**
     * Sends type 2 when isDouble is true and type 1 otherwise. Every path ends in notifyClosed:
     * true when a positive coin amount arrives, false on an empty result or an error.
     */
    private void requestRewardAward(Activity activity, boolean isDouble) {
        RequestBuilder.createGet(
                ServiceManager.getAccountService().getEmail(),
                "video/zhuan-quan-red-packet-award"
        ).addParam(
                "type", isDouble ? 2 : 1
        ).request(new NetworkService.ResponseCallback<RedPacketState>() {
            @Override
            public void onSuccess(RedPacketState model) {
                // autoOpen becomes true for a null model as well as for iszhuanquan. A null
                // response therefore sets it to true even though it then closes with false below.
                setHasReward(RoundRedPacketRewardDialog.this, null == model || model.iszhuanquan);
                int coin = model == null ? 0 : model.coin;
                // A reward is shown only for a non-null model with coin above zero. For example,
                // coin 0 skips the display and the MMKV write and closes with false.
                if (null != model && coin > 0) {
                    if (isDouble) {
                        int multiple = 0;
                        String multipleCode = null;
                        RedPacketState.MultipleInfo multipleInfo = model.multiple;
                        if (null != multipleInfo) {
                            multiple = multipleInfo.multiple;
                            multipleCode = multipleInfo.multiplecode;
                        }
                        // With no multiple info from the server, the result dialog gets multiple 0
                        // and a null code.
                        RoundRedpacketRewardResultDialog.showRewardResult((Activity) getActivityRefForPop(RoundRedPacketRewardDialog.this).get(), coin, multiple, multipleCode);
                        notifyClosed(true);
                    } else {
                        notifyClosed(true);
                        String value;
                        // Amounts of 10000 or more go through formatCentsStripped with a 元 suffix.
                        // Smaller ones are shown raw: coin 500 gives "+500".
                        if (coin >= 10000) {
                            value = QfqStringUtil.format("+%s元", NumberFormatUtils.formatCentsStripped(coin));
                        } else {
                            value = QfqStringUtil.format("+%d", coin);
                        }

                        final RedPacketState data = model;
                        final int melviTroAmount = data.melvitro;
                        // The pop is anchored at anchorX/anchorY and carries the same melvitro
                        // amount that is added to the balance just after.
                        RewardPopActivityV2.showRewardPop(
                                activity,
                                new RewardPopModel()
                                        .setRewardStr(value)
                                        .setNeedShowRewardTip(false)
                                        .setMelviTro(melviTroAmount)
                                        .setAnchorPos(anchorX, anchorY)
                        );
                        int melviTro = data.melvitro;
                        // The withdraw balance grows only for a positive melvitro amount.
                        if (melviTro > 0) {
                            MelviTroManager.getInstance().addMelviTro(melviTro);
                        }
                    }
                    // The stored value is the date followed by two counts, with no separator
                    // between the date and the first count. Both date checks read the same today
                    // field, so they always agree. For example, on the same day with largeTimes 2
                    // and smallTimes 0, the stored value is the date followed by "3,1"; on a new
                    // day it is the date followed by "1,1".
                    final String today = DateUtils2.getNowFormatted("yyyy-MM-dd");
                    // speedupMode decides which of the two daily keys is written.
                    final String clickedTimeKey = speedupMode ? "daily_round_redpacket_speedup_reward_clicked_time" : "daily_round_redpacket_reward_clicked_time";
                    MMKV.defaultMMKV().encode(
                            clickedTimeKey,
                            String.format("%s%d,%d",
                                    today,
                                    today.equals(getLastClickDate(RoundRedPacketRewardDialog.this)) ? (largeTimes + 1) : 1,
                                    today.equals(getLastSpeedUpDate(RoundRedPacketRewardDialog.this)) ? (smallTimes + 1) : 1));
                } else {
                    notifyClosed(false);
                }
            }

            @Override
            public Class<RedPacketState> getClazz() {
                return RedPacketState.class;
            }

            @Override
            public void onRawError(int errorCode, String errorMessage, JSONObject rawJson) {
                // The server's error text is shown as a toast and the dialog closes with no
                // reward.
                ToastUtils2.showShortToast(errorMessage);
                notifyClosed(false);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_round_redpacket_reward_4_drama;
    }

    /**
     * 点击跳过的次数
     */
    private static int lastSpeedUpDate = 0;

    /**
     * The reward scene and the full scene (next method) are used both to preload the video in
     * startRotation and to build the ad slot in requestRewardVideo.
     */
    private String getRewardScene() {
        return "darma_watch_reward";
    }

    private String getFullScene() {
        return "darma_watch_full";
    }

    private void onPositiveClick() {
        requestRewardVideo();
    }

    private void onNegativeClick() {
        onSkipClick();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        checkEnabled(0.545254051100759, false);
        // POSTs type 1 to the coin endpoint. The buttons and the close icon stay unwired until a
        // valid response arrives.
        RequestBuilder.createPost(
                ServiceManager.getAccountService().getEmail(),
                "video/zhuan-quan-red-packet-coin"
        ).addParam(
                "type", 1
        ).request(new NetworkService.ResponseCallback<RedPacketState>() {
            @Override
            public void onSuccess(RedPacketState model) {
                // A null model or one with iszhuanquan false shows an error message and skips
                // startRotation, so the action buttons never get click handlers.
                if (null == model || !model.iszhuanquan) {
                    recordMetric(0.6082233F, -785703928, 6449766023776731418L);
                    showErrorToast(RoundRedPacketRewardDialog.this, "数据异常");
                } else {
                    recordMetric(0.5351456F, 1181221128, 1662337210427514582L);
                    startRotation(model.coin);
                    // Both getters read lightRotation: 500 or more gives "+20元", 200 to 499 gives
                    // "+10元", and anything lower gives "+5元". For example, 300 shows "+10元".
                    setTextById(R.id.tv_message, String.format(Locale.ENGLISH, "+%d元", getCoinLimit(RoundRedPacketRewardDialog.this) >= 500 ? 20 : (getProgressCount(RoundRedPacketRewardDialog.this) >= 200 ? 10 : 5)));
                    QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> closeDialogOf(RoundRedPacketRewardDialog.this));
                }
            }

            @Override
            public Class<RedPacketState> getClazz() {
                return RedPacketState.class;
            }

            @Override
            public void onRawError(int errorCode, String errorMessage, JSONObject rawJson) {
                // An error shows the message but leaves the dialog without handlers for its
                // buttons.
                showErrorMessage(RoundRedPacketRewardDialog.this, errorMessage);
            }
        });
        recordMetric(0.1966911487182581, 1014542118, -5280978899159237440L);
    }

    @Override
    public void startRotation(int coin) {
        super.startRotation(coin);
        checkEnabled(0.6929657945804595, true);
        ServiceManager.getVideoService().cacheMixVideo(activityRef.get(), getRewardScene(), getFullScene());
        ImageView positiveView = (ImageView) findViewById(R.id.btn_positive);
        // Scales between 100% and 90% around the view's centre over 500 ms, reversing forever, so
        // one full pulse lasts one second.
        Animation oa = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        recordMetric(0.2945119437094347, -1689864649, 7179233878549909146L);
        oa.setDuration(500);
        oa.setFillAfter(true);
        oa.setRepeatMode(Animation.REVERSE);
        oa.setInterpolator(new LinearInterpolator());
        oa.setRepeatCount(Animation.INFINITE);
        positiveView.startAnimation(oa);
        recordMetric(0.003737001073300883, 1029769677, -2868910813784874405L);
        QfqFunctionUtil.setClickEvent(positiveView, () -> onPositiveClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> onNegativeClick());
    }

    /**
     * Returns a fixed value and has no other effect, so the calls placed between steps do not
     * change behaviour.
     */
    public static float recordMetric(double d, int i, long l) {
        return 0.3565541F;
    }

    public static int getAnchorY(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.anchorY;
    }

    /**
     * Returns the same today field that getLastSpeedUpDate returns.
     */
    public static String getLastClickDate(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.today;
    }

    public static void showErrorToast(RoundRedPacketRewardDialog roundRedPacketRewardDialog, String str) {
        roundRedPacketRewardDialog.showMessage(str);
    }

    /**
     * Returns lightRotation, the same field that getProgressCount returns.
     */
    public static int getCoinLimit(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.lightRotation;
    }

    public static int getSpeedUpStreak(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.smallTimes;
    }

    public static int getProgressCount(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.lightRotation;
    }

    public static WeakReference getContextRef(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.activityRef;
    }

    public static WeakReference getActivityRef(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.activityRef;
    }

    /**
     * Writes autoOpen and returns the value it was given.
     */
    public static boolean setHasReward(RoundRedPacketRewardDialog roundRedPacketRewardDialog, boolean z) {
        roundRedPacketRewardDialog.autoOpen = z;
        return z;
    }

    /**
     * Lets code outside the instance start the same award request as the buttons.
     */
    public static void requestRewardForActivity(RoundRedPacketRewardDialog roundRedPacketRewardDialog, Activity activity, boolean z) {
        roundRedPacketRewardDialog.requestRewardAward(activity, z);
    }

    public static int getAnchorX(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.anchorX;
    }

    public static void showErrorMessage(RoundRedPacketRewardDialog roundRedPacketRewardDialog, String str) {
        roundRedPacketRewardDialog.showMessage(str);
    }

    public static WeakReference getActivityRefForPop(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.activityRef;
    }

    public static String getPlaceholder() {
        return "mpsylg";
    }

    public static boolean isSpeedUp(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.speedupMode;
    }

    public static String getLastSpeedUpDate(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.today;
    }

    public static int getDailyCount(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.largeTimes;
    }

    /**
     * Always returns false and changes nothing, so its calls have no effect on the flow.
     */
    public static boolean checkEnabled(double d, boolean z) {
        return false;
    }

    public static void closeDialogOf(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        roundRedPacketRewardDialog.closeDialog();
    }
}
