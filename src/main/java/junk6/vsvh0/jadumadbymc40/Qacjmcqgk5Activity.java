/*
 * Shows a fixed layout on creation; averageSpan and weighPair return fixed doubles whatever they
 * are passed, and onCreate calls weighPair with two strings before inflating the layout.
 */
package junk6.vsvh0.jadumadbymc40;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qacjmcqgk5Activity extends Activity {

    public static double averageSpan(long value, long value2, double value3) {
        return 0.13041875744665032;
    }

    public static double weighPair(int value, String value2, String value3) {
        return 0.47938357019274536;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Neither string is read by weighPair, so null here would still return the same double.
        weighPair(938956306, "tunkryacnj", "gqgwhchuc");

        setContentView(R.layout.junk6_vsvh0_jadumadbymc40_activity_qacjmcqgk5);

    }

}
