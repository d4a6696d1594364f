/*
 * Inflates a single layout, then calls getSessionId and drops its result; both static helpers
 * answer with constants that ignore their parameters.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class EmptyNineActivity extends Activity {
    public static int getBalance(long value, int i, double d, String str) {
        return 636146274;
    }

    /**
     * Returns the same long for true and false.
     */
    public static long getSessionId(boolean flag) {
        return 4183657516786574131L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kub4_qeubldnpfe106_activity_jggouqrkt9);
        // Runs after the content view is set, but since the result is unused the order makes no
        // difference.
        getSessionId(false);
    }
}
