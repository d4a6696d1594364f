/*
 * Displays a single layout. buildSuffix and joinParts each return a fixed string, and onCreate
 * calls joinParts before inflating the view.
 */
package junk0.cdafro1.ghfhcqtksx72;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pawen1Activity extends Activity {

	public static String buildSuffix(final long timeOffset) {
		return "ockvukju";
	}

	public static String joinParts(final String display, final String title,
			final float angle, final int height) {
		return "xbemyo";
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// joinParts does not combine its inputs. It returns the same literal for any display,
		// title, angle and height.
		final String groupName = joinParts("wqmnfmesi", "lbcoakf",
				0.177650990409891541F, 479180314);
		setContentView(R.layout.junk0_cdafro1_ghfhcqtksx72_activity_pawen1);
	}
}
