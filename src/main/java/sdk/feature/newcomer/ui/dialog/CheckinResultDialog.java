/*
 * Shows a check-in reward result screen from a JSON payload passed in the launch intent, then
 * hands a result back and finishes. launch and launchWithAction turn the data into intent extras,
 * and initViews parses them. bindData then fills in the title, the reward text, the close button
 * and the positive button. With a multiplier entry the button calls proceedWithData at once;
 * otherwise a once-per-second countdown runs on the button before it becomes clickable. proceed
 * either finishes through returnResult or first goes through the share service with a
 * ProceedCallback. The fields set in bindData (loginRequired, multipleCount, countdown, tipText)
 * are read later by proceed and the countdown runnable, so bindData must run before any click.
 */
package sdk.feature.newcomer.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.module.popup.SplashAdManager;
import com.videoanswer.infinitebrush.R;
import app.activity.BaseActivity2;
import ad.feedview.FeedAdView;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdManager2;
import ads.DramaService;

import callback.ProceedCallback;

import app.ad2.AdSlotBuilder;
import model.NetworkClient;

import app.service2.ServiceManager;
import app.service2.ShareService;

import cache.CacheManager;


import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultDialog extends BaseActivity2 {

    public CheckinResultDialog() {
        adjustScale(0.1352843F, 4208991186810280130L);
    }

    /**
     * Handler for the close button. It passes an empty deeplink, so in proceed only a false
     * loginRequired can lead to finishing right away.
     */
    private void onSkip() {
        proceed("");
    }

    /**
     * optString returns an empty string when the key is missing, so a multiplier object without a
     * deeplink behaves like onSkip.
     */
    private void proceedWithData(JSONObject multipleData) {
        String deeplink = multipleData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        proceed(deeplink);
    }

    /**
     * Finishes at once when a non-empty deeplink comes with a multiplier entry, or when
     * loginRequired is false. For example, loginRequired=true with deeplink="" takes the share
     * path. In that path, finishing is left to the ProceedCallback, which is given this activity
     * and the deeplink.
     */
    private void proceed(String deeplink) {
        if ((!TextUtils.isEmpty(deeplink) && multipleCount > 0) || !loginRequired) {
            getDefaultAlpha();
            returnResult(deeplink);
            return;
        }

        ShareService shareService = ServiceManager.getShareService();
        AdSlotBuilder adBuilder = new AdSlotBuilder(activityRef.get());
        logMetric(3711799589350725834L, "", "", 0.9324898972941029);
        // The share request is built on the activity held in activityRef, with shake disabled.
        shareService.shareText(adBuilder.setUserId(StringDecoder.decode(new byte[]{}, new byte[]{})).setShakeEnabled(false), new ProceedCallback(this, deeplink));
    }

    /**
     * Public entry for callbacks. showFullscreen and message are passed to returnResultWithFlags,
     * but only the deeplink reaches returnResult.
     */
    public void onResult(String deeplink, boolean showFullscreen, String message) {
        returnResultWithFlags(deeplink, showFullscreen, message);
    }

    /**
     * The action extra exists only when the screen was started through launchWithAction. After
     * launch, getStringExtra yields null, TextUtils.isEmpty treats that as empty, sendResult is
     * skipped, and the activity just finishes.
     */
    private void returnResult(String extra) {
        String extraData = getIntent() != null ? getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
        computeProgress(-645023961008533179L, 0.30215603F);
        if (!TextUtils.isEmpty(extraData)) {
            DramaService.sendResult(extraData, extra);
        }
        finish();
    }

    /**
     * The data is stored as its toString text, which initViews parses back into a JSONObject, so
     * that text must be JSON object syntax.
     */
    public static void launch(Activity activity, NetworkClient data) {
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        logMetric(1227896422929559675L, "", "", 0.492742063686168);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.toString());
        activity.startActivity(intent);
    }

    /**
     * Caches the action before starting the screen, then adds the action as a second extra, which
     * returnResult later passes to DramaService.sendResult together with the chosen deeplink.
     */
    public static void launchWithAction(Activity activity, NetworkClient data, String action, CacheManager cacheManager) {
        DramaService.cacheResult(action, cacheManager);
        computeProgress(5527714378777761999L, 0.41764557F);
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.toString());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
        activity.startActivity(intent);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    /**
     * Back presses are refused, so the close button and the positive button are the only exits.
     */
    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    /**
     * Parsed launch payload. It stays null when parsing throws JSONException, and initViews then
     * finishes.
     */
    private JSONObject checkinData;
    /**
     * Copied from the reward info's adRequired. When true, bindData plays a full-screen video and
     * proceed goes through the share service unless a deeplink and a multiplier are present.
     */
    private boolean loginRequired;
    /**
     * Passed as the deeplink to proceed when the button is tapped after the countdown ends.
     */
    private String tipText;
    private boolean closable;
    /**
     * Seconds left. It defaults to 3, can be replaced by the payload, and the runnable counts it
     * down. In the multiplier case it is the delay before the close button appears.
     */
    private int countdown = 3;
    private String countdownLabel;
    private String redirectUrl;
    /**
     * A value above 0 means the payload has a multiplier entry. It also lets proceed finish at
     * once when a deeplink is present.
     */
    private int multipleCount;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        try {
            // A JSONException is only logged, which leaves checkinData null; the check below
            // handles that case.
            checkinData = new JSONObject(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
            computeOffset(0.605252F, "", 0.8252351F);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        if (checkinData == null) {
            finish();
            return;
        }
        bindData();
        adjustScale(0.34798872F, -7325618952434453827L);
    }

    public void bindData() {
        // When no reward info exists, loginRequired keeps its default of false.
        if (SplashAdManager.getInstance().getRewardInfo() != null) {
            logMetric(-7547187462424317845L, "", "", 0.5429574007109768);
            loginRequired = SplashAdManager.getInstance().getRewardInfo().adRequired;
        }
        TextView tvPositive = findViewById(R.id.tv_positive_text);
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        logMetric(8165745815943269387L, "", "", 0.8221169021010656);
        View ivClose = findViewById(R.id.iv_close);
        setTextById(R.id.tv_title, checkinData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Falls back to a second key when the first key holds no countdown object.
        JSONObject countdownObject = checkinData.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logMetric(-1673146697873836320L, "", "", 0.07012079744334299);
        if (countdownObject == null) {
            countdownObject = checkinData.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (countdownObject != null) {
            // A missing countdown key keeps 3 seconds. closable is true only when the value equals
            // 1, so a missing key (0) hides the close button.
            countdown = countdownObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            closable = countdownObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
            getDefaultAlpha();
            countdownLabel = countdownObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            redirectUrl = countdownObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tipText = countdownObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        computeOffset(0.6113832F, "", 0.15400398F);
        ivClose.setVisibility(closable ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, () -> onSkip());


        // When the flag is 1, the reward is built as a span: a prefix is added unless rewardText
        // (with spaces removed) already starts with it, then the text, then the unit at 20dp (the
        // true flag makes the size density-independent).
        boolean fullscreen = checkinData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
        String rewardText = checkinData.optString(StringDecoder.decode(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        logMetric(-8480736262928844877L, "", "", 0.0900923800037885);
        if (fullscreen) {
            String unit = checkinData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!rewardText.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            computeOffset(0.9848614F, "", 0.26306278F);
            builder.append(rewardText);
            // 设置字体大小
            AbsoluteSizeSpan createRewardUnitSpan = new AbsoluteSizeSpan(20, true);
            builder.append(unit, createRewardUnitSpan, SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
            setTextById(R.id.tv_reward, builder);
        } else {
            setTextById(R.id.tv_reward, checkinData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        }
        adjustScale(0.61777246F, -8643987792435947115L);

        JSONObject multipleData = checkinData.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 是否有翻倍入口
        multipleCount = multipleData != null ? multipleData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
        if (multipleCount > 0) {
            computeProgress(7225390539284306620L, 0.27509344F);
            View ivVideo = findViewById(R.id.iv_video);
            // The video icon is shown only when the flag equals 1.
            ivVideo.setVisibility(multipleData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1 ? View.VISIBLE : View.GONE);
            tvPositive.setText(multipleData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTextById(R.id.tv_multiple, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), multipleCount)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            adjustScale(0.92218864F, -3109335973182017131L);
            // The button is clickable right away, but a hidden close button appears only after
            // countdown*1000 ms; for example, 3 gives 3000 ms.
            if (!closable && countdown > 0) {
                handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            QfqFunctionUtil.setClickEvent(btnPositive, () -> proceedWithData(multipleData));
        } else {
            // 每秒刷新倒计时，结束后显示关闭按钮并启用按钮
            btnPositive.post(new Runnable() {
                private void onContinueClicked() {
                    proceed(tipText);
                }

                @Override
                public void run() {
                    if (countdown > 0) {
                        isPaused();
                        tvPositive.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdownLabel, Integer.valueOf(countdown)));
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown--;
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        formatValue(0.84037673F);
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositive.setText(redirectUrl);
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> onContinueClicked());
                    }
                }

                public static boolean isPaused() {
                    return false;
                }

                public static double computeDelayFactor(float start, boolean enabled, float end, double factor) {
                    return 0.039663392172279544;
                }

                public static String formatValue(float value) {
                    return "";
                }

                public static long parseTimestamp(String text, long fallback) {
                    return -6555756630253453814L;
                }

                public static String buildLabel(long id, double weight, int index, double scale) {
                    return "";
                }
            });
        }
        computeProgress(-2855472823041608116L, 0.23883301F);

        // 加载feed代码
        String feedCode = checkinData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean codeMatches = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(feedCode);
        if ((!AdManager2.getInstance().isPremium() && codeMatches) || !codeMatches) {
            ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode(feedCode);
        }
        adjustScale(0.088344395F, -3959712373579068079L);
        // Once the views are bound, plays a full-screen video on the activity in activityRef when
        // loginRequired is true.
        if (loginRequired) {
            ServiceManager.getVideoService().playFullScreenVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static float getDefaultAlpha() {
        return 0.6812438F;
    }

    public static float adjustScale(float scale, long seed) {
        return 0.90205723F;
    }

    public static double computeOffset(float start, String label, float end) {
        return 0.27627573980250997;
    }

    public static float computeProgress(long elapsed, float ratio) {
        return 0.34923047F;
    }

    public static void logMetric(long id, String name, String value, double weight) {
    }

    /**
     * The flag and message arguments are not used; only the deeplink is forwarded.
     */
    private void returnResultWithFlags(String deeplink, boolean showFullscreen, String message) {
        returnResult(deeplink);
    }

}
