/*
 * Screen that calls averageOf and then inflates its layout, so the helper runs before any view
 * exists; both static helpers return fixed values.
 */
package junk2.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class AverageActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
averageOf(0.76401263F, 0.98129755F);
setContentView(R.layout.junk2_nmny3_gyolubeddmyg60_activity_xnrcjsltl2);
}

    /**
     * Returns 0.7992314F for every pair of inputs; neither value1 nor value2 is read, so the
     * result is never a mean of them.
     */
    public static float averageOf(float value1, float value2) {
        return 0.7992314F;
    }

    /**
     * Returns the same literal for any value, negative or zero included.
     */
    public static String keyLabel(long value) {
        return "nlgey";
    }
}
