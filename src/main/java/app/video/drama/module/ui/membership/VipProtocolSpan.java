/*
 * Clickable membership-agreement link in the subscribe dialog's consent sentence. A click opens
 * the membership protocol page through the activity. Unlike MembershipProtocolSpan it leaves
 * highlight colours alone, since the dialog's message view already uses a transparent one.
 */
package app.video.drama.module.ui.membership;

import android.view.View;

import androidx.annotation.NonNull;

public class VipProtocolSpan extends MembershipPackageListActivity.AgreementSpan {
    public final MembershipPackageListActivity activity;

    public VipProtocolSpan(MembershipPackageListActivity activity) {
        // The activity is both the enclosing instance of the inner AgreementSpan and the target of
        // clicks.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        this.activity.openVipProtocol();
        constantBoolean(true,
                false);
    }

    public static int constantIntA(int i,
                                   java.lang.String s,
                                   int i1) {
        return -1520877598;
    }

    public static boolean constantBoolean(boolean z,
                                          boolean z2) {
        return true;
    }

    public static double constantDouble(long j,
                                        int i) {
        return 0.7799398708411502;
    }

    public static int constantIntB(boolean z,
                                   double d) {
        return 791533399;
    }

    public static long constantLong(long j) {
        return -1689729634576049168L;
    }
}
