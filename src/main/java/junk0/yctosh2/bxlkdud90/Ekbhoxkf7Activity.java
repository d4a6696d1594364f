package junk0.yctosh2.bxlkdud90;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ekbhoxkf7Activity extends Activity {

    /**
     * Returns one fixed string for any inputs; neither secure nor weight changes it.
     */
    public static String buildToken(long first, long second, float weight, boolean secure) {
        return "lvirfqqk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        Ekbhoxkf7Activity.buildToken(-8866103453116213106L, -6626114119265117697L, 0.5134731F, true);
        setContentView(R.layout.junk0_yctosh2_bxlkdud90_activity_ekbhoxkf7);
    }

}
