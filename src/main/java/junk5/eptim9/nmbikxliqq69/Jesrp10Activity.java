/*
 * Activity that calls sampleRate in onCreate, drops its float and inflates its layout.
 */
package junk5.eptim9.nmbikxliqq69;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jesrp10Activity extends Activity
{
    /**
     * Returns the same float on every call.
     */
    public static float sampleRate()
    {
        return 0.12964612f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        sampleRate();
        setContentView(R.layout.junk5_eptim9_nmbikxliqq69_activity_jesrp10);
    }

}
