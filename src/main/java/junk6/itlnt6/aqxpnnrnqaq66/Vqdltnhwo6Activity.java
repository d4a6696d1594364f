/*
 * On creation, the activity calls updateActive(false), an empty method, and then inflates its
 * layout. getScore returns one constant for every int.
 */
package junk6.itlnt6.aqxpnnrnqaq66;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vqdltnhwo6Activity extends Activity {
    public static void updateActive(boolean z) {
    }

    public static float getScore(int i) {
        float f = 0.6303346f;
        return f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // updateActive has no body, so passing false changes nothing.
        updateActive(false);
        setContentView(R.layout.junk6_itlnt6_aqxpnnrnqaq66_activity_vqdltnhwo6);
    }
}
