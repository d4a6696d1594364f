/*
 * Inflates a fixed layout on creation after calling computeSpeed and dropping its float;
 * computeSpeed and getDuration each return a constant whatever arguments they receive, and no
 * fields exist to share.
 */
package junk1.fb0.ytcdhqitnxjyuw108;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hmspbmit11Activity extends Activity {

    public static float computeSpeed(int flag, String name) {
        return 0.8104552f;
    }

    public static long getDuration(boolean flag) {
        return 5541254511873894716L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpeed(797575742, "tdppgxx");
        setContentView(R.layout.junk1_fb0_ytcdhqitnxjyuw108_activity_hmspbmit11);
    }

}
