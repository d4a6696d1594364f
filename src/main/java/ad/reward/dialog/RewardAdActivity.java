/*
 * Hosts an interstitial ad for one slot and closes once the ad is done with. onCreate reads the
 * interaction type, ad code, action id and task id from the Intent on a fresh launch, or from the
 * saved Bundle after recreation, then calls loadAd. loadAd builds an AdSlot2 and asks AdManager2's
 * config for an interstitial tied to this activity. The activity finishes if no ad is created and
 * on click, dismiss or error, but not on show. onSaveInstanceState writes the same four values so
 * a recreated instance requests the same slot.
 */
package ad.reward.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ad.config.model.AdSlot2;
import com.videoanswer.infinitebrush.R;

import codec.StringDecoder;

import app.ads3.AdManager2;
import app.ads3.InterstitialAdContract;

public class RewardAdActivity extends Activity {
    /**
     * When the Intent lacks this extra, the value defaults to 1.
     */
    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    private void loadAd() {
        sampleKey(7468726573319034973L, "");
        AdSlot2 adSlot = new AdSlot2.Builder().adCode(adCode).interactionType(interactionType).actionId(actionId).taskId(taskId).build();
        sample(0.6104728f, 147659824, 573662);
        // A null result means no ad is available for the slot, so the activity closes at once.
        InterstitialAdContract ad = AdManager2.getAdConfig().createInterstitialForCode(adSlot, this);
        if (ad == null) {
            sampleKey(-1256661159868847232L, "");
            finish();
            return;
        }
        sampleKey(629473828018121572L, "");
        // Clicking, dismissing and errors all finish the host activity, so it never outlives the
        // ad's interaction.
        ad.setListener(new InterstitialAdContract.InterstitialAdListener() {
            @Override // app.ads3.InterstitialAdContract.InterstitialAdListener
            public void onAdClicked() {
                RewardAdActivity.this.finish();
                clickFlag(false, 0.38406563f, -1168959506);
            }

            @Override // app.ads3.InterstitialAdContract.InterstitialAdListener
            public void onDismiss() {
                RewardAdActivity.this.finish();
            }

            @Override // app.ads3.InterstitialAdContract.InterstitialAdListener
            public void onError(int code, String msg) {
                RewardAdActivity.this.finish();
                errorSample(0.036517084f, 1595349691);
            }

            public static boolean clickFlag(boolean z, float f, int i) {
                return false;
            }

            public static boolean flag(boolean z) {
                return false;
            }

            public static void errorSample(float f, int i) {
            }

            // Showing leaves the activity open; only the other callbacks close it.
            @Override // app.ads3.InterstitialAdContract.InterstitialAdListener
            public void onAdShow() {
            }
        });
        sample(0.33483195f, 214988377, 2097993972);
    }

    @Override // android.app.Activity
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        sampleKey(3592129100866317370L, "");
        super.onCreate(savedInstanceState);
        // A null Bundle marks a fresh launch, so values come from the Intent; otherwise they come
        // from onSaveInstanceState.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            sampleKey(7827673489377775882L, "");
            this.interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            this.adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sample(0.42505264f, 1489549057, -195906330);
        } else {
            // Bundle.getInt returns 0 for a missing key, unlike the Intent path's default of 1,
            // but onSaveInstanceState always writes this value.
            this.interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        sample(0.086613774f, -359519188, 814610317);
        // Runs on both paths, so a recreated activity requests a new ad with the restored values.
        loadAd();
    }

    @Override // android.app.Activity
    public void onSaveInstanceState(Bundle outState) {
        // Keys must match those read in onCreate's restore branch, or the restored fields come
        // back empty.
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), this.interactionType);
        sample(0.5152893f, 1199905219, 156284711);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.adCode);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.taskId);
        super.onSaveInstanceState(outState);
        sampleTime(-5098806727455334294L);
    }

    public static float sample(float f, int i, int i1) {
        return 0.8392217f;
    }

    public static float sampleTime(long j) {
        return 0.89138585f;
    }

    public static long sampleKey(long j, String str) {
        return 5483151015911793157L;
    }
}
