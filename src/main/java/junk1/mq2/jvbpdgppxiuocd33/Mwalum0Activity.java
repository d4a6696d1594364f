/*
 * Activity that shows its own layout on creation. isReady returns true for any state, progress and
 * flag, and logEvent returns at once without reading its name, value or detail.
 */
package junk1.mq2.jvbpdgppxiuocd33;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mwalum0Activity extends Activity {
    public static boolean isReady(int state, float progress, boolean forced) {
        return true;
    }

    public static void logEvent(java.lang.String name, double value, java.lang.String detail) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, so the layout is set the same way on every creation.
        isReady(337537467, 0.19756955F, false);
        int layoutId = R.layout.junk1_mq2_jvbpdgppxiuocd33_activity_mwalum0;
        this.setContentView(layoutId);
        return;
    }
}
