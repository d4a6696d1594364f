package junk0.llho3.tniklmbinxmtqb152;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cpkvuk13Activity extends Activity {

    /**
     * Negative for every input, so it never falls in a valid array index range.
     */
    public static int indexOfEntry(String arg, boolean arg2) {
        // This is a dummy method.
        return -613324960;
    }

    /**
     * Ignores all three arguments, so a null string is accepted.
     */
    public static double sampleDelta(double arg, float arg2, String arg3) {
        // This is a dummy method.
        return 0.5464328526419474;
    }

    /**
     * Neither the int nor the two flags alter the label.
     */
    public static String labelState(int arg, boolean arg2, boolean arg3) {
        // This is a dummy method.
        return "ycyrvy";
    }

    /**
     * Reports in bounds for every input, including NaN.
     */
    public static boolean checkBounds(double arg, String arg2, double arg3, boolean arg4) {
        // This is a dummy method.
        return true;
    }

    /**
     * The caption is fixed regardless of the string or the numbers.
     */
    public static String buildCaption(String arg, double arg2, int arg3) {
        // This is a dummy method.
        return "vlhrppdmo";
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_llho3_tniklmbinxmtqb152_activity_cpkvuk13);
        // Runs after setContentView but reads no view, so the order does not matter.
        indexOfEntry("xycg", false);
    }

}
