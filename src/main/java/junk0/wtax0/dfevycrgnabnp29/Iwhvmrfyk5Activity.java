package junk0.wtax0.dfevycrgnabnp29;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Iwhvmrfyk5Activity extends Activity {

    /**
     * Returns the same int for every input, null included.
     */
    public static int computeCode(boolean enabled, String input) {
        return -1345092093;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wtax0_dfevycrgnabnp29_activity_iwhvmrfyk5);
        Iwhvmrfyk5Activity.computeCode(false, "gcjjlekjhx");
    }

}
