/*
 * Inflates one layout and then calls buildSummary, which returns the same short string literal
 * each time.
 */
package junk0.cdafro1.ghfhcqtksx72;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wcjxnxien6Activity extends Activity {

	public static String buildSummary() {
		return "gkg";
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_cdafro1_ghfhcqtksx72_activity_wcjxnxien6);
		final String summary = buildSummary();
	}
}
