/*
 * Inflates one layout in onCreate after calling describeState, which returns the same fixed string
 * every time. The result is not kept, so the call order does not affect what is displayed.
 */
package junk3.rsdnru4.myrgnooahj98;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dntsacq0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeState();
		
		this.setContentView(R.layout.junk3_rsdnru4_myrgnooahj98_activity_dntsacq0);
	}

	public static String describeState() {
		return "dyflbtyidb";
	}


}
