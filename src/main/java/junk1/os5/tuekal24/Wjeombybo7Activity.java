/*
 * Activity that calls tagFor with two coordinates and then sets its layout. tagFor returns the
 * same short string for any x and y.
 */
package junk1.os5.tuekal24;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wjeombybo7Activity extends Activity {
    public static java.lang.String tagFor(float x, float y) {
        return "fbvm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag is discarded.
        tagFor(0.3853835F, 0.88996047F);
        int layoutId = R.layout.junk1_os5_tuekal24_activity_wjeombybo7;
        this.setContentView(layoutId);
        return;
    }
}
