/*
 * Calls describeValue and then sets the screen's layout. Each static helper returns a literal
 * chosen independently of its inputs, so formatValue and describeValue give different fixed
 * strings even for the same double.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ValueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeValue(0.916834614659159);
        setContentView(R.layout.junk2_yjj0_coqvjcmuoh151_activity_wjlmynol4);
    }

    public static float measureRatio(float factor, String text, long count, boolean flag) {
        return 0.6486623F;
    }

    public static String formatValue(double value) {
        return "mbkvfxjbn";
    }

    /**
     * Nothing is parsed: text may be null or empty and the same int still comes back.
     */
    public static int parseCount(String text, double value) {
        return -728065443;
    }

    /**
     * The offset is not adjusted; for example, adjustOffset(0, true) and adjustOffset(5, false)
     * both return the same constant.
     */
    public static int adjustOffset(int offset, boolean flag) {
        return 1383079698;
    }

    public static String describeValue(double value) {
        return "gxlhlye";
    }
}
