/*
 * Shows a single layout; buildTitle and pickIndex return fixed results regardless of input, and
 * onCreate invokes pickIndex before inflating the layout.
 */
package junk5.rof5.xmnoxo92;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kvfxevsi5Activity extends Activity {
    public static String buildTitle(float input, int limit, float gap) {
        return "lsgsoixiyq";
    }

    /**
     * Neither base nor useA changes the result.
     */
    public static int pickIndex(int base, boolean useA) {
        return -1688304803;
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); pickIndex(575924834, true); setContentView(R.layout.junk5_rof5_xmnoxo92_activity_kvfxevsi5); }
}
