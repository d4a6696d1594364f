/*
 * Sets its layout in onCreate and then calls formatHint, which returns one fixed string no matter
 * which factor, text, ratio or flag it receives. The returned string is not used.
 */
package junk3.rsdnru4.myrgnooahj98;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lthqsuat1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk3_rsdnru4_myrgnooahj98_activity_lthqsuat1);
		formatHint(0.14611828F, "higmaj", 0.04673830146857627, false);
	}

	public static String formatHint(float factor, String text, double ratio, boolean flag) {
		return "qknxbdu";
	}


}
