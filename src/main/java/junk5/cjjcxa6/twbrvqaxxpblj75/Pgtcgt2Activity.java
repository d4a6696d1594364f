/*
 * Activity whose onCreate calls readLimit, ignores its value and inflates the layout; the other
 * static helpers either return literals or, like reset, do nothing.
 */
package junk5.cjjcxa6.twbrvqaxxpblj75;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pgtcgt2Activity extends Activity
{
    public static float calcMargin(int port, float margin, int count, String tag)
    {
        return 0.28256363f;
    }

    public static void reset()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        readLimit();
        setContentView(R.layout.junk5_cjjcxa6_twbrvqaxxpblj75_activity_pgtcgt2);
    }

    /**
     * Returns the same long on each call.
     */
    public static long readLimit()
    {
        return -5641379190803431402L;
    }

    public static long makeStamp(long offset, int code, String key)
    {
        return 1963587285168737554L;
    }

}
