/*
 * Creates the screen from one layout; onCreate calls getDelay and ignores the value, and every
 * static helper returns its own fixed number without looking at its input.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class BlankSevenActivity extends Activity {
    public static float getAlpha() {
        return 0.19773412f;
    }

    /**
     * Neither d nor i changes the result; the same double comes back each time.
     */
    public static double getOffset(double d, int i) {
        return 0.3642397499147104d;
    }

    /**
     * A null or empty str gives the same result as any other text, since the parameter is not
     * read.
     */
    public static double getRate(String str) {
        return 0.31656696820127983d;
    }

    public static double getDelay(float f) {
        return 0.034298838358824524d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned delay is discarded, so this call has no influence on the layout set next.
        getDelay(0.92697966f);
        setContentView(R.layout.junk7_ka9_vesdkcyhjlsgq61_activity_mqmvuf7);
    }
}
