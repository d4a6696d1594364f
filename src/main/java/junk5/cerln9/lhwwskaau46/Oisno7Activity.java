/*
 * Activity that calls pickIndex in onCreate, throws away the long it returns and inflates its
 * layout; every helper either has an empty body or returns a literal, and the class has no fields.
 */
package junk5.cerln9.lhwwskaau46;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Oisno7Activity extends Activity
{
    public static void sendSignal(int color, String profile, float alpha)
    {
    }

    public static long sumTotal(double gap, long count, long offset)
    {
        return 5722424076029623018L;
    }

    public static long shiftValue(long sessionId, int bucket)
    {
        return -3131234302430631536L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        pickIndex(0.73823726f, 2084407021, -4787360489274945597L);
        setContentView(R.layout.junk5_cerln9_lhwwskaau46_activity_oisno7);
    }

    /**
     * Returns the same long for any base, delta or elapsedMs, so the arguments in onCreate do not
     * matter.
     */
    public static long pickIndex(float base, int delta, long elapsedMs)
    {
        return -3316150153848303546L;
    }

    public static int readCode()
    {
        return -1462644477;
    }

}
