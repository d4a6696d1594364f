/*
 * Builds the popup's config in onCreate, either from a serialized AdResponse extra or, failing
 * that, from the session, ad code and type extras. It then derives placementId from the session or
 * the config's fromUrl and fills the title, text and button. waitForResult() runs once both click
 * listeners are set, and an express ad is loaded only when the config carries an ad code. Clicks
 * pass the configured button data to handleResult, or fall back to closeAd.
 */
package app.redpack.popup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.videoanswer.infinitebrush.R;

import ad.config.model.AdSlot2;
import app.ad.base.BaseAdActivity;
import app.ad.response.AdResponse;
import app.ads2.AdUtils;
import app.util6.AdManager2;
import app.util6.DeviceInfo;
import codec.StringDecoder;

/**
 * Popup of a web page or a popup dialog: title, text, a button and an express ad. Its buttons answer the
 * opener through the request queue under the digest of the page's address or of the dialog's session id.
 */
public class RewardPopupActivity extends BaseAdActivity implements View.OnClickListener {
    /**
     * These three extras describe the popup when no serialized AdResponse comes with the intent.
     */
    public static final String EXTRA_SESSION = "reward_popup_session";
    public static final String EXTRA_AD_CODE = "reward_popup_ad_code";
    public static final String EXTRA_TYPE = "reward_popup_type";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads2_activity_reward_popup);
        // The serialized config travels under a key produced by StringDecoder, so any sender must
        // build the intent with that same key.
        adConfig = (AdResponse) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String session = getIntent().getStringExtra(EXTRA_SESSION);
        // With neither a config nor a session there is nothing to show. The return stops the lines
        // below from dereferencing a null adConfig.
        if (adConfig == null && session == null) {
            finish();
            return;
        }
        // The config rebuilt here has only the ad code and type set, so the title and text views
        // get null text. A missing type extra reads as 0.
        if (adConfig == null) {
            adConfig = new AdResponse();
            adConfig.adCode = getIntent().getStringExtra(EXTRA_AD_CODE);
            adConfig.adType = getIntent().getIntExtra(EXTRA_TYPE, 0);
        }
        // the opener listens under the digest of its page address (web hosts) or of its session id (popup dialog)
        placementId = DeviceInfo.digestHex(session != null ? session : adConfig.fromUrl);
        ((TextView) findViewById(R.id.ads2RewardPopupTitleTv)).setText(adConfig.title);
        ((TextView) findViewById(R.id.ads2RewardPopupDescTv)).setText(adConfig.desc);
        Button button = findViewById(R.id.ads2RewardPopupButton);
        // The button keeps its layout text unless the config gives non-empty text.
        if (adConfig.bottomButtonInfo != null && !TextUtils.isEmpty(adConfig.bottomButtonInfo.text)) {
            button.setText(adConfig.bottomButtonInfo.text);
        }
        button.setOnClickListener(this);
        closeView = findViewById(R.id.ads2RewardPopupCloseIv);
        closeView.setOnClickListener(this);
        waitForResult();
        if (!TextUtils.isEmpty(adConfig.adCode)) {
            // The slot, the params and the ad load all need an ad code. adParams comes from
            // AdManager2 with type 0 and is null when the position has no slot on any configured
            // network.
            adSlot = new AdSlot2.Builder().adCode(adConfig.adCode).userId(AdUtils.getDeviceId()).build();
            adParams = AdManager2.findTargetOfType(adConfig.adCode, 0);
            loadAd((RelativeLayout) findViewById(R.id.ads2RewardPopupAdRl));
        }
    }

    @Override
    public void onClick(View view) {
        // When bottomButtonInfo is absent, the button's click does nothing.
        if (view.getId() == R.id.ads2RewardPopupButton && adConfig.bottomButtonInfo != null) {
            handleResult(adConfig.bottomButtonInfo.data);
        } else if (view.getId() == R.id.ads2RewardPopupCloseIv) {
            // Close data, when present, goes through handleResult like a button answer. Otherwise
            // the popup just closes.
            if (adConfig.closeButton != null && !TextUtils.isEmpty(adConfig.closeButton.data)) {
                handleResult(adConfig.closeButton.data);
            } else {
                closeAd();
            }
        }
    }

    @Override
    public void initAdView() {
    }

    @Override
    public void updateAdLayout() {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void showAdView() {
    }
}
