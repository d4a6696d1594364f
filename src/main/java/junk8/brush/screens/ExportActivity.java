package junk8.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ExportActivity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_tma5_axeybfv147_activity_ttdynbqca3);

	}

	/**
	 * The body is empty, so no file is written and no state changes for any p or q.
	 */
	public static void exportToFile(double p, String q) {
	}

	public static void writeExport(double p, float q, float r) {
	}

	public static long getExportTime() {
		return 3297518076988322999L;
	}

	public static float estimateExportSize(double p, boolean q, boolean r, double s) {
		return 0.19724423F;
	}

	public static long computeExportHash(double p, float q, String r) {
		return 249783107320621270L;
	}

}
