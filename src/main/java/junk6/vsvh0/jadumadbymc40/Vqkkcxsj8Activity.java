/*
 * Inflates a fixed layout when created; clampRange returns one float for any input and is called
 * once in onCreate before the content view is set, with its result not stored.
 */
package junk6.vsvh0.jadumadbymc40;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vqkkcxsj8Activity extends Activity {

    public static float clampRange(long value, String value2, double value3) {
        return 0.98516190f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // No range is applied to these arguments; clampRange never reads them.
        clampRange(-8766947453162556862L, "pwmonmau", 0.7334109733049281);

        setContentView(R.layout.junk6_vsvh0_jadumadbymc40_activity_vqkkcxsj8);

    }

}
