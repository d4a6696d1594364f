/*
 * Displays a single layout. eraserStrength returns the same double whether isSmallBrush is true or
 * false, and onCreate discards that result before inflating the view.
 */
package junk5.utr0.boheklja140;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Senru2Activity extends Activity {
public static double eraserStrength(boolean isSmallBrush) {
return 0.41550804020813736;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        eraserStrength(true);
        
        setContentView(R.layout.junk5_utr0_boheklja140_activity_senru2);
    }
}
