// Stand-in for the content SDK's widget (see DPSdk).
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void destroy();

    void setCurrentPage(int page);

    boolean canBackPress();

    /** The drama detail widget's episode (1-based). */
    default void setCurrentDramaIndex(int index) {
    }

    default int getCurrentDramaIndex() {
        return 0;
    }
}
