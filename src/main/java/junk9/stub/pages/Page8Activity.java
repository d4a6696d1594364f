/*
 * Only inflates its layout in onCreate. Neither helper is called here: one returns a fixed rate
 * and the other does nothing.
 */
package junk9.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Page8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uu1_iklhrcvkrlwpi99_activity_brkbedsuk8);
    }

    public static double calculateRate(long count) {
        return 0.47791657409625343d;
    }

    public static void toggleMode(boolean enabled) {
    }
}
