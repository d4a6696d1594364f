/*
 * Shows a fixed layout on creation; matchesRule returns false for every input, and defaultTimeout
 * returns one negative long, which onCreate requests and does not keep.
 */
package junk6.vsvh0.jadumadbymc40;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lwgxcowwq7Activity extends Activity {

    public static boolean matchesRule(String value, boolean value2, String value3,
                                      long value4) {
        return false;
    }

    public static long defaultTimeout() {
        return -8605432136289178382L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Base Activity initialisation must come first.
        super.onCreate(savedInstanceState);

        defaultTimeout();

        setContentView(R.layout.junk6_vsvh0_jadumadbymc40_activity_lwgxcowwq7);

    }

}
