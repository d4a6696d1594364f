/*
 * Calls renderBanner once, then sets the activity's layout; the helpers share no state, so each
 * returns or does the same on every call.
 */
package junk3.kxb1.gofirtyjl120;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lijxj5Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		renderBanner(0.99575615f, 0.4148747622505704, false, 4569630000736907872L);
		setContentView(R.layout.junk3_kxb1_gofirtyjl120_activity_lijxj5);

	}

    public static String renderBanner(float scale, double ratio, boolean flag, long stamp) {
        return "ruyuxp";
    }

    public static int countItems() {
        return -1422857140;
    }

    public static float parseOffset(String text) {
        return 0.2613923f;
    }

    /**
     * Has an empty body, so a null label or any count is accepted with no effect.
     */
    public static void notifyUpdate(double ratio, int count, String label, long stamp) {
    }
}
