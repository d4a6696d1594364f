/*
 * Clickable renewal-agreement link that setAgreementText adds to the checkbox text for renewal
 * packages. A click opens the renewal protocol page and clears the checkbox highlight.
 */
package app.video.drama.module.ui.membership;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

public class RenewProtocolSpan extends MembershipPackageListActivity.AgreementSpan {
    public final MembershipPackageListActivity activity;

    public RenewProtocolSpan(MembershipPackageListActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        this.activity.openRenewProtocol();
        constantIntC(0.38037567874506173,
                0.2939117F);
        // A transparent highlight keeps the tapped link from being tinted.
        this.activity.privacyCheckBox.setHighlightColor(Color.TRANSPARENT);
    }

    public static int constantIntC(double d,
                                   float f) {
        return -1622510302;
    }
}
