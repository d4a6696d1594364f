package junk0.iibswg9.ifimfj84;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Exrsidtp2Activity extends Activity {

    public static String defaultText() {
        // This is a dummy method.
        return "oml";
    }

    /**
     * The output is fixed whatever long or boolean is passed.
     */
    public static float measureWeight(long arg, boolean arg2) {
        // This is a dummy method.
        return 0.6206838F;
    }

    /**
     * Accepts any float, including NaN, and returns the same code.
     */
    public static String formatCode(float arg, int arg2) {
        // This is a dummy method.
        return "ewbxqsxmok";
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches no state, so it can run ahead of setContentView.
        measureWeight(-889997518890155757L, true);
        setContentView(R.layout.junk0_iibswg9_ifimfj84_activity_exrsidtp2);
    }

}
