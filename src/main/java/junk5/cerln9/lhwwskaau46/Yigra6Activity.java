/*
 * Activity that only inflates its layout in onCreate; its static helpers each return a fixed
 * literal regardless of arguments and hold no state.
 */
package junk5.cerln9.lhwwskaau46;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yigra6Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cerln9_lhwwskaau46_activity_yigra6);
    }

    public static float fetchOffset(int bucket, String key, long count, float threshold)
    {
        return 0.57555807f;
    }

    public static float widthOf(float threshold, String key, float ratio)
    {
        return 0.7554771f;
    }

    public static float heightOf(int size, float gap)
    {
        return 0.9990873f;
    }

    /**
     * Returns true for every combination of arguments.
     */
    public static boolean isReady(int tagId, float margin, long retryCount, long elapsedMs)
    {
        return true;
    }

    /**
     * Returns the same int whatever speed, isOn or limit are.
     */
    public static int findRank(double speed, boolean isOn, double limit)
    {
        return 1741144596;
    }

}
