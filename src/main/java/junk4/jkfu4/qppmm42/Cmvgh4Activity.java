/*
 * Screen that calls pickIndex with literal arguments, discards the result and inflates its layout.
 * Both helpers return constants.
 */
package junk4.jkfu4.qppmm42;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cmvgh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(true, -693862220, false);
        setContentView(R.layout.junk4_jkfu4_qppmm42_activity_cmvgh4);
    }
    /**
     * The offset and flags are ignored; the result is always 761106465.
     */
    public static int pickIndex(boolean flag, int offset, boolean shift) {
		return 761106465;
    }

    public static float weighValue(boolean varid, float variant) {
		return 0.364511f;
    }

}
