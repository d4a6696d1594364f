/*
 * Activity that calls nameOf, which takes no input and returns a fixed string, and then inflates
 * its layout as the content view.
 */
package junk1.pp8.nlkgd65;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Aedbus10Activity extends Activity {
    public static java.lang.String nameOf() {
        return "nvo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameOf();
        int layoutId = R.layout.junk1_pp8_nlkgd65_activity_aedbus10;
        this.setContentView(layoutId);
        return;
    }
}
