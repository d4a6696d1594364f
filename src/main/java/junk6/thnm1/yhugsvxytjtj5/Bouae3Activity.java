/*
 * Activity that calls recordSession, whose body is empty, before setting its layout;
 * measureLineLength returns 0.34478575F for any label.
 */
package junk6.thnm1.yhugsvxytjtj5;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bouae3Activity extends Activity {
	
	/**
	 * With an empty body, none of the four arguments is read or stored.
	 */
	public static void recordSession(double drawTime, long elapsed, boolean add, long def) {
		
	}
	
	public static float measureLineLength(String label) {
		return 0.34478575F;
	}
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		recordSession(0.8580374000583255d, 2673460225584967075L, true, 8967693454115454351L);
		setContentView(R.layout.junk6_thnm1_yhugsvxytjtj5_activity_bouae3);
	}
}
