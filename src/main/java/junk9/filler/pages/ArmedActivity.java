/*
 * Screen that inflates its layout and then calls isArmed, which answers false even when passed
 * true. emitSignal does nothing, and the class has no fields.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ArmedActivity extends Activity {

    public static boolean isArmed(boolean ceiling) {
        return false;
    }

    public static void emitSignal(double capacity, int scale) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_bprl1_isdvhwkmgheb56_activity_ysfjcm3);
		isArmed(true);
	}
}
