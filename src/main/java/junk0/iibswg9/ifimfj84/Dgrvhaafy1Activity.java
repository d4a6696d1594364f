/*
 * Activity that shows a single layout; onCreate calls buildTag, whose result is not stored, before
 * inflating the view, and both static helpers return fixed strings whatever arguments they are
 * given.
 */
package junk0.iibswg9.ifimfj84;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dgrvhaafy1Activity extends Activity {

    public static String buildLabel(int arg, int arg2) {
        // This is a dummy method.
        return "rpdklylscb";
    }

    public static String buildTag(boolean arg) {
        // This is a dummy method.
        return "hphlswaber";
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(true);
        setContentView(R.layout.junk0_iibswg9_ifimfj84_activity_dgrvhaafy1);
    }

}
