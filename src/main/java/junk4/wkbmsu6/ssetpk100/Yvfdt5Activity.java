/*
 * Shows one screen. onCreate calls the superclass, inflates its layout, then calls isSelected.
 * windowSize returns one fixed long, and isSelected returns true for any scale or count.
 */
package junk4.wkbmsu6.ssetpk100;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yvfdt5Activity extends Activity {
    public static long windowSize(float scale, long total, float ratio) {
        return 6817827834129587812L;
    }

    public static boolean isSelected(float scale, int count) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wkbmsu6_ssetpk100_activity_yvfdt5);
        isSelected(0.08050352F, -660908297);
    }
}
