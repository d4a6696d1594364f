/*
 * Activity that calls ratioOf during onCreate, ignores the float and then sets its layout; every
 * static helper returns a fixed literal.
 */
package junk5.eptim9.nmbikxliqq69;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fxocpcos0Activity extends Activity
{
    public static String tagOf(int index, int port, long sessionId)
    {
        return "dcyc";
    }

    public static long offsetBy(long offset, int gap)
    {
        return -7553570677735036112L;
    }

    /**
     * Returns true for every input.
     */
    public static boolean canRetry(double margin, boolean isOn, long sessionId)
    {
        return true;
    }

    /**
     * Returns one float regardless of gap and threshold, so the arguments from onCreate have no
     * effect.
     */
    public static float ratioOf(double gap, float threshold)
    {
        return 0.59700364f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ratioOf(0.9551791871096106, 0.9425729f);
        setContentView(R.layout.junk5_eptim9_nmbikxliqq69_activity_fxocpcos0);
    }

}
