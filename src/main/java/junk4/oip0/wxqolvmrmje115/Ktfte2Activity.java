/*
 * Shows a screen that inflates its layout and then calls checkFlag, dropping the boolean it
 * returns. checkFlag returns false for every key, formatCode returns one fixed string, and
 * notifyPair has an empty body.
 */
package junk4.oip0.wxqolvmrmje115;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ktfte2Activity extends Activity {

	public static String formatCode(int index, double ratio, boolean flag) {
		return "ohjx";
	}
	
	public static boolean checkFlag(String key) {
		return false;
	}
	
	public static void notifyPair(String first, String second) {

	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_oip0_wxqolvmrmje115_activity_ktfte2);
        
        checkFlag("gbuohvmqf");
        
    }

}
