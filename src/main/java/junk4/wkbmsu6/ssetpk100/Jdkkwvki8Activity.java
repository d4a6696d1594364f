/*
 * Shows one screen. onCreate calls the superclass, calls zoomLevel, then inflates its layout.
 * zoomLevel returns one fixed float for any index, ratio, count or scale, and isInBounds returns
 * false for every point.
 */
package junk4.wkbmsu6.ssetpk100;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jdkkwvki8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zoomLevel(1102321522, 0.24952662529739744, -4325173, 0.6962324F);
        setContentView(R.layout.junk4_wkbmsu6_ssetpk100_activity_jdkkwvki8);
    }

    public static boolean isInBounds(double ratio, float x, float y, int count) {
        return false;
    }

    public static float zoomLevel(int index, double ratio, int count, float scale) {
        return 0.6359906F;
    }
}
