/*
 * Inflates a fixed layout on creation, then calls computeFactor, which returns one float for any
 * seed and flag, and ignores that value.
 */
package junk1.fb0.ytcdhqitnxjyuw108;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jqfvvwjkn4Activity extends Activity {

    public static float computeFactor(long seed, boolean flag) {
        return 0.847902f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_fb0_ytcdhqitnxjyuw108_activity_jqfvvwjkn4);
        computeFactor(-2717658887468107707L, true);
    }

}
