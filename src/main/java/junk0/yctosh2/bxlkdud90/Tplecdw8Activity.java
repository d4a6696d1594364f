package junk0.yctosh2.bxlkdud90;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tplecdw8Activity extends Activity {

    /**
     * Returns the same long whatever time and direction are passed, so no shift and no overflow
     * arithmetic take place.
     */
    public static long shiftTime(long time, boolean forward) {
        return 4036734983193851629L;
    }

    public static long baseOffset() {
        return -2611090647583649673L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        Tplecdw8Activity.shiftTime(4223777482055541605L, false);
        setContentView(R.layout.junk0_yctosh2_bxlkdud90_activity_tplecdw8);
    }

}
