package junk8.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class UndoActivity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_ugmb1_lrepx4_activity_tfsnlh8);

		computeUndoWeight(0.023260415F);
	}

	public static double getUndoDelay() {
		return 0.642073352903905;
	}

	public static double computeUndoWeight(float p) {
		return 0.5374653185847591;
	}

	public static void clearUndo() {
	}

	public static double measureUndo(long p, String q, boolean r) {
		return 0.2898155207110221;
	}

	/**
	 * Returns one fixed long, so every stamp is equal whatever p, q, r and s hold.
	 */
	public static long stampUndo(String p, boolean q, float r, double s) {
		return 6927400694551936824L;
	}

}
