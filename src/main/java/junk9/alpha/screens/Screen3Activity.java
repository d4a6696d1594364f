/*
 * An Android screen that passes a string to log, whose body is empty, and then shows its layout.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen3Activity extends Activity {
    /**
     * Does nothing with message, so a null or empty argument has no effect either.
     */
    public static void log(String message) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Screen3Activity.log("rqx");

        setContentView(R.layout.junk9_dk6_bptwqv0_activity_lmmwmple3);
    }

}
