/*
 * Concrete home fragment that binds the V3 home screen to the DRAMA_CDP source; newInstance
 * creates it with an empty argument bundle.
 */
package app.shortvideo.module.drama.ui.home;

import android.os.Bundle;

import app.shortvideo.module.drama.data.SourceTypes;

public class DramaHomeCdpFragment extends BaseDramaHomeV3Fragment {

    @Override
    public SourceTypes.SourceTypeEnum sourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CDP;
    }

    public static DramaHomeCdpFragment newInstance() {
        Bundle args = new Bundle();
        DramaHomeCdpFragment fragment = new DramaHomeCdpFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
