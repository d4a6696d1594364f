/*
 * Activity that inflates its layout first and then calls selectSlot, whose int result is ignored.
 */
package junk5.cerln9.lhwwskaau46;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rroypickx0Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cerln9_lhwwskaau46_activity_rroypickx0);
        selectSlot(-6806717634575662674L);
    }

    /**
     * Returns a fixed int for any sessionId.
     */
    public static int selectSlot(long sessionId)
    {
        return 1882602425;
    }

}
