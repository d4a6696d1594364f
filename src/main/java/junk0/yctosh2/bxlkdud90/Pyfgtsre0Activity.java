package junk0.yctosh2.bxlkdud90;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pyfgtsre0Activity extends Activity {

    /**
     * Returns the same float for any gain; boost and clamp have no effect.
     */
    public static float adjustGain(float gain, boolean boost, boolean clamp) {
        return 0.8079355F;
    }

    public static float mixLevels(float first, float second, String mode, float third) {
        return 0.5847698F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        Pyfgtsre0Activity.adjustGain(0.26327342F, false, false);
        setContentView(R.layout.junk0_yctosh2_bxlkdud90_activity_pyfgtsre0);
    }

}
