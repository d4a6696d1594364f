package junk0.wtax0.dfevycrgnabnp29;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Owcvrxfc10Activity extends Activity {

    /**
     * Ignores time, base, name and scale, so a null name is accepted and the result never varies.
     */
    public static double sampleRate(long time, double base, String name, float scale) {
        return 0.16565761065635887;
    }

    public static int defaultWidth() {
        return -1930786837;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        Owcvrxfc10Activity.defaultWidth();
        setContentView(R.layout.junk0_wtax0_dfevycrgnabnp29_activity_owcvrxfc10);
    }

}
