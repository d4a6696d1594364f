/*
 * Activity that inflates its layout and afterwards calls applyAlpha, which has an empty body; the
 * remaining static helpers return constants without reading their inputs.
 */
package junk5.cjjcxa6.twbrvqaxxpblj75;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xlyldw4Activity extends Activity
{
    public static float gaugeLevel(boolean isOn, int size)
    {
        return 0.87507564f;
    }

    public static float rateOf(double ratio, String profile, int cost)
    {
        return 0.96401095f;
    }

    public static boolean isLocked()
    {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cjjcxa6_twbrvqaxxpblj75_activity_xlyldw4);
        applyAlpha(0.30711907f);
    }

    /**
     * Does nothing with alpha, so the call after setContentView leaves the view unchanged.
     */
    public static void applyAlpha(float alpha)
    {
    }

}
