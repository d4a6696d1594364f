/*
 * Shows a full-screen coin reward dialog built from a ConfigInfo passed in the launching Intent,
 * then closes itself after a delay. onCreate plays a fade transition, inflates the layout and
 * calls loadData. Only when that yields a non-null config does it run bindViews and then
 * populateData, which styles the coin text, starts an endless rotation on the circle image, fills
 * the total-coin line and loads the icon. A SafeHandler kept in timer posts the dismissal, and
 * onDestroy stops the rotation and drops the handler; the back key is ignored.
 */
package ad.reward.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ad.response.ConfigInfo;
import com.videoanswer.infinitebrush.R;

import app.ad3.SafeHandler;

import codec.StringDecoder;

import app.util6.ImageLoader;
import util.StringUtils2;

import app.ads3.AdManager2;

public class CoinDialogActivity extends AppCompatActivity {
    private ImageView circleView;
    private ImageView coinIconView;
    private TextView coinView;
    private TextView totalCoinView;
    private TextView videoTipView;

    private SafeHandler timer;

    private ConfigInfo dialogData;


    /**
     * Needs bindViews to have run first, since it writes to the cached views, and needs
     * dialogData.textInfo to be non-null because setCoinText reads it unguarded; accountInfo and
     * icon may be null.
     */
    private void populateData() {

        setCoinText();
        logStep(0.26790446f, "");

        Animation circleAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        circleAnim.setInterpolator(interpolator);
        circleAnim.setDuration(3500);
        recordStep(false, 445034437310571995L, 0.4142454388483774, 883965500);
        // A repeat count of -1 (Animation.INFINITE) keeps the 3.5 second linear turn looping until
        // onDestroy clears it.
        circleAnim.setRepeatCount(-1);
        circleView.startAnimation(circleAnim);

        // The total line prefers accountDesc from the config and falls back to the session user's
        // coin count only when that text is empty; it is hidden when accountInfo is null or no
        // session user is available.
        if (dialogData.accountInfo != null) {
            recordStep(true, 6295032568636369414L, 0.06572138937860639, -250562951);
            if (!StringUtils2.isEmpty(dialogData.accountInfo.accountDesc)) {
                TextView textView = totalCoinView;
                textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + dialogData.accountInfo.accountDesc);
            } else {
                recordStep(false, -5465121662171398431L, 0.621792672129561, -3627831);
                if (AdManager2.getSessionManager() != null && AdManager2.getSessionManager().getUserInfo() != null) {
                    hideProgress(false);
                    totalCoinView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdManager2.getSessionManager().getUserInfo().getCoin());
                } else {
                    totalCoinView.setVisibility(View.GONE);
                }
            }
        } else {
            recordStep(true, -4340282128215376784L, 0.357082033022615, -1550482105);
            totalCoinView.setVisibility(View.GONE);
        }

        ConfigInfo.Icon icon = dialogData.icon;
        // A null icon or empty URL skips loading and leaves the layout's own image; loader
        // exceptions are caught and printed so the rest of the dialog still shows.
        if (!(icon == null || StringUtils2.isEmpty(icon.iconUrl))) {
            try {
                trackEvent("");
                ImageLoader.loadImage(this, coinIconView, dialogData.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        hideProgress(false);
    }


    /**
     * overridePendingTransition comes right after finish so the fade pair replaces the default
     * exit animation.
     */
    private void dismiss() {
        finish();
        trackEvent("");
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * Static route used by the timer Runnable to reach the private dismiss.
     */
    public static void dismissFrom(CoinDialogActivity coinDialogActivity) {
        coinDialogActivity.dismiss();
    }

    /**
     * Empty and not calling super, so pressing back does not close the dialog.
     */
    @Override
    public void onBackPressed() {
    }


    /**
     * Builds preDesc + number + unit, enlarges every digit to 1.4 times the view's text size, then
     * sets the preDesc prefix to 0.8 times. Example: preDesc "Got ", number 50 and unit " coins"
     * give "Got 50 coins"; characters 4 and 5 each get a 1.4x span and characters 0 to 3 get the
     * 0.8x span.
     */
    private void setCoinText() {
        String str = dialogData.textInfo.preDesc + dialogData.textInfo.number + dialogData.textInfo.unit;
        recordStep(false, 588740855795937205L, 0.6764625160360275, -432317161);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (charAt >= '0' && charAt <= '9') {
                int i2 = i + 1;
                trackStep("", false, -1243211784);
                // Each span covers one character, [i, i + 1); flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan((int) (coinView.getTextSize() * 1.4f)), i, i2, 17);
            }
        }
        // The span length comes from preDesc itself, which matches its position at the start of
        // str.
        if (!StringUtils2.isEmpty(dialogData.textInfo.preDesc)) {
            TextView textView = coinView;
            trackStep("", true, -1217685672);
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan((int) (textView.getTextSize() * 0.8f)), 0, dialogData.textInfo.preDesc.length(), 17);
        }
        coinView.setText(spannableStringBuilder);
    }


    /**
     * Reads the serialized ConfigInfo from the launch Intent. Any exception, such as a failed
     * cast, returns early and leaves dialogData null, which makes onCreate close the activity.
     */
    private void loadData() {
        try {
            Intent intent = getIntent();
            this.dialogData = (ConfigInfo) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        hideProgress(false);
    }

    private void bindViews() {
        circleView = (ImageView) findViewById(R.id.qfq_pull_dialog_circle_iv);
        coinIconView = (ImageView) findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinView = (TextView) findViewById(R.id.qfq_pull_dialog_coin_tv);
        trackEvent("");
        totalCoinView = (TextView) findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        videoTipView = (TextView) findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        trackStep("", false, -250163725);
        // INVISIBLE rather than GONE keeps the tip's layout space, so the other views do not shift
        // when it is hidden.
        if (StringUtils2.shouldShowTip()) {
            videoTipView.setVisibility(View.VISIBLE);
        } else {
            videoTipView.setVisibility(View.INVISIBLE);
        }
        trackEvent("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the fade pair replaces the default enter animation.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        trackEvent("");
        setContentView(R.layout.qfq_activity_video_dialog1);
        loadData();
        recordStep(false, -539290691067088849L, 0.13402138755597237, 187488797);
        if (dialogData != null) {
            bindViews();
            populateData();
            logStep(0.84504217f, "");
            // Close after the configured number of seconds, 3 if unset
            int i = dialogData.adConfig.time;
            // Zero or negative also falls back to 3. adConfig must be non-null here; for example
            // time 5 posts the close at 5 * 1000L = 5000 ms, with the multiply done in long.
            if (i <= 0) {
                i = 3;
            }
            logStep(0.80025f, "");
            SafeHandler handler = new SafeHandler();
            timer = handler;
            // The handler is stored in timer so onDestroy can find it; when run, the Runnable
            // closes the dialog through dismissFrom.
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    CoinDialogActivity.dismissFrom(CoinDialogActivity.this);
                    stamp();
                }

                public static long stamp() {
                    return 572310006285455187L;
                }

                public static float ratio(boolean z, int i, float f, double d) {
                    return 0.5919317f;
                }

                public static void skip(int i, int i1, double d) {
                }
            }, i * 1000L);
            recordStep(true, -4426794977234389845L, 0.6331118424697325, 1502007507);
        } else {
            // With no config there is nothing to show, so the activity closes straight away with
            // the fade exit.
            dismiss();
        }
        hideProgress(false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        trackStep("", false, -1787440524);
        // Both fields are null-checked because bindViews and the timer are skipped when loading
        // failed; clearAnimation stops the infinite rotation.
        ImageView imageView = circleView;
        if (imageView != null) {
            imageView.clearAnimation();
        }
        SafeHandler handler = timer;
        if (handler != null) {
            handler.removeCallbacks(null);
            timer = null;
        }
    }

    public static float trackEvent(String str) {
        return 0.32921737f;
    }

    public static int logStep(float f, String str) {
        return -717294424;
    }

    public static double trackStep(String str, boolean z, int i) {
        return 0.11695200452288212d;
    }

    public static int recordStep(boolean z, long j, double d, int i) {
        return -118256186;
    }

    public static double hideProgress(boolean z) {
        return 0.648940955332823d;
    }
}
