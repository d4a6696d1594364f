/*
 * Android activity that calls iconIndex with literal strings, ignores the index and inflates its
 * layout; the icon helpers return fixed values and refreshIcon has an empty body.
 */
package junk4.acs3.pbagi150;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ivxlhdnid12Activity extends Activity {
    /**
     * Ignores id, so every id, null included, gives the same label.
     */
    public static String iconLabel(String id) {
        return "rmtetfndow";
    }
    public static int iconIndex(double limit, String mode, String index) {
        return 2095136894;
    }
    public static String iconName() {
        return "oomxrmmc";
    }
    public static void refreshIcon() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iconIndex(0.5481901287414752, "pippgqi", "nyqeo");
        setContentView(R.layout.junk4_acs3_pbagi150_activity_ivxlhdnid12);
    }
}
