/*
 * Sets the layout on creation and calls none of its five static helpers, each of which returns a
 * fixed string, float or double.
 */
package junk3.kxb1.gofirtyjl120;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dsexssw12Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_kxb1_gofirtyjl120_activity_dsexssw12);

	}

    public static String makeTitle(int count, float scale) {
        return "tcvmrvmtyf";
    }

    /**
     * Returns the same value whether text is null or empty and whatever ratio or count is passed.
     */
    public static float scaleValue(String text, double ratio, int count) {
        return 0.0446553830f;
    }

    public static String makeCaption(float width, float height, double ratio) {
        return "efnrxfmta";
    }

    public static String makeFooter() {
        return "akwkiamt";
    }

    public static double calcAverage(double ratio, String label, boolean flag) {
        return 0.19867285941385304;
    }
}
