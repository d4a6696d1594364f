/*
 * Displays one screen from its layout resource after calling computeScore. The three static
 * helpers each return a fixed constant: computeTime and computeScore give negative values for
 * every input, and getLabel gives one fixed string.
 */
package junk1.jo0.kdpcsn70;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hmrwglyl2Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore("sxfrp", -7763821101095849051L, "wndcuo", 0.5311452249745502);

        setContentView(R.layout.junk1_jo0_kdpcsn70_activity_hmrwglyl2);
    }

    public static long computeTime(long index, int weight, double delta) { return -122240392530867437L; }

    public static int computeScore(String threshold, long phase, String name, double value) { return -1180922609; }

    public static String getLabel(double name, double limit) { return "sdutt"; }

}
