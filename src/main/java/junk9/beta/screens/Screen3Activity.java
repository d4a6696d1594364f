/*
 * An Android screen that calls emit with fixed arguments, then sets its layout. Emit has an empty
 * body, and hash returns a constant for any input.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen3Activity extends Activity {
    public static long hash(String text, float value, int count) {
        return -5942019597141891473l;
    }

    public static void emit(String text, boolean first, boolean second, int count) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Emit ignores the negative count and both false flags, so this line leaves the screen
        // unchanged.
        Screen3Activity.emit("rsydib", false, false, -2098260194);

        setContentView(R.layout.junk9_dvkfwy2_sqlufjf36_activity_yhluln3);
    }

}
