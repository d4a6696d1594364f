/*
 * Displays one screen from its layout resource, then calls getOffset. computeIndex, getBias and
 * getOffset return fixed numbers, while resetState and setRange have empty bodies, so there is no
 * state to reset and no range to check.
 */
package junk1.jo0.kdpcsn70;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xwxnmborp4Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_jo0_kdpcsn70_activity_xwxnmborp4);
        getOffset();
    }

    public static int computeIndex(long value) { return -750143014; }

    public static float getBias() { return 0.97673905f; }

    public static void resetState() {}

    public static float getOffset() { return 0.41030896f; }

    public static void setRange(int step, int limit) {}

}
