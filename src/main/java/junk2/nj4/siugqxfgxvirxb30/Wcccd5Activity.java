/*
 * Inflates one layout on creation after calling sizeOf, whose result is dropped. The five static
 * helpers either return a constant regardless of arguments or, as noteValue does, have an empty
 * body, so none of them keep state.
 */
package junk2.nj4.siugqxfgxvirxb30;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wcccd5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sizeOf();
        setContentView(R.layout.junk2_nj4_siugqxfgxvirxb30_activity_wcccd5);
    }

    public static String suffixFor(boolean dummyParam0) {
        return "atvqo";
    }

    public static int sizeOf() {
        return 577222979;
    }

    public static long spanOf(boolean dummyParam0, float dummyParam1) {
        return 1202961043761152705L;
    }

    public static void noteValue(double dummyParam0) {
    }

    /**
     * Returns the same int for any arguments.
     */
    public static int pickIndex(int dummyParam0, long dummyParam1, double dummyParam2) {
        return 1362042625;
    }
}
