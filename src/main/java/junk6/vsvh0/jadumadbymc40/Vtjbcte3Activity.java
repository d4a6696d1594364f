/*
 * Shows a fixed layout on creation after calling flashHint, whose body is empty, so the call
 * leaves the screen and state unchanged.
 */
package junk6.vsvh0.jadumadbymc40;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vtjbcte3Activity extends Activity {

    public static void flashHint(float value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        flashHint(0.53895223f);

        setContentView(R.layout.junk6_vsvh0_jadumadbymc40_activity_vtjbcte3);

    }

}
