/*
 * Displays one screen from its layout resource after calling applyOptions, whose body is empty.
 * getHint and scoreText return fixed values for every argument, null included.
 */
package junk1.jd9.yraupoe43;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Biroibho2Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOptions(false, "kgtl", "tuqkfyh");

        setContentView(R.layout.junk1_jd9_yraupoe43_activity_biroibho2);
    }

    public static String getHint(String mode) { return "tdmh"; }

    public static float scoreText(String tag) { return 0.6115405f; }

    public static void applyOptions(boolean count, String name, String id) {}

}
