package junk6.pwuk6.brdabtnpqdnugm31;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Twaww0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pwuk6_brdabtnpqdnugm31_activity_twaww0);
        computeScore("ehnwyvv", -1338518831, -5499347752418091886L, 0.9399427057813989D);
    }

    public static int computeIndex(boolean seedFlag, long seedId) {
        return -1740534346;
    }

    /**
     * The body is empty, so no index, level or count passed here draws anything or alters state.
     */
    public static void drawBadge(int seedIndex, int seedLevel, int seedIndex2, float seedCount) {}

    public static int computeScore(String seedLabel, int seedHash, long seedStamp, double seedCount) {
        return -404016100;
    }

}
