/*
 * Calls scaleValue before inflating its layout and ignores the result. Both helpers return
 * constants whatever arguments they get, including null strings.
 */
package junk0.yoh7.rywsinolweivvk22;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Omsbb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call comes before setContentView, but scaleValue returns 0.5157828F for every
        // input, so the order does not change what is shown.
        scaleValue(0.2581647F, "vtucpnskv");
        setContentView(R.layout.junk0_yoh7_rywsinolweivvk22_activity_omsbb2);
    }

    public static float scaleValue(float factor, String tag) {
        return 0.5157828F;
    }

    public static String buildLabel(float scale, int index) {
        return "vfiaevjbwf";
    }
}
