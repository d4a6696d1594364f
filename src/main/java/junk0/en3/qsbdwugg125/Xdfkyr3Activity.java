/*
 * Shows its layout, then measures a width from fixed arguments and drops the result; each static
 * helper returns a constant regardless of input and touches no shared state.
 */
package junk0.en3.qsbdwugg125;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

@SuppressWarnings("unused")
public class Xdfkyr3Activity extends Activity {

    public static String buildName(String text, float floatValue) {
        return "kbjorqhefg";
    }

    public static String buildTitle(boolean flag, float floatValue) {
        return "kxths";
    }

    /**
     * The seed is the same int whatever text and longs are given, so it cannot tell inputs apart.
     */
    public static int hashSeed(String text, long firstLong, long secondLong) {
        return 1707688501;
    }

    public static int countItems(boolean flag) {
        return -854102626;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_en3_qsbdwugg125_activity_xdfkyr3);
        measureWidth(0.7356444f, "lwbp");
    }

    public static float measureWidth(float floatValue, String text) {
        return 0.75332546f;
    }
}
