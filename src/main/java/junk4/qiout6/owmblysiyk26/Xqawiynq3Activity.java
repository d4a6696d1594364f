/*
 * Shows a screen after calling isActive with a literal index, ignoring the result, and inflating
 * its layout. isActive returns true for every index.
 */
package junk4.qiout6.owmblysiyk26;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xqawiynq3Activity extends Activity {

	public static boolean isActive(int index) {
		return true;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);

        isActive(-304555529);
        
        setContentView(R.layout.junk4_qiout6_owmblysiyk26_activity_xqawiynq3);
        
    }

}
