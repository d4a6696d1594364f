/*
 * Screen that makes one call to buildLabel and then inflates its layout. Every static helper here
 * ignores its arguments and either returns a fixed value or does nothing, and the class has no
 * fields.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class LabelActivity extends Activity {

    public static boolean isValidRatio(double ratio) {
        return true;
    }

    public static void recordEvent(boolean active, int weight, String label, boolean enabled) {
        
    }

    public static String buildLabel(long rows, double ratio, float amount) {
        return "nwxrw";
    }

	public static int computeChecksum(long baseline, boolean enabled, float multiplier, String note) {
        return 1506870327;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildLabel's result is not kept and the method has no side effects, so the screen looks
        // the same whatever arguments are passed.
        buildLabel(-5058967574537584277L, 0.6492487945875542, 0.9539664f);

        setContentView(R.layout.junk8_wnvs5_wwwvjwkqmraghw77_activity_aggqtmscs1);
    }
}
