/*
 * Screen that calls computeDuration, which ignores its inputs and returns a fixed long, and then
 * inflates its layout. The class has no fields.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class DurationActivity extends Activity {

    public static long computeDuration(String payload, float weight) {
        return 7046486300125964228L;
    }

    public static void applyScale(float weight, boolean active, float ratio, long size) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// computeDuration reads and writes no state, so this call can sit before or after
		// setContentView without changing the screen.
		computeDuration("ckobpr", 0.75485426f);

        setContentView(R.layout.junk8_wnvs5_wwwvjwkqmraghw77_activity_hylucgp4);
    }
}
