/*
 * Builds an ad object for an item. It returns null unless the SDK manager reports isFtValid,
 * StringUtils2 accepts the item, and the item's channel equals one of two known strings, which
 * picks MediationFeedAdController or NativeAdAdapter.
 */
package app.util6;

import android.app.Activity;

import ad.config.model.AdItem;
import ad.config.model.AdSlot2;
import app.ads3.AdBanner;
import app.ads4.MediationFeedAdController;
import app.ads4.NativeAdAdapter;
import app.device.AdSdkManager;
import codec.StringDecoder;

public class AdFactory {
    public static AdBanner createAd(AdItem item, AdSlot2 slot, Activity activity) {
        if (!AdSdkManager.getInstance().isFtValid()) {
            return null;
        }
        if (StringUtils2.isValid(item)) {
            // 渠道匹配
            if (item.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new MediationFeedAdController(slot, item, activity);
            } else if (item.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new NativeAdAdapter(slot, item, activity);
            }
        }
        return null;
    }

}
