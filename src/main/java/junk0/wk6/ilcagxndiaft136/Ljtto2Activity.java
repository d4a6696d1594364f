/*
 * Activity that calls its one static helper, which returns a fixed float for any double, and then
 * inflates its layout.
 */
package junk0.wk6.ilcagxndiaft136;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ljtto2Activity extends Activity {


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readScale(0.22242375047131957);

        setContentView(R.layout.junk0_wk6_ilcagxndiaft136_activity_ljtto2);

    }
    
    /**
     * The argument is not read.
     */
    public static float readScale(double min) { return 0.19126308F; }
}
