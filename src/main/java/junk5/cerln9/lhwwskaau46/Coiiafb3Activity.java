/*
 * Activity whose onCreate calls one static helper, drops its result and then inflates its layout;
 * every static method returns a fixed literal whatever its arguments.
 */
package junk5.cerln9.lhwwskaau46;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Coiiafb3Activity extends Activity
{
    public static float readScale()
    {
        return 0.34909636f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but its constant return is discarded, so the call has no
        // effect on the layout.
        resolveTimeout("dckw", "yibd", -2075267305, 890633794);
        setContentView(R.layout.junk5_cerln9_lhwwskaau46_activity_coiiafb3);
    }

    public static double computeRatio(int t, float scale, double inputFlag)
    {
        return 0.8150596086740025;
    }

    public static long resolveTimeout(String token, String mode, int fallbackMs, int attempts)
    {
        return -5704878953777082553L;
    }

}
