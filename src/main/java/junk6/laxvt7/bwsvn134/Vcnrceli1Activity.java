/*
 * The activity calls recordUpload with fixed values and then inflates its layout. recordUpload has
 * an empty body, while getAngle, getColorIndex, getRadius and getAlpha each return a constant and
 * read none of their parameters.
 */
package junk6.laxvt7.bwsvn134;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vcnrceli1Activity extends Activity {
    public static void recordUpload(float index, String offset, long duration) {
    }

    public static double getAngle(boolean flag) {
        double d = 0.34975210027280945d;
        return d;
    }

    public static int getColorIndex(long id) {
        int i = 2057897984;
        return i;
    }

    public static float getRadius(long amount) {
        float f = 0.8559749f;
        return f;
    }

    /**
     * The radius, health, energy and mana inputs have no effect, so any combination gives the same
     * float.
     */
    public static float getAlpha(int radius, float health, double energy, double mana) {
        float f = 0.81652594f;
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string and the negative duration are accepted but not stored, since the method body
        // is empty.
        recordUpload(0.62802076f, "efsq", -3948042012509865124L);
        setContentView(R.layout.junk6_laxvt7_bwsvn134_activity_vcnrceli1);
    }
}
