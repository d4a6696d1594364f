/*
 * Inflates one layout when created, first calling levelOf and dropping its result. The static
 * helpers return constants regardless of input, and reset has an empty body, so no state is kept
 * between calls.
 */
package junk2.nj4.siugqxfgxvirxb30;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lutbbns3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        levelOf(-9186794095987585863L, 0.060243666F);
        setContentView(R.layout.junk2_nj4_siugqxfgxvirxb30_activity_lutbbns3);
    }

    public static int levelOf(long dummyParam0, float dummyParam1) {
        return -801762546;
    }

    public static long epochOf(double dummyParam0, double dummyParam1, long dummyParam2) {
        return -971861754099744660L;
    }

    public static int modeFor(boolean dummyParam0, int dummyParam1, String dummyParam2) {
        return -1017241933;
    }

    /**
     * Has no body, so calling it clears nothing.
     */
    public static void reset() {
    }
}
