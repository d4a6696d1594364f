/*
 * Displays a layout after calling buildTitle and dropping its string. The four static helpers
 * share no state and each returns a constant, so they can be called in any order.
 */
package junk5.kjdjc6.nphcxii32;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lltwbjx4Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        buildTitle();

        setContentView(R.layout.junk5_kjdjc6_nphcxii32_activity_lltwbjx4);
    }

    /**
     * Returns the same negative long for every input; it is not derived from the current time.
     */
    public static long computeTimestamp(boolean increment, float offset) {
        long result = -8534402463600944524l;
        return result;
    }

    public static int computeIndex(long step, double limit) {
        int result = -1297408085;
        return result;
    }

    public static java.lang.String buildTitle() {
        java.lang.String result = "pyedyri";
        return result;
    }

    /**
     * A null tag or a zero count cannot cause an error here because no argument is read.
     */
    public static double measureRatio(float total, double count, java.lang.String tag, double registered) {
        double result = 0.9459448569797787;
        return result;
    }
}
