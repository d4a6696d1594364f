/*
 * Shows a screen after calling isDisabled, which always returns false and reads no state, dropping
 * that value, and inflating its own layout.
 */
package junk4.qiout6.owmblysiyk26;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ythyn5Activity extends Activity {

	public static boolean isDisabled() {
		return false;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);

        isDisabled();
        
        setContentView(R.layout.junk4_qiout6_owmblysiyk26_activity_ythyn5);
        
    }

}
