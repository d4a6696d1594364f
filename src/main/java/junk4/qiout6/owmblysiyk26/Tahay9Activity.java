/*
 * Shows a screen after calling labelFor with literal arguments, then inflating its layout.
 * labelFor returns one fixed string whatever ratio, label or floats it is given, and the result is
 * dropped.
 */
package junk4.qiout6.owmblysiyk26;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tahay9Activity extends Activity {

	public static String labelFor(double ratio, String label, float a, float b) {
		return "lelmefwao";
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);

        labelFor(0.4181890501867941d, "pdwinsdrut", 0.93380564f, 0.17664933f);
        
        setContentView(R.layout.junk4_qiout6_owmblysiyk26_activity_tahay9);
        
    }

}
