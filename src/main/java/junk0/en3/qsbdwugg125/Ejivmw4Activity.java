/*
 * Shows a fixed layout on creation, then calls a readiness check whose result is dropped.
 */
package junk0.en3.qsbdwugg125;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

@SuppressWarnings("unused")
public class Ejivmw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_en3_qsbdwugg125_activity_ejivmw4);
        isReady();
    }

    public static float scaleFactor(float floatValue) {
        return 0.6107621f;
    }

    /**
     * Returns false with no state or input, so a caller never sees a different answer.
     */
    public static boolean isReady() {
        return false;
    }
}
