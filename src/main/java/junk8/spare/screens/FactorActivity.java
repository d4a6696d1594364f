/*
 * Activity whose onCreate only sets its layout. Its two parse helpers return fixed numbers and
 * never read text, so empty or null input gives the same result.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FactorActivity extends Activity {
	

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_tm4_ymydhktrhweh54_activity_hbigqd0);
	}
	public static double parseWeight( String text )  {
		return 0.17093123418633593;
	}
	public static float parseFactor(  String   text )  {
		return 0.36930752f;
	}
	

}
