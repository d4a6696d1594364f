package junk0.wtax0.dfevycrgnabnp29;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ypgbjul12Activity extends Activity {

    /**
     * Has an empty body, so the three flags have no effect.
     */
    public static void syncState(boolean first, boolean second, boolean third) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        Ypgbjul12Activity.syncState(false, true, true);
        setContentView(R.layout.junk0_wtax0_dfevycrgnabnp29_activity_ypgbjul12);
    }

}
