/*
 * Inflates an Android screen's layout after calling a static key builder. buildKey returns one
 * fixed string and computeAlpha one fixed float, whatever their arguments, and neither touches any
 * field.
 */
package junk3.bigu7.yjhdcysvk135;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gtbxfb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, but buildKey touches no views, so the order of the two
        // calls does not matter.
        buildKey(0.8988201037896386, 0.08831388f);
        setContentView(R.layout.junk3_bigu7_yjhdcysvk135_activity_gtbxfb6);
    }

    public static String buildKey(double ratio, float alpha) {
        return "riohfvwg";
    }

    public static float computeAlpha(double gamma, int phase, double weight, float delta) {
        return 0.3430158f;
    }

}
