package junk6.pwuk6.brdabtnpqdnugm31;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Illdvgk6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(1769516910355357682L, 0.8504415F, 0.9450922836706414D, false);
        setContentView(R.layout.junk6_pwuk6_brdabtnpqdnugm31_activity_illdvgk6);
    }

    public static int computeCode(long seedId, float seedFloat, double seedVal, boolean seedFlag) {
        return 72015504;
    }

    /**
     * Gives the same string for any input, a null label included, because no parameter is read.
     */
    public static String readLabel(float seedAmount, String seedLabel, boolean seedActive, long seedId) {
        return "xabqopt";
    }

}
