/*
 * Inflates one fixed layout when created. describeMode and hashQuery each return a literal and
 * ignore all parameters, so calling describeMode first in onCreate does not affect what the layout
 * shows.
 */
package junk6.vsvh0.jadumadbymc40;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kpfnfsc11Activity extends Activity {

    public static String describeMode(float value, boolean value2, double value3) {
        return "lmul";
    }

    public static long hashQuery(String value, int value2, double value3,
                                 String value4) {
        return 8792418198462765731L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The boolean and double values here are ignored by describeMode.
        describeMode(0.27268790f, true, 0.05814863003919968);

        setContentView(R.layout.junk6_vsvh0_jadumadbymc40_activity_kpfnfsc11);

    }

}
