/*
 * Activity that calls isEnabled before inflating its layout and discards the answer.
 */
package junk5.cjjcxa6.twbrvqaxxpblj75;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ocnfjm1Activity extends Activity
{
    /**
     * Returns false for every isOn and enabledFlag, including the true value passed from onCreate.
     */
    public static boolean isEnabled(boolean isOn, int enabledFlag)
    {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isEnabled(true, -1360440458);
        setContentView(R.layout.junk5_cjjcxa6_twbrvqaxxpblj75_activity_ocnfjm1);
    }

}
