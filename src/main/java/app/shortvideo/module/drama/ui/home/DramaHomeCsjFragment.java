/*
 * Concrete home fragment that binds the V2 home screen to the DRAMA_CSJ source; newInstance
 * creates it with an empty argument bundle.
 */
package app.shortvideo.module.drama.ui.home;

import android.os.Bundle;

import app.shortvideo.module.drama.data.SourceTypes;

public class DramaHomeCsjFragment extends BaseDramaHomeV2Fragment {

    public static DramaHomeCsjFragment newInstance() {
        Bundle args = new Bundle();
        DramaHomeCsjFragment fragment = new DramaHomeCsjFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SourceTypes.SourceTypeEnum sourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }
}
