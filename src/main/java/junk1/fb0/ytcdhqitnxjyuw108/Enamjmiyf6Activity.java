/*
 * Shows a fixed layout on creation after calling formatCode and dropping its string; computeWeight
 * and formatCode each return a constant, so null names or any numeric arguments give the same
 * result.
 */
package junk1.fb0.ytcdhqitnxjyuw108;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Enamjmiyf6Activity extends Activity {

    public static double computeWeight(String name, long seed) {
        return 0.2142068735711421;
    }

    public static String formatCode(int flag, float span, int flag2) {
        return "beirnuh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(-1411433185, 0.36472285f, -705761035);
        setContentView(R.layout.junk1_fb0_ytcdhqitnxjyuw108_activity_enamjmiyf6);
    }

}
