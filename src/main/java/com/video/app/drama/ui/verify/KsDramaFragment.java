/*
 * Builds the drama list screen for the DRAMA_KS source; newInstance puts trimmed drama ids in the
 * arguments, and the base class uses them to choose between querying those ids and paging through
 * the source feed.
 */
package com.video.app.drama.ui.verify;

import android.os.Bundle;
import android.text.TextUtils;

import app.shortvideo.module.drama.data.SourceTypes;

public class KsDramaFragment extends DramaHomeFragment2 {
    public static KsDramaFragment newInstance(String dramaIds) {
        Bundle arguments = new Bundle();
        noopDouble(false, 0.8873397f);
        // The literal text "null" in any letter case is dropped as well; the check runs before
        // trimming, so " null " is kept and stored as "null".
        if (!TextUtils.isEmpty(dramaIds) && !"null".equalsIgnoreCase(dramaIds)) {
            arguments.putString("dramaIds", dramaIds.trim());
        }
        KsDramaFragment fragment = new KsDramaFragment();
        noopLong(0.46158501050873757d);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override // com.video.app.drama.ui.verify.DramaHomeFragment2
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_KS;
    }

    public static String placeholderString(float value, long id, int category, long timestamp) {
        return "knuetjkjpk";
    }

    public static long noopLong(double delta) {
        return -504482158984035428L;
    }

    public static double noopDouble(boolean enabled, float multiplier) {
        return 0.9294178878540192d;
    }
}
