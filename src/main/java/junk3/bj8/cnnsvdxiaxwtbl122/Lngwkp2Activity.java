/*
 * Shows an Android screen from its layout after calling buildPath. buildPath and buildSuffix each
 * return a fixed string for any arguments and touch no state.
 */
package junk3.bj8.cnnsvdxiaxwtbl122;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lngwkp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both long arguments are ignored, so this call has no effect on the screen that is set up
        // next.
        buildPath(1930459698298167120L, -1294916956787873708L);
        setContentView(R.layout.junk3_bj8_cnnsvdxiaxwtbl122_activity_lngwkp2);
    }

    public static String buildPath(long offset, long token) {
        return "kkbbuh";
    }

    public static String buildSuffix(boolean token, long offset) {
        return "aqn";
    }

}
