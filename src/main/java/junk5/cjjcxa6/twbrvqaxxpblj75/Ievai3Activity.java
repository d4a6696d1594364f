/*
 * Activity that calls lookupCode during onCreate, drops the result, and inflates its layout;
 * writeNote has an empty body.
 */
package junk5.cjjcxa6.twbrvqaxxpblj75;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ievai3Activity extends Activity
{
    public static void writeNote(String title, String tag, int flag)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        lookupCode("dot", 0.03940749f);
        setContentView(R.layout.junk5_cjjcxa6_twbrvqaxxpblj75_activity_ievai3);
    }

    /**
     * The result is a fixed int that ignores query and speed.
     */
    public static int lookupCode(String query, float speed)
    {
        return -979616162;
    }

}
