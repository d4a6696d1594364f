/*
 * Shows a screen that inflates its layout and then calls adjustGain, whose body is empty. The
 * other helpers read none of their arguments either: isReady always returns true, and pickOffset
 * returns the same int for either flag.
 */
package junk4.lqy2.fyqhlhfnirlwii103;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ubioeebn3Activity extends Activity {

    public static void adjustGain(boolean flag, float gain) {

    }
    
    public static boolean isReady(int index, double ratio) {
    	return true;
    }
    
    public static void clearBuffer() {

    }
    
    public static int pickOffset(boolean flag) {
		return -304950690;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_lqy2_fyqhlhfnirlwii103_activity_ubioeebn3);
        
        adjustGain(false, 0.9458599f);
        
    }

}
