/*
 * Activity that checks acceptsValue with a literal text and price, ignores the true it always gets
 * back, then inflates its layout.
 */
package junk0.tob8.spcybsngelwhv18;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ueftrydqe8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        acceptsValue("bsk", 0.041725695f);

        setContentView(R.layout.junk0_tob8_spcybsngelwhv18_activity_ueftrydqe8);
    }

    /**
     * Returns a fixed score regardless of the alignment, offsets or flag.
     */
    public static float scoreBase(String align, int a, int relative, boolean protectiononleft) {
        return 0.531631f;
    }

    public static boolean acceptsValue(String text, float price) {
        return true;
    }

}
