/*
 * Calls buildTag with literal values before inflating its layout and discards the string; buildTag
 * ignores all four arguments and always returns the same literal, so the call changes nothing.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class TagActivity extends Activity {

    @Override
    public void onCreate(Bundle stateBundle) {
        super.onCreate(stateBundle);
        TagActivity.buildTag(2023604817, "mkfgvgn", "jds", 0.36039627524690987);
        setContentView(R.layout.junk7_vda1_cbwgsrfjpwlbxr124_activity_thdcpg5);
    }

    public static String buildTag(int completionRate, String name, String weight, double cache) {
        return "vttpb";
    }
}
