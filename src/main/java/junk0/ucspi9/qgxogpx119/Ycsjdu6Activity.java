/*
 * Activity that calls its single static stamp helper, which returns one fixed long for any
 * arguments, and then inflates its layout.
 */
package junk0.ucspi9.qgxogpx119;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ycsjdu6Activity extends Activity {

     
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readStamp(false, false, 0.21860091483547994);
        setContentView(R.layout.junk0_ucspi9_qgxogpx119_activity_ycsjdu6);

    }

    /**
     * The two booleans and the amount are not read.
     */
    public static long readStamp(boolean a, boolean b, double amt) { return -253578641440302034L; }

}
