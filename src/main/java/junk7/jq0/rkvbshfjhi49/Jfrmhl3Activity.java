/*
 * An activity that calls toMillis in onCreate and discards the result before inflating its layout.
 */
package junk7.jq0.rkvbshfjhi49;

import android.app.Activity;
import android.os.Bundle;

public class Jfrmhl3Activity extends Activity {
    /**
     * Returns one constant; minutes is not read.
     */
    public static long toMillis(double minutes) {
        return 3295622083523048427L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toMillis(0.4047881846474959);
        setContentView(com.videoanswer.infinitebrush.R.layout.junk7_jq0_rkvbshfjhi49_activity_jfrmhl3);
    }
}
