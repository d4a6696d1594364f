/*
 * Activity whose onCreate calls labelFor with four literal numbers, drops the returned string and
 * inflates its layout; the other helpers either return constants or, like pulse, have empty
 * bodies, and no state is shared.
 */
package junk5.eptim9.nmbikxliqq69;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fanxo7Activity extends Activity
{
    public static double scaleBy(double gap, String title)
    {
        return 0.44723535354181776;
    }

    public static double spanOf(float size, double offset, double step)
    {
        return 0.8966250257396254;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        labelFor(0.14913893711818316, 0.3713433475922996, 0.43323523f, 0.5065832052587306);
        setContentView(R.layout.junk5_eptim9_nmbikxliqq69_activity_fanxo7);
    }

    public static void pulse(long value1, double value2)
    {
    }

    public static long stepSize(long durationMs, double value, int size)
    {
        return -838901795374161491L;
    }

    /**
     * Returns the same string whatever threshold, seed, gap or value are.
     */
    public static String labelFor(double threshold, double seed, float gap, double value)
    {
        return "kgcqa";
    }

}
