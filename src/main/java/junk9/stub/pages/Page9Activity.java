/*
 * Joins fixed strings on creation and then shows its layout. All three helpers return constants.
 */
package junk9.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Page9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinParts("nykna", "pimucixcea", -97920747, "fiumn");
        setContentView(R.layout.junk9_uu1_iklhrcvkrlwpi99_activity_elokg9);
    }

    /**
     * The parts and separator are not concatenated and count is not read, so a negative count
     * raises no error.
     */
    public static String joinParts(String first, String second, int count, String separator) {
        return "pakeal";
    }

    public static int readPriority() {
        return -289864724;
    }

    public static double readDelay() {
        return 0.5774322526488627d;
    }
}
