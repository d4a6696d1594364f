/*
 * Inflates an Android screen's layout and then calls applyTheme. The static helpers read no
 * fields: applyRange and applyTheme return without effect, and computeWeight returns a constant
 * float.
 */
package junk3.bigu7.yjhdcysvk135;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qeuctghx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bigu7_yjhdcysvk135_activity_qeuctghx0);
        // This runs after setContentView, but applyTheme has an empty body, so the inflated views
        // are left as they are.
        applyTheme("tfthrismx", -419997774, 0.45804226f, "bbfmtwvms");
    }

    public static void applyRange(long alpha, long beta) {}

    public static float computeWeight(boolean margin, int seed) {
        return 0.09398866f;
    }

    public static void applyTheme(String token, int phase, float delta, String key) {}

}
