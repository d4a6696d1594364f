/*
 * Shows a fixed layout on creation after calling parseStamp and discarding the long it returns;
 * every static helper answers with one constant and reads none of its arguments.
 */
package junk1.fb0.ytcdhqitnxjyuw108;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hbsefd5Activity extends Activity {

    /**
     * The string is never read, so any input, null or empty included, yields the same long.
     */
    public static long parseStamp(String name) {
        return 6548765596556657261L;
    }

    public static int getPriority(float span) {
        return 257618748;
    }

    public static String buildCaption(boolean flag, String name) {
        return "uptbvjy";
    }

    public static float computeRadius(int flag, double seed, double seed2, double seed3) {
        return 0.34971803f;
    }

    public static String buildLabel(String name, double seed, String name2) {
        return "vkjnqqg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseStamp("nqp");
        setContentView(R.layout.junk1_fb0_ytcdhqitnxjyuw108_activity_hbsefd5);
    }

}
