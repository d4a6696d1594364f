/*
 * Shows a screen after calling buildSummary with literal arguments, ignoring the string it
 * returns, and inflating its layout. buildSummary returns the same string whatever index, flag,
 * count or label it gets.
 */
package junk4.qiout6.owmblysiyk26;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Olqoi8Activity extends Activity {

	public static String buildSummary(int index, boolean flag, int count, String label) {
		return "wrcrnf";
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);

        buildSummary(-574204989, false, -606738453, "fmpxbbdkk");
        
        setContentView(R.layout.junk4_qiout6_owmblysiyk26_activity_olqoi8);
        
    }

}
