/*
 * Activity that inflates its layout and then calls rotateKey, discarding the result. rotateKey,
 * hashSlot and initialOffset each return a fixed long and none reads its arguments, so the output
 * never varies with the key or slot inputs.
 */
package junk0.tob8.spcybsngelwhv18;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yepigyv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_tob8_spcybsngelwhv18_activity_yepigyv0);

        rotateKey(4198334391334558879L, 413211313);
    }

    public static long rotateKey(long s, int k) {
        return -7706014245073185860L;
    }

    public static long hashSlot(int s, final String k, final double a) {
        return -1436619357543488575L;
    }

    public static long initialOffset() {
        return 6132596317125746809L;
    }
}
