package app.notch;

import android.view.Window;

/**
 * Screens with no notch API (before Android 8, or a maker none of the other helpers knows): no
 * notch.
 */
public class LegacyCutoutHelper extends CutoutCompat.BaseCutoutHelper {
    @Override
    public boolean hasCutout(Window window) {
        return false;
    }

    @Override
    public int getCutoutHeight(Window window) {
        return 0;
    }
}
