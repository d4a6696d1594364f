/*
 * Calls isVisible and then sets the layout; both helpers give fixed boolean answers.
 */
package junk3.kxb1.gofirtyjl120;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qttfbjho4Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisible();
		setContentView(R.layout.junk3_kxb1_gofirtyjl120_activity_qttfbjho4);

	}

    /**
     * Returns false for any size, count or offset, including zero or negative ones.
     */
    public static boolean isOverflowing(float width, float height, int count, float offset) {
        return false;
    }

    public static boolean isVisible() {
        return true;
    }
}
