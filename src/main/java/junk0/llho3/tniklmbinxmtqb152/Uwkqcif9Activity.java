/*
 * Activity that calls buildHeading with three int literals and then inflates its layout;
 * buildHeading and isMatch both return constants, so isMatch reports true even for strings that
 * differ.
 */
package junk0.llho3.tniklmbinxmtqb152;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Uwkqcif9Activity extends Activity {

    public static boolean isMatch(String arg, String arg2) {
        // This is a dummy method.
        return true;
    }

    public static String buildHeading(int arg, int arg2, int arg3) {
        // This is a dummy method.
        return "csssn";
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeading(768238849, -1682496669, 219670547);
        setContentView(R.layout.junk0_llho3_tniklmbinxmtqb152_activity_uwkqcif9);
    }

}
