/*
 * Inflates one layout on creation. The static helpers return fixed values whatever their
 * arguments, and resetState has an empty body, so none of them alter shared state.
 */
package junk2.ea5.ygwaaawwlcydvn27;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Iuxfbb3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call has no effect before setContentView, since resetState's body is empty.
        resetState();
        setContentView(R.layout.junk2_ea5_ygwaaawwlcydvn27_activity_iuxfbb3);
    }

    public static void resetState() {
    }

    public static long offsetFor(float dummyParam0, int dummyParam1) {
        return -2007858844300272204L;
    }

    public static double chanceFor(boolean dummyParam0) {
        return 0.4102632761134124D;
    }

    public static long timeStamp() {
        return -8252730703200682244L;
    }
}
