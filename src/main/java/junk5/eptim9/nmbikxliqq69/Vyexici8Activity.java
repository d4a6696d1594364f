/*
 * Activity that calls bucketOf in onCreate, ignores the int and inflates its layout.
 */
package junk5.eptim9.nmbikxliqq69;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vyexici8Activity extends Activity
{
    /**
     * Returns one int for every offset and flag combination.
     */
    public static int bucketOf(float offset, boolean isOn, boolean isActive)
    {
        return -1810932860;
    }

    /**
     * Returns false on each call.
     */
    public static boolean isArmed()
    {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        bucketOf(0.67381f, true, false);
        setContentView(R.layout.junk5_eptim9_nmbikxliqq69_activity_vyexici8);
    }

}
