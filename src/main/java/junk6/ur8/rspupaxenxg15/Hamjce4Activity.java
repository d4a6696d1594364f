/*
 * Shows a fixed layout when created, first calling computeToken, which returns a constant long
 * that is then discarded.
 */
package junk6.ur8.rspupaxenxg15;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hamjce4Activity extends Activity {

	public static long computeToken(final double level) {
		return -3694475174313633059L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeToken(0.8358095345988796d);
		setContentView(R.layout.junk6_ur8_rspupaxenxg15_activity_hamjce4);

	}

}
