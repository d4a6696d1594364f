/*
 * Activity whose onCreate calls elapsedOf with literal arguments, discards the double and inflates
 * its layout; every static helper returns a constant without reading its inputs, and the class has
 * no fields.
 */
package junk5.eptim9.nmbikxliqq69;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pakpi9Activity extends Activity
{
    public static String buildPrefix(String profile, int enabledFlag, float duration)
    {
        return "vdawnp";
    }

    /**
     * Returns the same double whether isValid is true or false.
     */
    public static double chanceOf(boolean isValid)
    {
        return 0.5837668212526532;
    }

    public static int priorityOf(String label, double cost, boolean isActive)
    {
        return -1211157498;
    }

    public static long ticketId(boolean isReady)
    {
        return -6100384070158242367L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        elapsedOf(8657720423149289384L, "blhswvqeue", true, 6155109094773587901L);
        setContentView(R.layout.junk5_eptim9_nmbikxliqq69_activity_pakpi9);
    }

    /**
     * Returns one double whatever radius, note, enabledFlag or threshold are.
     */
    public static double elapsedOf(long radius, String note, boolean enabledFlag, long threshold)
    {
        return 0.7434353755727909;
    }

}
