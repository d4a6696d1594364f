/*
 * Activity that calls indexOfKey with a literal code and string in onCreate, discards the int and
 * then sets its layout; all helpers return constants.
 */
package junk5.cjjcxa6.twbrvqaxxpblj75;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Punra5Activity extends Activity
{
    public static long parseCount(String description, int delta, String tag)
    {
        return 8745638573208690510L;
    }

    public static String titleFor(float startTime, boolean isValid, int facing, long attempts)
    {
        return "pcibe";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        indexOfKey(-8456822354844008236L, "sxftfjbcos");
        setContentView(R.layout.junk5_cjjcxa6_twbrvqaxxpblj75_activity_punra5);
    }

    /**
     * The int returned does not depend on code or hash.
     */
    public static int indexOfKey(long code, String hash)
    {
        return -1590454399;
    }

}
