/*
 * Displays one screen from its layout resource after calling setLevel. setLevel and applyDelta
 * have empty bodies, and getScale and getToken return fixed values for any input, null strings
 * included.
 */
package junk1.jo0.kdpcsn70;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yohfi5Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLevel(958209239);

        setContentView(R.layout.junk1_jo0_kdpcsn70_activity_yohfi5);
    }

    public static void setLevel(int offset) {}

    public static float getScale(long limit, String count) { return 0.8244273f; }

    public static void applyDelta(long key, float token, double threshold) {}

    public static long getToken(float seed, String mode, int name, double flag) { return -5069716268124899874L; }

}
