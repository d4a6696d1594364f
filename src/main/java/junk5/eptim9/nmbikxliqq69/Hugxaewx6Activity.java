/*
 * Activity whose onCreate calls weightOf, ignores the float and inflates its layout; flushQueue
 * and logMessage have empty bodies and the other helpers return literals, with no shared state.
 */
package junk5.eptim9.nmbikxliqq69;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hugxaewx6Activity extends Activity
{
    public static void flushQueue()
    {
    }

    public static void logMessage(String token)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        weightOf(true, -965144120, "wmmrkiooqe");
        setContentView(R.layout.junk5_eptim9_nmbikxliqq69_activity_hugxaewx6);
    }

    public static int countRetries(int gap, boolean isOn, String seed)
    {
        return -114722529;
    }

    /**
     * Returns the same float whatever isOn, ticketId and tag hold.
     */
    public static float weightOf(boolean isOn, int ticketId, String tag)
    {
        return 0.5252458f;
    }

    public static String describeMode(long gapMs, boolean isOn, int limit, double rate)
    {
        return "dtkkiupuj";
    }

}
