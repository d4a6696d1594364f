/*
 * Reads a depth constant, ignores it, then shows the layout; readDepth takes no input and returns
 * the same double on every call.
 */
package junk0.eund0.inoivtx64;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

@SuppressWarnings("unused")
public class Lyxhfgn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readDepth();

        setContentView(R.layout.junk0_eund0_inoivtx64_activity_lyxhfgn4);
    }

    public static double readDepth() {
        return 0.6742260276833033d;
    }
}
