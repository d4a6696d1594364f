/*
 * An activity that calls formatTimer in onCreate, ignores its result and then sets its content
 * view.
 */
package junk7.jq0.rkvbshfjhi49;

import android.app.Activity;
import android.os.Bundle;

public class Wmkfou0Activity extends Activity {
    public static long getSleepDelay(boolean immune) {
        return 7121721769027034695L;
    }

    /**
     * Returns a fixed string for any seconds value.
     */
    public static String formatTimer(float seconds) {
        return "qylnynd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTimer(0.5357242F);
        setContentView(com.videoanswer.infinitebrush.R.layout.junk7_jq0_rkvbshfjhi49_activity_wmkfou0);
    }
}
