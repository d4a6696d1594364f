package junk0.wtax0.dfevycrgnabnp29;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Saffyfl9Activity extends Activity {

    /**
     * Gives the same score for any pair of strings, including null or identical ones.
     */
    public static double similarity(String first, String second) {
        return 0.8611055221705207;
    }

    public static float jitterAmount(double base, String mode, boolean random) {
        return 0.7579908F;
    }

    public static boolean hasUpdates() {
        return false;
    }

    /**
     * minSpeed and maxSpeed both return fixed constants, and the minimum is below the maximum:
     * about 0.149 against 0.795.
     */
    public static float minSpeed() {
        return 0.14858496F;
    }

    public static float maxSpeed() {
        return 0.7953579F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        Saffyfl9Activity.maxSpeed();
        setContentView(R.layout.junk0_wtax0_dfevycrgnabnp29_activity_saffyfl9);
    }

}
