/*
 * Activity that calls adjustBias and then inflates its layout. adjustBias returns the same double
 * for any offset and name and reads neither, so a null name is accepted.
 */
package junk1.os5.tuekal24;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qaodnn0Activity extends Activity {
    public static double adjustBias(int offset, java.lang.String name) {
        return 0.7963716475469371;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustBias(-556986711, "jxhvti");
        int layoutId = R.layout.junk1_os5_tuekal24_activity_qaodnn0;
        this.setContentView(layoutId);
        return;
    }
}
