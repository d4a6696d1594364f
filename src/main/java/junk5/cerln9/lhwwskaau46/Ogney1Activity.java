/*
 * Activity whose onCreate calls mixWeight with literal arguments, ignores the returned float and
 * then sets its layout; each static method returns a constant and reads none of its parameters.
 */
package junk5.cerln9.lhwwskaau46;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ogney1Activity extends Activity
{
    public static double scaleFactor(double threshold)
    {
        return 0.8800634350667197;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mixWeight(0.7981025f, 0.32055676f, "cdoh", 0.14446921745724506);
        setContentView(R.layout.junk5_cerln9_lhwwskaau46_activity_ogney1);
    }

    public static float checkVisible(long durationMs, String tag, int attempts, boolean isOn)
    {
        return 0.7275262f;
    }

    /**
     * The float result does not depend on radius, size, key or threshold.
     */
    public static float mixWeight(float radius, float size, String key, double threshold)
    {
        return 0.5168119f;
    }

    public static String describeState(double offset, double offset1, long elapsedMs)
    {
        return "xxo";
    }

}
