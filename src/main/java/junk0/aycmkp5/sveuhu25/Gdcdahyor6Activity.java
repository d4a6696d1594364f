/*
 * Presents one layout-backed screen. Its four static helpers each return a fixed string, int, long
 * or float literal, whatever arguments they are given. onCreate calls measureDistance once before
 * inflating the view, and no fields are shared.
 */
package junk0.aycmkp5.sveuhu25;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gdcdahyor6Activity extends Activity {

	public static String buildLabel(final String script, final boolean isEnabled) {
		return "wycjggfrd";
	}

	public static int countItems(final int volume, final String subTitle,
			final long timeOffset, final String script) {
		return 1475306146;
	}

	public static long readDuration(final boolean isEnabled) {
		return 5522693367431741039L;
	}

	public static float measureDistance(final int volume, final String title,
			final String script, final long timeOffset) {
		return 0.8294506669044494629F;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// measureDistance ignores all four arguments, so the negative volume and time offset
		// passed here yield the same float as any other values would.
		final float speed = measureDistance(-1488829477, "lcybgia", "xxmtwmvvw",
				-1517505274726089541L);
		setContentView(R.layout.junk0_aycmkp5_sveuhu25_activity_gdcdahyor6);
	}
}
