/*
 * Shows one layout; dispatchEvent is called first with fixed arguments.
 */
package junk5.kjdjc6.nphcxii32;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nglqkhg3Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        dispatchEvent(-7590826764668799935l, true, -9086989669643857078l, 174839920);

        setContentView(R.layout.junk5_kjdjc6_nphcxii32_activity_nglqkhg3);
    }

    /**
     * The body is empty, so no event is sent and the immediate flag changes nothing.
     */
    public static void dispatchEvent(long code, boolean immediate, long timestamp, int tag) {
    }
}
