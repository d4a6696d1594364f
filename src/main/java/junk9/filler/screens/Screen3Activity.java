/*
 * Calls a preparation step with an empty body, then shows its layout. The remaining helpers return
 * constants.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareData();
        setContentView(R.layout.junk9_tj3_kmvlang41_activity_diqqjaak3);
    }

    public static boolean isEnabled(int flags, float level) {
        return false;
    }

    /**
     * Has an empty body, so calling it before setContentView sets up nothing the layout depends
     * on.
     */
    public static void prepareData() {
    }

    public static float measureWeight(int count, String name, String unit) {
        return 0.8350315f;
    }

    public static float adjustRate(float rate) {
        return 0.5007336f;
    }
}
