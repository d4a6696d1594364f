/*
 * Activity that calls buildSummary with literal values and then inflates its layout; buildSummary
 * ignores all four of its arguments and returns one fixed string.
 */
package junk0.llho3.tniklmbinxmtqb152;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ugbmh4Activity extends Activity {

    public static String buildSummary(boolean arg, String arg2, int arg3, double arg4) {
        // This is a dummy method.
        return "jhmxwkn";
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(false, "fifurqs", 1856200799, 0.07229402116952366);
        setContentView(R.layout.junk0_llho3_tniklmbinxmtqb152_activity_ugbmh4);
    }

}
