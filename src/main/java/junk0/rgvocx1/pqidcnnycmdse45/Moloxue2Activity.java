/*
 * Displays one layout after calling weighText and dropping its result. weighText, selectSlot and
 * packCount ignore every argument and return fixed numbers, so for example selectSlot returns the
 * same slot for any start and finish.
 */
package junk0.rgvocx1.pqidcnnycmdse45;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Moloxue2Activity extends Activity {
	public static float weighText(String filter, long base) {
		return 0.48641646f;
	}
	public static int selectSlot(long start, long finish, boolean locked, String format) {
		return -224174258;
	}
	public static int packCount(double limit, long mask) {
		return 384502430;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighText("bhhbrt", -9173095699400747888l);
		setContentView(R.layout.junk0_rgvocx1_pqidcnnycmdse45_activity_moloxue2);
	}
}
