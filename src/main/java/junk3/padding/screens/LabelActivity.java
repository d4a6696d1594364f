/*
 * Builds a label from fixed inputs before inflating its layout, and the result is dropped. No
 * helper combines its arguments; each returns a literal or does nothing.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.19186839223129604, 8545098067420054311L, "kwuroksi", 0.3479286001057965);
        setContentView(R.layout.junk3_akhedn5_ebjbfbymtipysn79_activity_geviv6);
    }

    /**
     * The delay is the same negative value for both flags.
     */
    public static long getDelay(boolean flag) {
        return -5690806059245316284L;
    }

    /**
     * The text argument is not part of the returned string.
     */
    public static String buildLabel(double first, long seed, String text, double second) {
        return "khbiyxoa";
    }

    public static float scaleGain(int gain) {
        return 0.31617033F;
    }

    /**
     * Nothing is logged, whatever the message, code or time.
     */
    public static void logEntry(String message, int code, long time) {
    }
}
