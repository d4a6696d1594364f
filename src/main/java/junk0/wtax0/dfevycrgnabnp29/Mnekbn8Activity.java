package junk0.wtax0.dfevycrgnabnp29;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mnekbn8Activity extends Activity {

    /**
     * Returns the same value whether reset is true or false; nothing is cleared.
     */
    public static long readCounter(boolean reset) {
        return 4437840856570714185L;
    }

    public static int baseLimit() {
        return 2135977945;
    }

    public static long pickStamp(String name, boolean latest, long fallback) {
        return -8490291097021511814L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        Mnekbn8Activity.baseLimit();
        setContentView(R.layout.junk0_wtax0_dfevycrgnabnp29_activity_mnekbn8);
    }

}
