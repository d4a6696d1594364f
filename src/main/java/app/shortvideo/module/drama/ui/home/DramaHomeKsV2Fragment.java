/*
 * Concrete home fragment that binds the V2 home screen to the DRAMA_KS source; newInstance creates
 * it with an empty argument bundle.
 */
package app.shortvideo.module.drama.ui.home;

import android.os.Bundle;

import app.shortvideo.module.drama.data.SourceTypes;

public class DramaHomeKsV2Fragment extends BaseDramaHomeV2Fragment {

    @Override
    public SourceTypes.SourceTypeEnum sourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_KS;
    }

    public static DramaHomeKsV2Fragment newInstance() {
        Bundle args = new Bundle();
        DramaHomeKsV2Fragment fragment = new DramaHomeKsV2Fragment();
        fragment.setArguments(args);
        return fragment;
    }
}
