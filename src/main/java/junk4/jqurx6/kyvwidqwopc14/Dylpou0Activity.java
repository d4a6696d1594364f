/*
 * Android screen that inflates its layout first and only then calls adjustPosition with fixed
 * coordinates.
 */
package junk4.jqurx6.kyvwidqwopc14;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dylpou0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk4_jqurx6_kyvwidqwopc14_activity_dylpou0);
        adjustPosition(0.7455331F, 0.5601473445539483, 0.30637217F);
    }

    public static void setHighlight(boolean on) {
    }

    /**
     * The body is empty, so the call leaves the views that were just inflated as they are.
     */
    public static void adjustPosition(float x, double y, float z) {
    }

}
