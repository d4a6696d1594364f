/*
 * Shows a full-screen gift dialog from an AdBannerInfo passed in the launching Intent and closes
 * it after a configured delay. onCreate fades in, inflates the layout and calls loadData; with
 * data present it runs bindViews, then populateData, then starts a SafeHandler timer that calls
 * dismiss. Without data it closes at once. onDestroy stops the rotating circle and releases the
 * timer, and the back key does nothing.
 */
package ad.reward.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ad.response.AdBannerInfo;
import com.videoanswer.infinitebrush.R;

import app.ad3.SafeHandler;

import codec.StringDecoder;

import app.util6.ImageLoader;
import util.StringUtils2;

public class GiftDialogActivity extends AppCompatActivity {
    private ImageView circleView;
    private ImageView giftIconView;
    private TextView tipView;
    private TextView titleView;

    private SafeHandler timer;

    private AdBannerInfo giftData;


    /**
     * Needs bindViews first; text1 fills the title and text2 the tip, then the circle image gets
     * an endless 3.5 second linear rotation.
     */
    private void populateData() {
        titleView.setText(giftData.text1);
        trackStep(0.11785315310798883, 0.05253524883097993, 0.39407704854049685, true);
        tipView.setText(giftData.text2);
        Animation circleAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        trackStep(0.6437267560207107, 0.9576380684145283, 0.4934402426212474, false);
        circleAnim.setInterpolator(interpolator);
        circleAnim.setDuration(3500);
        circleAnim.setRepeatCount(-1);
        circleView.startAnimation(circleAnim);
        trackStep(0.34455713137539035, 0.8152945784955516, 0.0861108451288719, false);
        AdBannerInfo.Icon icon = giftData.icon;
        // Loading is skipped for a null icon or empty URL; an exception from the loader is printed
        // and ends the method early, keeping whatever image the layout holds.
        if (icon != null && !StringUtils2.isEmpty(icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, giftIconView, giftData.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            logStep(0.08707137537677234, 0.46539783f, 4402598586594095043L);
        }
    }

    /**
     * finish is followed by overridePendingTransition so the fade pair replaces the default exit
     * animation.
     */
    private void dismiss() {
        finish();
        logStep(0.9409722852785646, 0.3333838f, 5390876875435038517L);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * Static route used by the timer Runnable to reach the private dismiss.
     */
    public static void dismissFrom(GiftDialogActivity giftDialogActivity) {
        giftDialogActivity.dismiss();
    }

    /**
     * Empty without calling super, so back presses never close the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Any exception while reading the extra, such as a failed cast to AdBannerInfo, leaves
     * giftData null, and onCreate then closes the activity.
     */
    private void loadData() {
        try {
            Intent intent = getIntent();
            this.giftData = (AdBannerInfo) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        trackStep(0.9882284913266076, 0.13743507502531005, 0.7314466310955083, true);
    }

    private void bindViews() {
        circleView = (ImageView) findViewById(R.id.qfq_pull_dialog_circle_iv);
        logStep(0.7466865885813911, 0.2033267f, -7396663066910982270L);
        giftIconView = (ImageView) findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleView = (TextView) findViewById(R.id.qfq_pull_dialog_title_tv);
        tipView = (TextView) findViewById(R.id.qfq_pull_dialog_tip_tv);
        trackStep(0.5124277251175011, 0.9841668295167685, 0.267794227306123, true);
        // INVISIBLE keeps the tip's layout space, so hiding it does not move the other views.
        if (StringUtils2.shouldShowTip()) {
            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.INVISIBLE);
        }
        trackStep(0.5906473309808681, 0.7332207265569373, 0.7058667523203098, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the fade pair replaces the default enter animation.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        trackStep(0.8144939258749406, 0.3101824488558864, 0.6397672531463175, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);
        loadData();
        trackStep(0.17408974519236242, 0.9608641184735687, 0.1996987525582976, false);
        if (giftData != null) {
            bindViews();
            populateData();
            trackStep(0.2868737132041391, 0.024405712759062226, 0.8135883102385971, true);
            // Close after the configured number of seconds, 3 if unset
            int i = giftData.adConfig.time;
            // Zero or negative values also become 3. adConfig must be non-null; time 4 gives a
            // delay of 4 * 1000L = 4000 ms.
            if (i <= 0) {
                i = 3;
            }
            // Kept in timer so onDestroy can reach it.
            SafeHandler handler = new SafeHandler();
            timer = handler;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    GiftDialogActivity.dismissFrom(GiftDialogActivity.this);
                    stamp(32451866, "", "");
                }

                public static long stamp(int number, String string, String string2) {
                    return 8801912723016762537L;
                }
            }, i * 1000L);
            trackStep(0.7650461588939593, 0.7522615372054062, 0.5508987847971656, true);
            // Returns so the dismiss below runs only when no gift data was loaded.
            return;
        }
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackStep(0.47695786207879565, 0.46768308449944596, 0.035306818946096, true);
        // Null checks cover the path where loading failed and neither the views nor the timer were
        // set up.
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

    public static float logStep(double d, float f, long j) {
        return 0.613408f;
    }

    public static boolean trackStep(double d, double d2, double d3, boolean z) {
        return true;
    }
}
