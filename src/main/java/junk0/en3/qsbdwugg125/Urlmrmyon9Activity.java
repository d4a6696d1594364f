/*
 * Builds a token from fixed arguments and drops it, then shows the layout; the five static helpers
 * read none of their parameters, return constants or nothing, and share no state.
 */
package junk0.en3.qsbdwugg125;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

@SuppressWarnings("unused")
public class Urlmrmyon9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildToken("fneygprv", 7963161309729961201L, 0.26544416f, "sudmahc");

        setContentView(R.layout.junk0_en3_qsbdwugg125_activity_urlmrmyon9);
    }

    public static void applyOffset(long longValue, String text, double doubleValue) {
        return;
    }

    public static float pickGain(int intValue, boolean flag, String text, float floatValue) {
        return 0.24396133f;
    }

    public static float mixLevel(String firstText, String secondText) {
        return 0.5225661f;
    }

    /**
     * The result is a fixed negative long, the same for any strings, long or float, so it carries
     * no information about its inputs.
     */
    public static long buildToken(String firstText, long longValue, float floatValue, String secondText) {
        return -8370075727458255722L;
    }

    public static double readAlpha() {
        return 0.12001760085681878d;
    }
}
