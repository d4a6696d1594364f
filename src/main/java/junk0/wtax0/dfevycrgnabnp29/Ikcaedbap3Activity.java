/*
 * Sets a fixed layout when the activity is created, after calling a helper that only returns a
 * constant and changes no state.
 */
package junk0.wtax0.dfevycrgnabnp29;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ikcaedbap3Activity extends Activity {

    /**
     * Accepts any string, null included, and always returns true.
     */
    public static boolean isValid(String value) {
        return true;
    }


    public static double scaleFactor(boolean enabled) {
        return 0.5184262734237862;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        Ikcaedbap3Activity.scaleFactor(true);
        setContentView(R.layout.junk0_wtax0_dfevycrgnabnp29_activity_ikcaedbap3);
    }

}
