/*
 * Activity that calls the empty logEvent during onCreate, then inflates its layout; the remaining
 * static methods return fixed literals regardless of their arguments and share no state.
 */
package junk5.cerln9.lhwwskaau46;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dfpwg5Activity extends Activity
{
    public static String formatLabel(boolean isOn, float threshold, long offset)
    {
        return "xuljp";
    }

    public static int countItems(String label)
    {
        return -1354028174;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        logEvent(5289715428649675984L, "fbwxma", -2417597399272892026L);
        setContentView(R.layout.junk5_cerln9_lhwwskaau46_activity_dfpwg5);
    }

    public static String buildKey(double radius)
    {
        return "xhdfnkph";
    }

    /**
     * Empty body: the arguments passed from onCreate are accepted and ignored, and nothing is
     * recorded.
     */
    public static void logEvent(long elapsedMs, String source, long sessionId)
    {
    }

    public static long readRevision()
    {
        return 7860033043010286763L;
    }

}
