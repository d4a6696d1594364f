/*
 * Declares share operations that mostly pair an AdSlotBuilder with a listener from AdListeners.
 * The listener variant differs per method, so an implementation must report through the exact type
 * in each signature. cancelShare takes only the builder, and the remaining operations start from a
 * Context, an Activity or a View.
 */
package app.service2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ad2.AdSlotBuilder;
import ad.binding.AdResultCallback;
import ad.binding.RewardDialogInfo;
import app.adsdk.AdListeners;

public interface ShareService extends Module {
    void cancelShare(AdSlotBuilder builder);

    void shareToApp(Context context, String channel, AdListeners.AdEventCallback callback);

    @Override
    String getName();

    /**
     * Web, poster, QR, text and music shares all report through AdListener2.
     */
    void shareWeb(AdSlotBuilder builder, AdListeners.AdListener2 listener);

    /**
     * Link and video shares report through AdListener1, and mini program and image shares through
     * AdListener3.
     */
    void shareLink(AdSlotBuilder builder, AdListeners.AdListener1 listener);

    void registerShareCallback(AdSlotBuilder builder, AdListeners.AdListener0 callback);

    void shareMiniProgram(AdSlotBuilder builder, AdListeners.AdListener3 listener);

    void shareImage(AdSlotBuilder builder, AdListeners.AdListener3 listener);

    void sharePoster(AdSlotBuilder builder, AdListeners.AdListener2 listener);

    void shareQr(AdSlotBuilder builder, AdListeners.AdListener2 listener);

    void shareVideo(AdSlotBuilder builder, AdListeners.AdListener1 listener);

    void shareFile(AdSlotBuilder builder, AdListeners.AdListener4 listener);

    void shareText(AdSlotBuilder builder, AdListeners.AdListener2 listener);

    void shareWithUi(Activity activity, String s, RewardDialogInfo params, AdResultCallback listener);

    void bindShareButton(View view);

    void shareMusic(AdSlotBuilder builder, AdListeners.AdListener2 listener);
}
