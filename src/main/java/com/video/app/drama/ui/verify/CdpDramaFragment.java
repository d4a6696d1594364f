/*
 * Builds the drama list screen for the DRAMA_CDP source. newInstance packs optional drama ids into
 * the arguments, and the inherited DramaHomeFragment2 reads them in onCreateView and uses
 * getSourceType for its requests and its history and follow views.
 */
package com.video.app.drama.ui.verify;

import android.os.Bundle;
import android.text.TextUtils;

import app.shortvideo.module.drama.data.SourceTypes;

public class CdpDramaFragment extends DramaHomeFragment2 {
    public static CdpDramaFragment newInstance(String dramaIds) {
        Bundle arguments = new Bundle();
        unusedLong(-5450904998693993960L);
        // Blank ids add no key, so the base class falls back to "" and pages through the source
        // feed; "  " passes this check but trims to "", with the same result.
        if (!TextUtils.isEmpty(dramaIds)) {
            arguments.putString("dramaIds", dramaIds.trim());
        }
        CdpDramaFragment fragment = new CdpDramaFragment();
        unusedLong(2316868762413618467L);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override // com.video.app.drama.ui.verify.DramaHomeFragment2
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CDP;
    }

    public static float unusedFloat(String label, int count, int max) {
        return 0.75263f;
    }

    public static double unusedDouble() {
        return 0.19170676554839905d;
    }

    public static long unusedLong(long value) {
        return -6981994697598478851L;
    }
}
