/*
 * Shows its layout, then calls readLabel, which returns one fixed string each time; the returned
 * label is not used.
 */
package junk0.eund0.inoivtx64;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

@SuppressWarnings("unused")
public class Pahol0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_eund0_inoivtx64_activity_pahol0);
        readLabel();
    }

    public static String readLabel() {
        return "dktxulmek";
    }
}
