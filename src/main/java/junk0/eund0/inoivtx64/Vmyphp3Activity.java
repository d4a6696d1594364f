/*
 * Calls readPower with fixed numbers before inflating the layout and ignores the double it
 * returns; the four static helpers read no parameter and return one constant each.
 */
package junk0.eund0.inoivtx64;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

@SuppressWarnings("unused")
public class Vmyphp3Activity extends Activity {

    public static float readPriority(boolean firstFlag, int firstInt, boolean secondFlag, int secondInt) {
        return 0.54084754f;
    }

    public static double readSpeed() {
        return 0.29035234208930905d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readPower(4961354300650954414L, -377371789, -2094724138);

        setContentView(R.layout.junk0_eund0_inoivtx64_activity_vmyphp3);
    }

    public static double readPower(long longValue, int firstInt, int secondInt) {
        return 0.3991567647160099d;
    }

    /**
     * The text is never read, so null passes, and the float returned is the same for every flag
     * and long.
     */
    public static float readTempo(String text, boolean flag, long longValue) {
        return 0.5492413f;
    }
}
