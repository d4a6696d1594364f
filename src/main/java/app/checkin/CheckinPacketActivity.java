/*
 * Shows the check-in red-packet screen, whose headline gives the maximum reward for the current
 * streak, then opens a rewarded video ad either 1.5 s after creation or when the open button is
 * tapped. The ad listener decides the outcome. A watched ad sends the check-in request with the
 * ad's code id, and a skipped or failed ad closes the screen. A successful request reports
 * statistics and shows a reward popup, and the screen closes once the request finishes.
 */
package app.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ad.binding.AdUtils;
import ad.binding.AdConfig2;
import ad.binding.RewardDialogInfo;
import ad.binding.VideoShowListener;

import ad.code.AdTypeCode;

import com.videoanswer.infinitebrush.R;
import app.ads.loader.AdLoaderHelper;
import app.reward.model.CheckinConfig;
import app.net.request.RequestBuilder;

import app.feed.ApiUrls;
import app.feed.UserViewModel;

import org.json.JSONObject;

import app.util4.AdCacheUtil;
import app.util4.StatusBarUtil;
import app.util4.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到红包 打开页
 */
public class CheckinPacketActivity extends AppCompatActivity {

    private Handler handler = new Handler();

    /**
     * Static flag set true on creation and cleared only when the rewarded ad reports its result,
     * so it stays true if the screen closes first.
     */
    public static boolean isShowing;

    //////////////////////////////////////////////////////////////////////////////////////////////// override method
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        isShowing = true;
        // The check-in config comes from the shared user view model. Without it there is nothing
        // to show, so the screen closes at once.
        CheckinConfig checkinConfig = UserViewModel.getInstance().getNavigatorLiveData().getValue();
        if (checkinConfig == null) {
            finish();
            return;
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int checkinKeepDays = checkinConfig.getCheckinKeepDays(); // 连续签到天数
        // end index of the enlarged part of the text
        int spanEnd = 3;
        // The streak values 4 and 7 are matched before the coin list is read, so they win even
        // when a 7-entry list is present.
        if (checkinKeepDays == 4) {
            spannableStringBuilder.append("最高5元");
        } else if (checkinKeepDays == 7) {
            spannableStringBuilder.append("最高15元");
            spanEnd = 4;
        } else if (checkinConfig.getCheckinCoinList() != null && checkinConfig.getCheckinCoinList().size() == 7) {
            try {
                // The streak count is used as a 0-based index into the 7-entry list. A value
                // outside 0..6 throws, the exception is swallowed, and the builder stays empty.
                String coinCount = checkinConfig.getCheckinCoinList().get(checkinKeepDays).toString();
                spannableStringBuilder.append("最高" + coinCount + "金币");
                // For example, a coin string "100" gives the text "最高100金币" and spanEnd 5, which
                // enlarges exactly "100".
                spanEnd = coinCount.length() + 2;
            } catch (Exception ignore) {
            }
        } else {
            spannableStringBuilder.append("最高1元");
        }
        // Guards against an empty builder after a swallowed exception. In that case setSpan would
        // receive an end past the text.
        if (spannableStringBuilder.length() >= spanEnd) {
            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.8f), 2, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        ((TextView) findViewById(R.id.tv_content)).setText(spannableStringBuilder);

        findViewById(R.id.iv_open).setOnClickListener(this::onOpenClick);

        // Opens the ad automatically after 1.5 s. scheduleOpen and onDestroy clear this pending
        // post.
        handler.postDelayed(this::openRewardAd, 1500);

        // Preloads the rewarded video so that the later open can use the cached ad.
        if (!AdCacheUtil.hasVideoAdCached(this, "checkin_RP_reward")) {
            AdCacheUtil.loadVideoAdWithSlot(this, "checkin_RP_reward");
        }
    }

    @Override
    public void onDestroy() {
        // Drops the pending auto-open so it cannot run after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy(); 
    }

    public static void startCheckin(CheckinPacketActivity activity, String codeId) {
        activity.requestCheckin(codeId);
    }

    public static void reportCheckin(CheckinPacketActivity activity, int coinCount, String event) {
        activity.sendStatistics(coinCount, event);
    }

    private void onOpenClick(View view) {
        openRewardAd();
    }

    /**
     * The request is built with syncOf. The ad code, ad type 4 and its encoded form are added only
     * when the ad returned a non-empty code id.
     */
    private void requestCheckin(String codeId) {
        RequestBuilder request = RequestBuilder.syncOf(ApiUrls.getDataApiV2Url(), "Home/Checkin")
                .addParam("checkinType", 1)
                ;
        if (!TextUtils.isEmpty(codeId)) {
            request.addParam("adcode", codeId).addParam("adtype", 4).addParam("tadc", AdTypeCode.encode(4));
        }
        request.send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int code, String msg, String oriMsg) {
                super.onError(code, msg, oriMsg);
                // Shows the server's message when there is one, otherwise a generic failure text.
                ToastUtils2.showShortToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                // The screen closes after every request, whether it succeeded or failed. Any
                // reward popup is shown with this activity as its context before the request
                // finishes.
                CheckinPacketActivity.this.finish();
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    // A missing "coin" field reads as 0, which sendStatistics then leaves out of
                    // the event.
                    int coinCount = data.optInt("coin");
                    reportCheckin(CheckinPacketActivity.this, coinCount, "签到成功");
                    AdLoaderHelper.loadPopupWindow(CheckinPacketActivity.this, "",
                            new RewardDialogInfo().setTitle("获得奖励").setRewardCount(coinCount).setAdCode("checkin_multiple_feed")
                                    .setCoinDesc(QfqStringUtil.format("%d≈%.2f元", UserViewModel.getInstance().getCoinCount(), UserViewModel.getInstance().getCashBalance())).setVisible(true)
                                    .setNoCache(true), null);

                } else {
                    ToastUtils2.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                }
            }
        });
    }

    private void openRewardAd() {
        // The tap and the delayed auto-open both pass through here with the open button and a 2000
        // ms window.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), this::scheduleOpen, 2000);
    }

    /**
     * Sends a "checkinWindows" event. A zero coin count or an empty event name is left out rather
     * than sent.
     */
    private void sendStatistics(int coinCount, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        if (coinCount != 0) {
            statistics.params("checkin_goldearned_number", coinCount);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    private void scheduleOpen() {
        // Clears the delayed auto-open so that a tap before 1.5 s does not lead to a second open.
        handler.removeCallbacksAndMessages(null);
        AdLoaderHelper.loadRewardedVideo(this, new AdConfig2().setTitle("checkin_RP_reward").setEnabled(false),
                new VideoShowListener(){
                    @Override
                    public void onResponse(boolean isCallback, String codeId) {
                        // Only a completed ad triggers the check-in. Any other result closes the
                        // screen without a request.
                        if (isCallback) {
                            startCheckin(CheckinPacketActivity.this, codeId);
                        } else {
                            CheckinPacketActivity.this.finish();
                        }
                        isShowing = false;
                    }

                    @Override
                    public void onVideoShow() {
                        // Preloads the feed ad slot that the success popup later uses as its ad
                        // code.
                        if (!AdCacheUtil.hasFeedAdCached(CheckinPacketActivity.this, "checkin_multiple_feed")) {
                            AdCacheUtil.loadFeedAdWithSlot(CheckinPacketActivity.this, "checkin_multiple_feed");
                        }
                    }

                    @Override
                    public void onVideoSkip() {
                        AdUtils.install(this);
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 turns off the exit transition animation.
        overridePendingTransition(0, 0);
    }




}
