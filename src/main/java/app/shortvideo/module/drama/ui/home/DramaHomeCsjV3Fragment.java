/*
 * Concrete home fragment that binds the V3 home screen to the DRAMA_CSJ source; newInstance
 * creates it with an empty argument bundle.
 */
package app.shortvideo.module.drama.ui.home;

import android.os.Bundle;

import app.shortvideo.module.drama.data.SourceTypes;

public class DramaHomeCsjV3Fragment extends BaseDramaHomeV3Fragment {

    @Override
    public SourceTypes.SourceTypeEnum sourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }

    public static DramaHomeCsjV3Fragment newInstance() {
        Bundle args = new Bundle();
        DramaHomeCsjV3Fragment fragment = new DramaHomeCsjV3Fragment();
        fragment.setArguments(args);
        return fragment;
    }
}
