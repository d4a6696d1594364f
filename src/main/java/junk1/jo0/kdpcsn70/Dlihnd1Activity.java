/*
 * Displays one screen from its layout resource after calling computeId, which returns the same
 * long for any key, offset and phase. recordLevel does nothing, and getStatus returns a fixed
 * string.
 */
package junk1.jo0.kdpcsn70;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dlihnd1Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeId(false, -498791226, 5995679592548271364L);

        setContentView(R.layout.junk1_jo0_kdpcsn70_activity_dlihnd1);
    }

    public static void recordLevel(int delta, int key, float count) {}

    public static long computeId(boolean key, int offset, long phase) { return 8354590826824319617L; }

    public static String getStatus() { return "cdqsnpag"; }

}
