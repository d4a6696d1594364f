/*
 * Calls readStepLong and discards its result before inflating one fixed layout. The static helpers
 * all return constants without reading their arguments.
 */
package junk7.extras.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class StepStubActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readStepLong(0.3490831716227538, "nooutgtx");
		setContentView(R.layout.junk7_tnkw9_eeaonvxvxqefug62_activity_uxpliqdq4);
	}

	public static long readStepLong(double step, String label) {
		return 2501436518924353874L;
	}

	public static String readHeadString(float head) {
		return "pnrmd";
	}

	public static int readSizeInt(boolean enabled) {
		return 757486505;
	}

	public static double readOpacityDouble(boolean enabled) {
		return 0.46261730532993917;
	}

	/**
	 * The body is empty and none of the four arguments is read, so a null label raises no
	 * exception.
	 */
	public static void applyFrame(boolean first, boolean second, String label, long stamp) {
	}
}
