/*
 * Builds a summary string from fixed arguments before the layout is set and discards it; the
 * helpers share no state and each returns the same value on every call.
 */
package junk0.eund0.inoivtx64;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

@SuppressWarnings("unused")
public class Gugvynqf6Activity extends Activity {

    public static double readWeight(float floatValue) {
        return 0.5765201991720817d;
    }

    public static boolean isActive(int intValue) {
        return false;
    }

    /**
     * Neither flag nor the text changes the returned footer.
     */
    public static String buildFooter(boolean firstFlag, boolean secondFlag, String text) {
        return "xyllym";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildSummary(true, -1231735628, true, 1985353155287533834L);

        setContentView(R.layout.junk0_eund0_inoivtx64_activity_gugvynqf6);
    }

    public static String buildSummary(boolean firstFlag, int intValue, boolean secondFlag, long longValue) {
        return "gotpiqlt";
    }
}
