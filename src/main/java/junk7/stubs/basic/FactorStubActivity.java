/*
 * Sets a fixed layout and then calls readFactorDouble, throwing its result away. Both static
 * helpers return constants whatever they are given.
 */
package junk7.stubs.basic;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FactorStubActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_mgpx8_aivjan141_activity_wystqf2);
		readFactorDouble(0.564037F);
	}

	public static double readFactorDouble(float factor) {
		return 0.976034760966161;
	}

	public static long readStampLong() {
		return 3346468101495423617L;
	}
}
