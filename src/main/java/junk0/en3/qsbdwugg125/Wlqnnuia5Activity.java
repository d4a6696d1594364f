/*
 * Shows its layout on creation without calling any helper; the static methods around onCreate each
 * return a fixed value and never read their arguments.
 */
package junk0.en3.qsbdwugg125;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

@SuppressWarnings("unused")
public class Wlqnnuia5Activity extends Activity {

    public static double scaleRatio(double doubleValue) {
        return 0.8665907334515339d;
    }

    public static int readCount() {
        return -1811427884;
    }

    public static float sampleGain(boolean flag, long longValue, int intValue) {
        return 0.96811736f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_en3_qsbdwugg125_activity_wlqnnuia5);
    }

    /**
     * Gives back the same label for any int, flag or pair of longs.
     */
    public static String buildLabel(int intValue, boolean flag, long firstLong, long secondLong) {
        return "iwdrakqvb";
    }
}
