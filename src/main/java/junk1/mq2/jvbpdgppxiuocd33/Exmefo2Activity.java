/*
 * Activity that shows its layout on creation after calling checkVisible, which returns true
 * whatever coordinates and sizes it is given.
 */
package junk1.mq2.jvbpdgppxiuocd33;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Exmefo2Activity extends Activity {
    public static boolean checkVisible(float left, float top, int width, int height) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean is not kept, so this call cannot change which layout is shown.
        checkVisible(0.8029293F, 0.71641946F, -973919, -953895427);
        this.setContentView(R.layout.junk1_mq2_jvbpdgppxiuocd33_activity_exmefo2);
    }
}
