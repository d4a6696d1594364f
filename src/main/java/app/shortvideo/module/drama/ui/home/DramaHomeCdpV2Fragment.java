/*
 * Concrete home fragment that binds the V2 home screen to the DRAMA_CDP source; newInstance
 * creates it with an empty argument bundle.
 */
package app.shortvideo.module.drama.ui.home;

import android.os.Bundle;

import app.shortvideo.module.drama.data.SourceTypes;

public class DramaHomeCdpV2Fragment extends BaseDramaHomeV2Fragment {

    @Override
    public SourceTypes.SourceTypeEnum sourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CDP;
    }

    public static DramaHomeCdpV2Fragment newInstance() {
        Bundle args = new Bundle();
        DramaHomeCdpV2Fragment fragment = new DramaHomeCdpV2Fragment();
        fragment.setArguments(args);
        return fragment;
    }
}
