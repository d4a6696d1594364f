/*
 * Activity whose onCreate only runs base setup and inflates its layout; applyBoost has an empty
 * body and is not called here.
 */
package junk0.iibswg9.ifimfj84;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gadfxd7Activity extends Activity {

    public static void applyBoost(float arg) {
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_iibswg9_ifimfj84_activity_gadfxd7);
    }

}
