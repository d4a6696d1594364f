/*
 * onCreate calls isPlaying with fixed arguments and then inflates the layout. All four static
 * getters return constants: the three float methods ignore their names, ids and bias, and
 * isPlaying returns false for any id or timing values.
 */
package junk6.laxvt7.bwsvn134;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bdllf3Activity extends Activity {
    public static float getVolume(String name, String code) {
        float f = 0.988127f;
        return f;
    }

    public static float getPitch(long id, boolean active) {
        float f = 0.7261537f;
        return f;
    }

    public static float getBalance(double bias) {
        float f = 0.7326463f;
        return f;
    }

    public static boolean isPlaying(long id, double duration, double offset, double loop) {
        boolean isPlaying = false;
        return isPlaying;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With these arguments, as with any others, isPlaying yields false.
        boolean isPlaying = isPlaying(8651774926420796515L, 0.65757408852434d, 0.5429300560115567d, 0.27284221190509195d);
        setContentView(R.layout.junk6_laxvt7_bwsvn134_activity_bdllf3);
    }
}
