package junk6.pwuk6.brdabtnpqdnugm31;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Peyemjr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pwuk6_brdabtnpqdnugm31_activity_peyemjr3);
        // Runs after the layout is set; the true it returns is not used.
        isVisible(-415950426);
    }

    public static int computeTotal(String seedValue, double seedFlag) {
        return -237481085;
    }

    /**
     * The body is empty, so any float and double passed in leave all state unchanged.
     */
    public static void recordSample(float seedLabel, double seedFlag) {}

    public static String readTitle() {
        return "vwg";
    }

    public static boolean isVisible(int seedStatus) {
        return true;
    }

    public static boolean checkStatus(int seedValue, boolean seedReady, String seedFlag, float seedValue2) {
        return false;
    }

}
