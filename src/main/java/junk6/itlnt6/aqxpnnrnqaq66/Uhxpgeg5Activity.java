/*
 * onCreate queries isVisible and then sets the layout. checkFlags and isVisible always return true
 * and getFactor returns a fixed double, each ignoring its inputs.
 */
package junk6.itlnt6.aqxpnnrnqaq66;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Uhxpgeg5Activity extends Activity {
    public static boolean checkFlags(boolean z, long j, int i) {
        boolean checkFlags = true;
        return checkFlags;
    }

    /**
     * Takes no input and always reports true.
     */
    public static boolean isVisible() {
        boolean isVisible = true;
        return isVisible;
    }

    /**
     * The float argument does not change the result.
     */
    public static double getFactor(float f) {
        double d = 0.42631490131147576d;
        return d;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean isVisible = isVisible();
        setContentView(R.layout.junk6_itlnt6_aqxpnnrnqaq66_activity_uhxpgeg5);
    }
}
