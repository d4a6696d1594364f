/*
 * Activity that calls measureDelay during onCreate, discards the result and inflates its layout;
 * both static helpers ignore their inputs.
 */
package junk5.cerln9.lhwwskaau46;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Euujs4Activity extends Activity
{
    public static void applyFlags(boolean isEnabled, boolean isOn, double duration)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        measureDelay();
        setContentView(R.layout.junk5_cerln9_lhwwskaau46_activity_euujs4);
    }

    /**
     * Returns the same double on every call.
     */
    public static double measureDelay()
    {
        return 0.1326707724492343;
    }

}
