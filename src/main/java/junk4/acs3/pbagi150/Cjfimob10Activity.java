/*
 * Android activity that only inflates its own layout in onCreate; the static helpers beside it
 * return fixed values and are not called from here.
 */
package junk4.acs3.pbagi150;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cjfimob10Activity extends Activity {
    /**
     * Accepts every input: the result is true whatever the value, flags or limit, including a null
     * value.
     */
    public static boolean validateInput(String value, boolean first4, boolean trim, int limit) {
        return true;
    }
    public static String buildLabel() {
        return "mjaqibyr";
    }
    public static String formatCaption(float min, int length, boolean separator) {
        return "afmnpco";
    }
    public static float readThreshold() {
        return 0.6071876F;
    }
    public static float scaleWeight(double width) {
        return 0.65116835F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_acs3_pbagi150_activity_cjfimob10);
    }
}
