/*
 * Shows a screen after calling applyConfig, whose body is empty, with a literal index and label,
 * then inflating its layout. getThresholdValue returns a fixed float and is not called here.
 */
package junk4.qiout6.owmblysiyk26;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wykxvtmuj2Activity extends Activity {

	public static void applyConfig(int index, String label) {

	}

	public static float getThresholdValue() {
		return 0.027924776f;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);

        applyConfig(-236986054, "mryxjkdoyw");
        
        setContentView(R.layout.junk4_qiout6_owmblysiyk26_activity_wykxvtmuj2);
        
    }

}
