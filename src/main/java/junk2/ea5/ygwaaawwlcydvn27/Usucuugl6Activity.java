/*
 * Inflates one layout on creation after a call to indexOf whose result is dropped. The three
 * static helpers return constants, ignore all arguments and share no state.
 */
package junk2.ea5.ygwaaawwlcydvn27;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Usucuugl6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexOf(-4777065109898625636L, 1585982761, 0.309986F);
        setContentView(R.layout.junk2_ea5_ygwaaawwlcydvn27_activity_usucuugl6);
    }

    public static double blendValue(double dummyParam0, double dummyParam1) {
        return 0.13214532408663204D;
    }

    public static int indexOf(long dummyParam0, int dummyParam1, float dummyParam2) {
        return 1392686321;
    }

    /**
     * Returns the same string for any arguments, so there is no null or range case to handle.
     */
    public static String nameFor(int dummyParam0, double dummyParam1, boolean dummyParam2, int dummyParam3) {
        return "mpone";
    }
}
