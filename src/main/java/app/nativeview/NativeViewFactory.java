/*
 * Builds and binds one ad view for an ad model. A null model is reported to the load callback as
 * Ṙ(null), and nothing is built. Otherwise a supplied express ad chooses the z.b view, and without
 * one the style code from O() picks a template class. The chosen view gets its listeners through ᖞ
 * and its detached listener, and only then is ᆈ called with the model and request.
 */
package app.nativeview;

import android.content.Context;
import android.view.View;

import com.vivo.ad.model.b;
import com.vivo.mobilead.unified.base.view.z.a;
import com.vivo.mobilead.unified.base.view.z.f;
import com.vivo.mobilead.unified.base.view.z.g;
import com.vivo.mobilead.unified.base.view.z.h;
import com.vivo.mobilead.unified.base.view.z.i;
import com.vivo.mobilead.unified.base.view.z.j;
import com.vivo.mobilead.unified.base.view.z.k;
import com.vivo.mobilead.unified.base.view.z.l;

import ad.AdRequest;

public class NativeViewFactory {
    public static void createView(Context context, b adModel, AdRequest adRequest,
                                  View.OnClickListener closeListener, dislike.DislikeAdapter dislikeAdapter,
                                  download.DownloadHelper downloadHelper, a.u3dde loadCallback, interaction.AdInteractionListener adInteractionHelperListener, expressad.NativeExpressAd nativeExpressAd, detach.DetachedListener detachedListener){
        a abstractAdView = null;
        // With no model, nothing is built and the caller gets the same Ṙ(null) signal used when ᆈ
        // throws.
        if (adModel == null) {
            if (loadCallback != null) {
                loadCallback.Ṙ(null);
            }
            return;
        }
        // A non-null express ad takes priority, so O() is not read in that case.
        if (nativeExpressAd != null) {
            abstractAdView = new com.vivo.mobilead.unified.base.view.z.b(nativeExpressAd, context, adModel, adRequest);
        }else {
            // Pick the template view for the ad's style
            switch (adModel.O()) {
                case 1:
                    abstractAdView = new g(context);
                    break;
                case 2:
                    abstractAdView = new j(context);
                    break;
                case 3:
                    abstractAdView = new h(context);
                    break;
                case 4:
                    abstractAdView = new i(context);
                    break;
                case 5:
                    abstractAdView = new k(context);
                    break;
                case 6:
                    abstractAdView = new f(context);
                    break;
                case 7:
                    abstractAdView = new l(context);
                    break;
                // Unlisted codes, such as 0 or 9, fall back to k, the same class as style 5, so
                // abstractAdView is never null by the wiring step.
                default:
                    abstractAdView = new k(context);
                    break;
            }
        }

        // Listeners are wired before ᆈ runs, so they are already set when the model is bound.
        abstractAdView.ᖞ(closeListener, dislikeAdapter, downloadHelper, adInteractionHelperListener, loadCallback);
        abstractAdView.setDetachedListener(detachedListener);

        // Only ᆈ is guarded. Exceptions from the constructors or from ᖞ reach the caller, and with
        // a null loadCallback a failure here goes unreported.
        try {
            abstractAdView.ᆈ(adModel, adRequest);
        } catch (Exception e) {
            if (loadCallback != null) {
                loadCallback.Ṙ(null);
            }
        }
    }
}
