/*
 * Inflates one layout after calling isReady, whose answer does not affect what happens next.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk3_ablx7_jpdpgvr13_activity_algbhia6);
    }

    /**
     * Always false, and nothing in the activity can make it true.
     */
    public static boolean isReady() {
        return false;
    }
}
