/*
 * Shows a single layout when created. makeCaption and makeSubtitle each return a constant string
 * and ignore their ratio, factor, count, text and scale inputs, so the makeCaption call before
 * setContentView, made with a negative count, has no effect.
 */
package junk3.rsdnru4.myrgnooahj98;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pnkqxmpqu4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		makeCaption(0.4559030802985147, 0.51689434F, -1800845751);
		
		this.setContentView(R.layout.junk3_rsdnru4_myrgnooahj98_activity_pnkqxmpqu4);
	}

	public static String makeCaption(double ratio, float factor, int count) {
		return "lbwdoaprav";
	}

	public static String makeSubtitle(double ratio, String text, double scale) {
		return "bxep";
	}


}
