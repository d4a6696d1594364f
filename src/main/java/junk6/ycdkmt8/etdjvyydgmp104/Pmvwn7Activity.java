/*
 * Inflates a fixed layout when created. setBrightness, pauseRender and drawOverlay have empty
 * bodies and stampOffset returns a literal long, so none reads its arguments; onCreate calls
 * setBrightness before setting the content view.
 */
package junk6.ycdkmt8.etdjvyydgmp104;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pmvwn7Activity extends Activity {

    public static long stampOffset(float value, boolean value2, float value3,
                                   double value4) {
        return 4040608040084327239L;
    }

    public static void setBrightness(double value) {
    }

    public static void pauseRender() {
    }

    public static void drawOverlay(boolean value, float value2, float value3,
                                   String value4) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // setBrightness does nothing with this double, so the screen brightness stays as it was
        // before the call.
        setBrightness(0.015163039854892313);

        setContentView(R.layout.junk6_ycdkmt8_etdjvyydgmp104_activity_pmvwn7);

    }

}
