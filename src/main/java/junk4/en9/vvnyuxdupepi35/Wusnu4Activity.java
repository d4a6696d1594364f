/*
 * Android activity that inflates its layout and then calls isWindowOpen with a literal padding;
 * the method ignores the padding and returns false, and the result is dropped.
 */
package junk4.en9.vvnyuxdupepi35;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wusnu4Activity extends Activity {
    public static boolean isWindowOpen(double padding) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_en9_vvnyuxdupepi35_activity_wusnu4);
        isWindowOpen(0.809623422793514);
    }
}
