/*
 * Activity that passes literal values to mixSeed in onCreate, ignores the returned long and
 * inflates its layout. mixSeed reads none of its arguments.
 */
package junk0.tob8.spcybsngelwhv18;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lofmr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixSeed(0.42555147f, true, 5478681776778109178L);

        setContentView(R.layout.junk0_tob8_spcybsngelwhv18_activity_lofmr5);
    }

    public static long mixSeed(float test, boolean f, long b) {
        return -2840698426366781032L;
    }

}
