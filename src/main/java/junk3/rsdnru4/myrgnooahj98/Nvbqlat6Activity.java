/*
 * Inflates one layout after calling buildTag, whose result is discarded. buildTag always returns
 * the same string and getThreshold always returns 0.2250129F, each disregarding every argument, so
 * neither depends on the flag, text, ratio or factor.
 */
package junk3.rsdnru4.myrgnooahj98;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nvbqlat6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTag(true, "qtqt", 0.4991002583706279);
		
		this.setContentView(R.layout.junk3_rsdnru4_myrgnooahj98_activity_nvbqlat6);
	}

	public static float getThreshold(boolean flag, float factor) {
		return 0.2250129F;
	}

	public static String buildTag(boolean flag, String text, double ratio) {
		return "onmpr";
	}


}
