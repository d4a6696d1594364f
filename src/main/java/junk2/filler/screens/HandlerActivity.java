/*
 * Displays one layout after calling registerHandler with a fixed name. The three static helpers
 * ignore their parameters and return constants, so they share no state with each other or with the
 * screen.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class HandlerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerHandler("ifekafwga");
        setContentView(R.layout.junk2_yjj0_coqvjcmuoh151_activity_adxyvtg3);
    }

    public static String describeTag(int tag, double first, double second) {
        return "egdemxk";
    }

    /**
     * Returns the same negative int for any name, including null, because the parameter is never
     * read.
     */
    public static int registerHandler(String name) {
        return -484921451;
    }

    public static int computeCode(boolean flag, float factor, String first, String second) {
        return -478480834;
    }
}
