/*
 * Activity whose onCreate calls scoreOf, ignores its result and inflates the layout.
 */
package junk5.cjjcxa6.twbrvqaxxpblj75;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vksytpdth0Activity extends Activity
{
    /**
     * Returns a fixed long regardless of ratio, profile or isActive.
     */
    public static long scoreOf(float ratio, String profile, boolean isActive)
    {
        return -7627899800328174368L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        scoreOf(0.83090943f, "vivaenyo", true);
        setContentView(R.layout.junk5_cjjcxa6_twbrvqaxxpblj75_activity_vksytpdth0);
    }

}
