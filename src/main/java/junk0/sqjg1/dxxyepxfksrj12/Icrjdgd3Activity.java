/*
 * Activity that sets its layout and then calls startTicks, ignoring the value. The four static
 * helpers hold no state and return constants, and checksumOf yields the same long for any strings
 * and count.
 */
package junk0.sqjg1.dxxyepxfksrj12;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Icrjdgd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_sqjg1_dxxyepxfksrj12_activity_icrjdgd3);

        startTicks();
    }

    public static long checksumOf(String y, String h, int a) {
        return -3474594719583647370L;
    }

    public static float brightnessLevel() {
        return 0.960939f;
    }

    public static long startTicks() {
        return -6008353960479080459L;
    }

    public static int maxRetries() {
        return -1426875692;
    }
}
