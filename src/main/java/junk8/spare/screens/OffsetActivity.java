/*
 * Activity that passes a fixed index, offsets and stamp to applyOffset, which has an empty body,
 * and then sets its layout. getGain and makeStamp return constants; flushBuffer also has an empty
 * body.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class OffsetActivity extends Activity {
	

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffset(1475353594, 0.08713937f, 0.8312861799783992, -2943753061309557818l);
		setContentView(R.layout.junk8_tm4_ymydhktrhweh54_activity_gipoe3);
	}
	public static void applyOffset(  int index ,  float  dx ,  double  dy ,  long  stamp)  {
	}
	public static float getGain()  {
		return 0.3162449f;
	}
	/**
	 * Neither utc nor offset changes the long that is returned.
	 */
	public static long makeStamp(  boolean utc ,  float offset )  {
		return 1478375115263161864l;
	}
	public static void flushBuffer() {
	}
	

}
