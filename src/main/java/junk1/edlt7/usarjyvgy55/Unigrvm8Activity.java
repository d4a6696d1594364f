/*
 * Shows a fixed layout on creation and then reads getAlpha without using it; checkRange and
 * isEnabled return true for all inputs, and getAlpha returns one constant, so the screen never
 * varies.
 */
package junk1.edlt7.usarjyvgy55;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Unigrvm8Activity extends Activity {

    public static boolean checkRange(int flag, String flag2, double value) {
        return true;
    }

    public static boolean isEnabled(long seed, int flag) {
        return true;
    }

    public static float getAlpha() {
        return 0.027296066f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_edlt7_usarjyvgy55_activity_unigrvm8);
        getAlpha();
    }

}
