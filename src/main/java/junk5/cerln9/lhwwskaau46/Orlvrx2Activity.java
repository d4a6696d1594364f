/*
 * Activity whose onCreate calls estimateRate with fixed arguments, discards the long result and
 * then inflates its layout; every static method returns a literal constant without reading its
 * parameters, and the class holds no fields.
 */
package junk5.cerln9.lhwwskaau46;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Orlvrx2Activity extends Activity
{
    public static double doubleLimit(double threshold)
    {
        return 0.6465809331280402;
    }

    public static float averageCost(double threshold, double seed, String profile)
    {
        return 0.8022086f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        estimateRate(0.5232554f, 0.21960503949926602, "feyppehfds", 0.49550372f);
        setContentView(R.layout.junk5_cerln9_lhwwskaau46_activity_orlvrx2);
    }

    /**
     * Returns one constant whatever factor, limit, title or ratio it receives.
     */
    public static long estimateRate(float factor, double limit, String title, float ratio)
    {
        return 6545786848578709386L;
    }

    public static int countSteps(int retryCount, long timeoutMs, boolean isActive, double duration)
    {
        return -476090482;
    }

    public static float makeTag(String profile, String tag, int seed, long durationMs)
    {
        return 0.5480568f;
    }

}
