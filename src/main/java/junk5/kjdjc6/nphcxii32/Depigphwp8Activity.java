/*
 * Shows a single layout; before inflating it, onCreate calls a static helper and throws away the
 * text it returns, so the helper changes nothing the screen depends on.
 */
package junk5.kjdjc6.nphcxii32;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Depigphwp8Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        buildLabel(0.5047036f);

        setContentView(R.layout.junk5_kjdjc6_nphcxii32_activity_depigphwp8);
    }

    /**
     * Returns the same fixed string for every float input, so the result is never null and never
     * reflects the value passed.
     */
    public static java.lang.String buildLabel(float value) {
        java.lang.String result = "xwffqj";
        return result;
    }
}
