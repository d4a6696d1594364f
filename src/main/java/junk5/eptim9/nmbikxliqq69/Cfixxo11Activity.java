/*
 * Activity that calls toFraction in onCreate, discards the double and inflates its layout; each
 * static helper returns a literal and ignores its parameters.
 */
package junk5.eptim9.nmbikxliqq69;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cfixxo11Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        toFraction(1508541900470511084L);
        setContentView(R.layout.junk5_eptim9_nmbikxliqq69_activity_cfixxo11);
    }

    /**
     * Returns false for any factor, isActive or profile.
     */
    public static boolean isValid(float factor, boolean isActive, String profile)
    {
        return false;
    }

    public static double toFraction(long sessionId)
    {
        return 0.7534357451395882;
    }

    public static double weighRatio(String note, float alpha)
    {
        return 0.025430592209926606;
    }

}
