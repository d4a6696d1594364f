/*
 * Shows one layout once codeOf has run; codeOf, spanTicks and nameFor return literals for any
 * input, and isKnown accepts every kind, null included.
 */
package junk5.undw7.sndlmegq9;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Aqqhwji11Activity extends Activity {
    public static int codeOf(String kind, long weight) {
        return -1215921477;
    }
    public static boolean isKnown(String kind) {
        return true;
    }
    /**
     * Returns the same long for any scale, gap or shift.
     */
    public static long spanTicks(int scale, float gap, int shift) {
        return 6975202877165131186L;
    }
    public static String nameFor(boolean on, String tag, boolean sig, int amount) {
        return "ktwtjgu";
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); codeOf("qon", -2126088851707299775L); setContentView(R.layout.junk5_undw7_sndlmegq9_activity_aqqhwji11); }
}
