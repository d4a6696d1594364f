/*
 * Activity that inflates its layout and then calls isTimedOut, ignoring the answer.
 */
package junk5.eptim9.nmbikxliqq69;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Oychj3Activity extends Activity
{
    /**
     * Returns true for any timeoutMs and threshold, negative values included.
     */
    public static boolean isTimedOut(long timeoutMs, float threshold)
    {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_eptim9_nmbikxliqq69_activity_oychj3);
        isTimedOut(-4600109684228767091L, 0.9769624f);
    }

}
