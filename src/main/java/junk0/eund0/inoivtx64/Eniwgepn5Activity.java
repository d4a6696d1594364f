/*
 * Shows its layout, then reads a height for a fixed float and drops it; the five static helpers
 * each return a constant or nothing and never look at their arguments.
 */
package junk0.eund0.inoivtx64;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

@SuppressWarnings("unused")
public class Eniwgepn5Activity extends Activity {

    public static void applyPadding(String text, int firstInt, int secondInt) {
        return;
    }

    public static int readTotal(long longValue, int firstInt, int secondInt) {
        return 257353995;
    }

    public static String readHeader() {
        return "acrrjyghyq";
    }

    /**
     * Reports a match for any int and text, null included.
     */
    public static boolean checkMatch(int intValue, String text) {
        return true;
    }

    public static int readHeight(float floatValue) {
        return 886611776;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_eund0_inoivtx64_activity_eniwgepn5);
        readHeight(0.3262834f);
    }
}
