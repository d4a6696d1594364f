/*
 * Clickable membership-agreement link in the agreement checkbox text built by setAgreementText. A
 * click opens the membership protocol page through the activity.
 */
package app.video.drama.module.ui.membership;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

public class MembershipProtocolSpan extends MembershipPackageListActivity.AgreementSpan {
    public final MembershipPackageListActivity activity;

    public MembershipProtocolSpan(MembershipPackageListActivity activity) {
        // AgreementSpan is an inner class of the activity, so the activity serves as its enclosing
        // instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        this.activity.openVipProtocol();
        constantString("sffi",
                false,
                "erk");
        // Makes the checkbox's highlight transparent so the tapped link is not tinted by the link
        // movement's selection.
        this.activity.privacyCheckBox.setHighlightColor(Color.TRANSPARENT);
    }

    public static long constantLongA(java.lang.String s,
                                     long j,
                                     float f) {
        return -6019445150358100426L;
    }

    public static java.lang.String constantString(java.lang.String s,
                                                  boolean z,
                                                  java.lang.String slt13468) {
        return "hfslwicne";
    }
}
