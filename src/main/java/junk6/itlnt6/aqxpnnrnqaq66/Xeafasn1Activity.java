/*
 * onCreate reads getOffset and then inflates the layout. getThreshold, getDelay and getOffset each
 * return a fixed value and read none of their parameters.
 */
package junk6.itlnt6.aqxpnnrnqaq66;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xeafasn1Activity extends Activity {
    public static float getThreshold(int index, double delay) {
        float f = 0.5797837f;
        return f;
    }

    public static double getDelay(boolean cacheBust, double angle) {
        double d = 0.42973633509472475d;
        return d;
    }

    public static double getOffset() {
        double d = 0.8343170374908943d;
        return d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate has handled the saved state, and the result is the same
        // constant every time.
        double offset = getOffset();
        setContentView(R.layout.junk6_itlnt6_aqxpnnrnqaq66_activity_xeafasn1);
    }
}
