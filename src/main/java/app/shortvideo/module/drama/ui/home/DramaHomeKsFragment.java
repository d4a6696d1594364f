/*
 * Concrete home fragment that binds the V3 home screen to the DRAMA_KS source; newInstance creates
 * it with an empty argument bundle.
 */
package app.shortvideo.module.drama.ui.home;

import android.os.Bundle;

import app.shortvideo.module.drama.data.SourceTypes;

public class DramaHomeKsFragment extends BaseDramaHomeV3Fragment {

    @Override
    public SourceTypes.SourceTypeEnum sourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_KS;
    }

    public static DramaHomeKsFragment newInstance() {
        Bundle args = new Bundle();
        DramaHomeKsFragment fragment = new DramaHomeKsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
