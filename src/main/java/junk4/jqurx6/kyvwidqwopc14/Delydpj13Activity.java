/*
 * Android screen that calls mixAmount before inflating its layout.
 */
package junk4.jqurx6.kyvwidqwopc14;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Delydpj13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixAmount(0.41810894F, "hwtpp", 8659268186558594233L, -100134900);
        setContentView(R.layout.junk4_jqurx6_kyvwidqwopc14_activity_delydpj13);
    }

    /**
     * Returns a fixed float; a null name is never read, so it cannot throw.
     */
    public static float mixAmount(float ratio, String name, long stamp, int index) {
        return 0.8955483F;
    }

    /**
     * Returns the same long constant for any limit.
     */
    public static long readDeadline(double limit) {
        return 5023257945961688085L;
    }

}
