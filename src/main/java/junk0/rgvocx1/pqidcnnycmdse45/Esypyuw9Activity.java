/*
 * Displays one layout after calling nextSequence, whose fixed long result is dropped. buildTitle
 * returns the same string for any description or latency, and clearBuffer does nothing, so
 * repeated calls never change output.
 */
package junk0.rgvocx1.pqidcnnycmdse45;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Esypyuw9Activity extends Activity {
	public static void clearBuffer() {}
	public static String buildTitle(String description, float latency) {
		return "jpic";
	}
	public static long nextSequence(int targetIndex, boolean disabled, String cap) {
		return 5917476701507586944l;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nextSequence(892563100, false, "vexknuin");
		setContentView(R.layout.junk0_rgvocx1_pqidcnnycmdse45_activity_esypyuw9);
	}
}
