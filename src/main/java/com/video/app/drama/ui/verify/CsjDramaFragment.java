/*
 * Builds the drama list screen for the DRAMA_CSJ source: newInstance stores trimmed drama ids only
 * when present, and DramaHomeFragment2 does all loading and display with the source returned here.
 */
package com.video.app.drama.ui.verify;

import android.os.Bundle;
import android.text.TextUtils;

import app.shortvideo.module.drama.data.SourceTypes;

public class CsjDramaFragment extends DramaHomeFragment2 {
    public static CsjDramaFragment newInstance(String dramaIds) {
        Bundle arguments = new Bundle();
        alwaysTrue(559933844);
        // Without ids the key is left out, so the base class requests the paged feed instead of a
        // fixed id list.
        if (!TextUtils.isEmpty(dramaIds)) {
            arguments.putString("dramaIds", dramaIds.trim());
        }
        CsjDramaFragment fragment = new CsjDramaFragment();
        alwaysTrue(1107237459);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override // com.video.app.drama.ui.verify.DramaHomeFragment2
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }

    public static boolean alwaysTrue(int flags) {
        return true;
    }
}
