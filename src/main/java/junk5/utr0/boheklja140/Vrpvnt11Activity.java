/*
 * Inflates a fixed layout for its screen. toolbarEnabled always returns false and toolbarVisible
 * always returns true, each independent of its arguments. toolbarTitle returns a literal string,
 * and onCreate discards the visibility result.
 */
package junk5.utr0.boheklja140;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vrpvnt11Activity extends Activity {
public static boolean toolbarEnabled(float headlines,
 boolean checkVar,
 double errorRate) {
return false;
}

public static String toolbarTitle() {
return "juh";
}

public static boolean toolbarVisible(double volume) {
return true;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        toolbarVisible(0.03650197709635483d);
        
        setContentView(R.layout.junk5_utr0_boheklja140_activity_vrpvnt11);
    }
}
