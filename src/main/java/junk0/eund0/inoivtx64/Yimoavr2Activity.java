/*
 * Totals a count from fixed arguments before showing the layout and throws the result away; each
 * helper returns a set constant whatever it is passed.
 */
package junk0.eund0.inoivtx64;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

@SuppressWarnings("unused")
public class Yimoavr2Activity extends Activity {

    public static double readWidthRatio(String firstText, double doubleValue, String secondText) {
        return 0.9432422965294788d;
    }

    public static double readBias(long longValue, double doubleValue) {
        return 0.5780160689092239d;
    }

    /**
     * Both strings are ignored, so null or empty text gives the same negative int as any other.
     */
    public static int readCountTotal(int intValue, String firstText, String secondText) {
        return -127697370;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readCountTotal(-90208545, "hmhmrnp", "iuuctdmhcj");

        setContentView(R.layout.junk0_eund0_inoivtx64_activity_yimoavr2);
    }

    public static int readSize(String text) {
        return 48396072;
    }
}
