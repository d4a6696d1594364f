/*
 * Activity that sets its layout and then calls nameFor, discarding the string; each static helper
 * returns a literal and reads none of its parameters.
 */
package junk5.eptim9.nmbikxliqq69;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mrictw2Activity extends Activity
{
    public static double meanValue(int count, long threshold, boolean isValid)
    {
        return 0.7106972973016892;
    }

    /**
     * Returns one long regardless of isOn, ratio and port.
     */
    public static long pickTime(boolean isOn, double ratio, int port)
    {
        return -8108858633860145361L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_eptim9_nmbikxliqq69_activity_mrictw2);
        nameFor(0.3582983310529727);
    }

    /**
     * Returns a fixed string for any cost.
     */
    public static String nameFor(double cost)
    {
        return "lichj";
    }

    public static String labelOf(boolean isEnabled, long durationMs, boolean isOn)
    {
        return "wcxxdyssp";
    }

}
