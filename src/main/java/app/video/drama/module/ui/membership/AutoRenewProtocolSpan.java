/*
 * Clickable link for the renewal agreement in the subscribe dialog's message, built by
 * buildAgreementText in the activity. A click opens the renewal protocol page through the
 * activity, and the link is drawn in AgreementSpan's style.
 */
package app.video.drama.module.ui.membership;

import android.view.View;

import androidx.annotation.NonNull;

public class AutoRenewProtocolSpan extends MembershipPackageListActivity.AgreementSpan {
    public final MembershipPackageListActivity activity;

    public AutoRenewProtocolSpan(MembershipPackageListActivity activity) {
        // AgreementSpan is an inner class of the activity, so the activity is passed as its
        // enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        this.activity.openRenewProtocol();
        constantBooleanB("mgvvoy");
    }

    public static boolean constantBooleanB(java.lang.String s) {
        return false;
    }

    public static int constantIntD(int i,
                                   int i1,
                                   int i2) {
        return -738178690;
    }

    public static java.lang.String constantString2(boolean z,
                                                   long j,
                                                   int i) {
        return "dfvamw";
    }
}
