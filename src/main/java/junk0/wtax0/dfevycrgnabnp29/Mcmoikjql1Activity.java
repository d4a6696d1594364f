package junk0.wtax0.dfevycrgnabnp29;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mcmoikjql1Activity extends Activity {

    /**
     * Returns one fixed long, whichever seeds are given.
     */
    public static long mixSeed(long first, long second, long third) {
        return -8199319519289510930L;
    }

    public static int hashKey(String key, int offset, long seed, boolean strict) {
        return 156819903;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        Mcmoikjql1Activity.hashKey("dxedmg", -109566249, 1338302985338636625L, false);
        setContentView(R.layout.junk0_wtax0_dfevycrgnabnp29_activity_mcmoikjql1);
    }

}
