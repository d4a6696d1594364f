/*
 * Activity that calls readRetryLimit, drops its result, and then shows its layout. Each static
 * helper returns a constant: the two format methods give fixed strings for any size, text, index
 * or spacing, and the two read methods give fixed numbers.
 */
package junk1.mq2.jvbpdgppxiuocd33;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qlrwwnpi3Activity extends Activity {
    public static long readDelayMillis() {
        return -231705610677418829L;
    }

    public static java.lang.String formatLabel(float size, java.lang.String text, int index) {
        return "xqftvpav";
    }

    public static int readRetryLimit() {
        return -1458576189;
    }

    public static java.lang.String formatTitle(float size, int index, float spacing) {
        return "slbnmweg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The limit is negative, but since it is not stored nothing here loops or retries on it.
        readRetryLimit();
        this.setContentView(R.layout.junk1_mq2_jvbpdgppxiuocd33_activity_qlrwwnpi3);
        return;
    }
}
