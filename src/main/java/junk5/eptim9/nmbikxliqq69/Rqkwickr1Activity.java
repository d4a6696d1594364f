/*
 * Activity that calls scaleOffset during onCreate, drops the float and inflates its layout; each
 * static helper returns a literal.
 */
package junk5.eptim9.nmbikxliqq69;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rqkwickr1Activity extends Activity
{
    /**
     * Returns a fixed float for any alpha.
     */
    public static float gainOf(double alpha)
    {
        return 0.0208745f;
    }

    public static String formatText(float factor, String hash, double duration, int flag)
    {
        return "erb";
    }

    /**
     * The float returned ignores speed, offsetValue, note and key.
     */
    public static float scaleOffset(double speed, long offsetValue, String note, String key)
    {
        return 0.19643468f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        scaleOffset(0.7918599472023, 2629199804314290192L, "ggmyaspmw", "todixihy");
        setContentView(R.layout.junk5_eptim9_nmbikxliqq69_activity_rqkwickr1);
    }

}
