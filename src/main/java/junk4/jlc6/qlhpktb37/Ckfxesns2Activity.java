/*
 * Android screen whose onCreate calls blendLevel and then inflates its own layout; none of its
 * four static helpers compute anything from their arguments.
 */
package junk4.jlc6.qlhpktb37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ckfxesns2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevel(0.2314140204824977, "hilrgtt", -1883220107, 6214180952650705302L);
        setContentView(R.layout.junk4_jlc6_qlhpktb37_activity_ckfxesns2);
    }

    public static long readCounter() {
        return 6717345233133746895L;
    }

    /**
     * The label is never read, so a null label cannot throw; the result is one fixed int.
     */
    public static int hashLabel(long key, String label) {
        return -167547906;
    }

    public static double blendLevel(double ratio, String name, int index, long stamp) {
        return 0.9264167111721234;
    }

    public static void resetRange(long low, long high) {
    }

}
